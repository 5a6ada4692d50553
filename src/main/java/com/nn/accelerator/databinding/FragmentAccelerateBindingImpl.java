/*
 * Binds the accelerate screen's views to five displayed variables (like state, selected game, game
 * node, acceleration stats and a double-speed flag), while a download flag is only stored. Each
 * setter stores its value, ORs a bit into mDirtyFlags under the object lock, announces the change
 * by id and asks for a rebind. executeBindings then takes and clears the flags in one locked step,
 * computes every shown value, and writes only the view groups whose bit or the 0x40 invalidate-all
 * bit is set. Bits from 0x80 upward record which side of a null or boolean test was taken, so a
 * getter runs only when its result is shown.
 */
package com.nn.accelerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nn.accelerator.R;

public class FragmentAccelerateBindingImpl extends FragmentAccelerateBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression, mapped to slots 12 to 30 of the bindings
     * array; slots 0 to 11 are found by their binding tags instead.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.panel, 12);
        sViewsWithIds.put(R.id.accelerate_lottie_anim_view, 13);
        sViewsWithIds.put(R.id.layout_server_and_time, 14);
        sViewsWithIds.put(R.id.barrier1, 15);
        sViewsWithIds.put(R.id.rl_download, 16);
        sViewsWithIds.put(R.id.ib_download_manager, 17);
        sViewsWithIds.put(R.id.download_badge, 18);
        sViewsWithIds.put(R.id.ib_show_Tutorials, 19);
        sViewsWithIds.put(R.id.tv_show_Tutorials, 20);
        sViewsWithIds.put(R.id.tv_symbol1, 21);
        sViewsWithIds.put(R.id.tv_symbol2, 22);
        sViewsWithIds.put(R.id.tv_symbol3, 23);
        sViewsWithIds.put(R.id.tv_des_1, 24);
        sViewsWithIds.put(R.id.tv_des_2, 25);
        sViewsWithIds.put(R.id.tv_des_3, 26);
        sViewsWithIds.put(R.id.btn_accelerate_download, 27);
        sViewsWithIds.put(R.id.tab_layout, 28);
        sViewsWithIds.put(R.id.iv_search, 29);
        sViewsWithIds.put(R.id.view_pager, 30);
    }

    /**
     * Starts as -1, with every bit set, but the constructor's invalidateAll narrows it to 0x40
     * before any pass runs. Setter bits are 0x1 liked, 0x4 selected game, 0x8 game node, 0x10
     * accelerate info and 0x20 double speed.
     */
    private long mDirtyFlags = -1L;

    public FragmentAccelerateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated tree once and fills 31 slots, one per bound or id-carrying view,
        // which the private constructor then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentAccelerateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, which is why onFieldChange has nothing to react to;
        // each cast must match the view at that slot or a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.airbnb.lottie.LottieAnimationView) bindings[13]
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (com.nn.accelerator.widget.NNAccelerateDownloadButton) bindings[27]
            , (android.view.View) bindings[18]
            , (android.widget.ImageButton) bindings[17]
            , (android.widget.ImageButton) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[16]
            , (com.nn.common.widget.CustomTabLayout) bindings[28]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[30]
            );
        // Clears the binding tags that mapBindings used to locate these views, so the views' tags
        // are free again.
        this.accelerateDualChannelAnimView.setTag(null);
        this.accelerateIvGamePic.setTag(null);
        this.accelerateLayoutRoot.setTag(null);
        this.ivGameLabel.setTag(null);
        this.ivGameLike.setTag(null);
        this.layoutLimitedTimeFree.setTag(null);
        this.tvAccelerateUp.setTag(null);
        this.tvGameName.setTag(null);
        this.tvNetworkDelay.setTag(null);
        this.tvServer.setTag(null);
        this.tvStability.setTag(null);
        this.tvTime.setTag(null);
        // Links the root view to this binding, so a later binding lookup on the root returns this
        // object.
        setRootTag(root);
        // Schedules the first executeBindings, so views show null and false defaults until real
        // values are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 alone matches every group mask (0x41, 0x44, 0x48,
                // 0x50, 0x60), so this one bit forces a full refresh.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x40, means a pass still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not know. A boolean variable given null fails
        // when unboxed with a NullPointerException, and a wrong type fails the cast with a
        // ClassCastException.
        boolean variableSet = true;
        if (27 == variableId) {
            setHasLiked((boolean) variable);
        }
        else if (30 == variableId) {
            setIsDownloading((boolean) variable);
        }
        else if (52 == variableId) {
            setSelectedGame((com.nn.common.bean.GameShowData) variable);
        }
        else if (23 == variableId) {
            setGameNode((com.nn.common.bean.GameNode) variable);
        }
        else if (1 == variableId) {
            setAccelerateInfo((com.nn.common.bean.AccelerateNode) variable);
        }
        else if (20 == variableId) {
            setEnableDoubleSpeed((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasLiked(boolean HasLiked) {
        this.mHasLiked = HasLiked;
        synchronized(this) {
            // Bit 0x1 selects only the like-icon group, mask 0x41.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id, 27, that setVariable maps to this setter, so listeners on that
        // property are told of the change.
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setIsDownloading(boolean IsDownloading) {
        // Only stores the value: no view in executeBindings reads it, so no dirty bit is set and
        // no rebind is requested.
        this.mIsDownloading = IsDownloading;
    }
    @Override
    public void setSelectedGame(@Nullable com.nn.common.bean.GameShowData SelectedGame) {
        this.mSelectedGame = SelectedGame;
        synchronized(this) {
            // Bit 0x4 drives the whole selected-game group, mask 0x44: thumbnail, label, name,
            // server text and three visibilities.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setGameNode(@Nullable com.nn.common.bean.GameNode GameNode) {
        this.mGameNode = GameNode;
        synchronized(this) {
            // Bit 0x8 only reruns bindAccelerateTime on tvTime, mask 0x48.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setAccelerateInfo(@Nullable com.nn.common.bean.AccelerateNode AccelerateInfo) {
        this.mAccelerateInfo = AccelerateInfo;
        synchronized(this) {
            // Bit 0x10 refreshes the three statistic texts, mask 0x50.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setEnableDoubleSpeed(boolean EnableDoubleSpeed) {
        this.mEnableDoubleSpeed = EnableDoubleSpeed;
        synchronized(this) {
            // Bit 0x20 refreshes only the dual-channel animation visibility, mask 0x60.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever becomes a dirty bit.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen in one locked step, so a setter that runs afterwards sets its
        // bit again and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied once so that every view written in this pass sees one consistent set
        // of values even if a setter runs meanwhile.
        boolean hasLiked = mHasLiked;
        com.nn.common.bean.GameShowData selectedGame = mSelectedGame;
        com.nn.common.bean.GameNode gameNode = mGameNode;
        com.nn.common.bean.AccelerateNode accelerateInfo = mAccelerateInfo;
        boolean enableDoubleSpeed = mEnableDoubleSpeed;
        java.lang.String selectedGameServerAddr = null;
        java.lang.String selectedGameGameThumb = null;
        java.lang.Integer selectedGameSubLable = null;
        java.lang.String selectedGameName = null;
        boolean selectedGameIsNull = false;
        boolean accelerateInfoIsNull = false;
        int selectedGameIsNullViewGONEViewVISIBLE = 0;
        int selectedGameIsNullViewVISIBLEViewGONE = 0;
        int enableDoubleSpeedViewVISIBLEViewINVISIBLE = 0;
        android.graphics.drawable.Drawable hasLikedIvGameLikeAndroidDrawableIcGameLikedIvGameLikeAndroidDrawableIcGameLike = null;
        java.lang.String accelerateInfoComprehensiveUp = null;
        java.lang.String accelerateInfoNetworkDelay = null;
        java.lang.String accelerateInfoStability = null;
        java.lang.String tvGameNameAndroidStringPrepareAccelerateSelectedGameName = null;
        java.lang.String tvNetworkDelayAndroidStringDoubleZeroAccelerateInfoNetworkDelay = null;
        java.lang.String tvStabilityAndroidStringDoubleZeroAccelerateInfoStability = null;
        java.lang.String tvAccelerateUpAndroidStringDoubleZeroAccelerateInfoComprehensiveUp = null;

        if ((dirtyFlags & 0x41L) != 0) {
                if((dirtyFlags & 0x41L) != 0) {
                    // For hasLiked true the icon becomes ic_game_liked and for false ic_game_like;
                    // the drawable is loaded from ivGameLike's context on each pass through this
                    // group.
                    if(hasLiked) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // read hasLiked ? @drawable/ic_game_liked : @drawable/ic_game_like
                hasLikedIvGameLikeAndroidDrawableIcGameLikedIvGameLikeAndroidDrawableIcGameLike = hasLiked ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivGameLike.getContext(), R.drawable.ic_game_liked) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivGameLike.getContext(), R.drawable.ic_game_like);
        }
        if ((dirtyFlags & 0x44L) != 0) {

                // The fields are read only when a game exists; with no game, the thumb, sub label
                // and server address stay null and are handed on as null.
                if (selectedGame != null) {
                    // read selectedGame.serverAddr
                    selectedGameServerAddr = selectedGame.getServerAddr();
                    // read selectedGame.gameThumb
                    selectedGameGameThumb = selectedGame.getGameThumb();
                    // read selectedGame.subLable
                    selectedGameSubLable = selectedGame.getSubLable();
                }

                // read selectedGame == null
                selectedGameIsNull = (selectedGame) == (null);
            if((dirtyFlags & 0x44L) != 0) {
                // Only the non-null side's 0x80000 is tested later, where it gates the name read.
                if(selectedGameIsNull) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x80000L;
                }
            }
                // read selectedGame == null ? android.view.View.GONE : android.view.View.VISIBLE
                selectedGameIsNullViewGONEViewVISIBLE = selectedGameIsNull ? android.view.View.GONE : android.view.View.VISIBLE;
                // read selectedGame == null ? android.view.View.VISIBLE : android.view.View.GONE
                selectedGameIsNullViewVISIBLEViewGONE = selectedGameIsNull ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x50L) != 0) {

                // read accelerateInfo == null
                accelerateInfoIsNull = (accelerateInfo) == (null);
            if((dirtyFlags & 0x50L) != 0) {
                // A non-null info sets 0x800, 0x8000 and 0x20000, which gate the networkDelay,
                // stability and comprehensiveUp reads below; a null info sets other bits, so none
                // of those getters runs.
                if(accelerateInfoIsNull) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {
                if((dirtyFlags & 0x60L) != 0) {
                    // False gives INVISIBLE rather than GONE, so the animation keeps its layout
                    // space while hidden.
                    if(enableDoubleSpeed) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                // read enableDoubleSpeed ? android.view.View.VISIBLE : android.view.View.INVISIBLE
                enableDoubleSpeedViewVISIBLEViewINVISIBLE = enableDoubleSpeed ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        // values below are only read when the matching branch above was taken
        if ((dirtyFlags & 0x20000L) != 0) {
                if (accelerateInfo != null) {
                    // read accelerateInfo.comprehensiveUp
                    accelerateInfoComprehensiveUp = accelerateInfo.getComprehensiveUp();
                }
        }
        // Example: setAccelerateInfo(node) leaves the flags at 0x10, the 0x50 group sees node is
        // non-null and adds 0x800, so this block calls node.getNetworkDelay().
        if ((dirtyFlags & 0x800L) != 0) {
                if (accelerateInfo != null) {
                    // read accelerateInfo.networkDelay
                    accelerateInfoNetworkDelay = accelerateInfo.getNetworkDelay();
                }
        }
        if ((dirtyFlags & 0x8000L) != 0) {
                if (accelerateInfo != null) {
                    // read accelerateInfo.stability
                    accelerateInfoStability = accelerateInfo.getStability();
                }
        }
        // Bit 0x80000 is set only when selectedGame was non-null, so with no game the name stays
        // null and the placeholder string below is used instead.
        if ((dirtyFlags & 0x80000L) != 0) {
                if (selectedGame != null) {
                    // read selectedGame.name
                    selectedGameName = selectedGame.getName();
                }
        }

        // With a null info all three texts fall back to R.string.double_zero; otherwise each
        // getter's string is shown as returned, null included.
        if ((dirtyFlags & 0x50L) != 0) {
                // read accelerateInfo == null ? @string/double_zero : accelerateInfo.networkDelay
                tvNetworkDelayAndroidStringDoubleZeroAccelerateInfoNetworkDelay = accelerateInfoIsNull ? tvNetworkDelay.getResources().getString(R.string.double_zero) : accelerateInfoNetworkDelay;
                // read accelerateInfo == null ? @string/double_zero : accelerateInfo.stability
                tvStabilityAndroidStringDoubleZeroAccelerateInfoStability = accelerateInfoIsNull ? tvStability.getResources().getString(R.string.double_zero) : accelerateInfoStability;
                // read accelerateInfo == null ? @string/double_zero : accelerateInfo.comprehensiveUp
                tvAccelerateUpAndroidStringDoubleZeroAccelerateInfoComprehensiveUp = accelerateInfoIsNull ? tvAccelerateUp.getResources().getString(R.string.double_zero) : accelerateInfoComprehensiveUp;
        }
        // Example: a null selectedGame shows R.string.prepare_accelerate, while a game shows
        // whatever getName() returned.
        if ((dirtyFlags & 0x44L) != 0) {
                // read selectedGame == null ? @string/prepare_accelerate : selectedGame.name
                tvGameNameAndroidStringPrepareAccelerateSelectedGameName = selectedGameIsNull ? tvGameName.getResources().getString(R.string.prepare_accelerate) : selectedGameName;
        }
        // Every value was computed above before any view is touched; from here on, results are
        // only pushed group by group.
        if ((dirtyFlags & 0x60L) != 0) {

            this.accelerateDualChannelAnimView.setVisibility(enableDoubleSpeedViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // Thumbnail and sub label go through the app's binding adapters, which receive null
            // when no game is selected.
            com.nn.accelerator.adapter.BindingAdapters.bindGameThumb(this.accelerateIvGamePic, selectedGameGameThumb);
            com.nn.accelerator.adapter.BindingAdapters.bindGameLabel(this.ivGameLabel, selectedGameSubLable);
            this.layoutLimitedTimeFree.setVisibility(selectedGameIsNullViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGameName, tvGameNameAndroidStringPrepareAccelerateSelectedGameName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServer, selectedGameServerAddr);
            this.tvServer.setVisibility(selectedGameIsNullViewGONEViewVISIBLE);
            this.tvTime.setVisibility(selectedGameIsNullViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // The drawable chosen above replaces the icon shown by ivGameLike.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivGameLike, hasLikedIvGameLikeAndroidDrawableIcGameLikedIvGameLikeAndroidDrawableIcGameLike);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccelerateUp, tvAccelerateUpAndroidStringDoubleZeroAccelerateInfoComprehensiveUp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNetworkDelay, tvNetworkDelayAndroidStringDoubleZeroAccelerateInfoNetworkDelay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStability, tvStabilityAndroidStringDoubleZeroAccelerateInfoStability);
        }
        // tvTime's content depends only on gameNode, but its visibility comes from the
        // selected-game group, so both 0x4 and 0x8 change this one view.
        if ((dirtyFlags & 0x48L) != 0) {

            com.nn.accelerator.adapter.BindingAdapters.bindAccelerateTime(this.tvTime, gameNode);
        }
    }
}
