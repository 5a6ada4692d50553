/*
 * Binds the accelerate header views to four values: a liked flag, the selected game, a game node
 * and acceleration info. Each setter stores its value, sets its own bit in mDirtyFlags, announces
 * the change and asks for a rebind. executeBindings later takes and clears those bits under a
 * lock, recomputes only the view values whose source bits are set, and writes them to the views.
 * The constructor resolves every view into the base class fields through the static id table. It
 * ends by invalidating all, so the first pass writes every bound view.
 */
package com.nn.accelerator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nn.accelerator.R;
import com.nn.common.bean.AccelerateNode;
import com.nn.common.bean.GameNode;
import com.nn.common.bean.GameShowData;

public class FragmentAccelerateHeaderLayoutBindingImpl extends FragmentAccelerateHeaderLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id that has no bound expression to its slot, 10 to 22, in the array that
     * mapBindings fills; slots 0 to 9 hold the ten views the constructor clears tags on, with
     * panel at slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits: 0x1 hasLiked, 0x2 selectedGame, 0x8 gameNode, 0x10 accelerateInfo and
     * 0x20 everything. Starting at -1 sets every bit, so hasPendingBindings reports true until the
     * constructor replaces the value with 0x20.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.accelerate_lottie_anim_view, 10);
        sViewsWithIds.put(R.id.accelerate_dual_channel_anim_view, 11);
        sViewsWithIds.put(R.id.layout_server_and_time, 12);
        sViewsWithIds.put(R.id.rl_download, 13);
        sViewsWithIds.put(R.id.ib_download_manager, 14);
        sViewsWithIds.put(R.id.download_badge, 15);
        sViewsWithIds.put(R.id.tv_symbol1, 16);
        sViewsWithIds.put(R.id.tv_symbol2, 17);
        sViewsWithIds.put(R.id.tv_symbol3, 18);
        sViewsWithIds.put(R.id.tv_des_1, 19);
        sViewsWithIds.put(R.id.tv_des_2, 20);
        sViewsWithIds.put(R.id.tv_des_3, 21);
        sViewsWithIds.put(R.id.btn_accelerate_download, 22);
    }

    public FragmentAccelerateHeaderLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the slot count, one more than the highest slot, 22, so every index cast in the
        // private constructor exists in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private FragmentAccelerateHeaderLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no observable object is watched, which is why onFieldChange can
        // always return false.
        super(bindingComponent, root, 0
                , (com.airbnb.lottie.LottieAnimationView) bindings[11]
                , (android.widget.ImageView) bindings[1]
                , (com.airbnb.lottie.LottieAnimationView) bindings[10]
                , (com.nn.accelerator.widget.NNAccelerateDownloadButton) bindings[22]
                , (android.view.View) bindings[15]
                , (android.widget.ImageButton) bindings[14]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.LinearLayout) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[13]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[4]
        );
        // Clears the tags that marked these ten views in the layout; their slots are already
        // resolved, so the markers are no longer needed.
        this.accelerateIvGamePic.setTag(null);
        this.ivGameLike.setTag(null);
        this.layoutLimitedTimeFree.setTag(null);
        this.panel.setTag(null);
        this.tvAccelerateUp.setTag(null);
        this.tvGameName.setTag(null);
        this.tvNetworkDelay.setTag(null);
        this.tvServer.setTag(null);
        this.tvStability.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Runs last because the pass it schedules reads every view field set above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs: 0x20 alone makes every block in executeBindings run,
                // since each block's mask includes it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (27 == variableId) {
            setHasLiked((boolean) variable);
        }
        else if (52 == variableId) {
            setSelectedGame((GameShowData) variable);
        }
        else if (37 == variableId) {
            setLifecycleOwner((androidx.lifecycle.LifecycleOwner) variable);
        }
        else if (23 == variableId) {
            setGameNode((GameNode) variable);
        }
        else if (1 == variableId) {
            setAccelerateInfo((AccelerateNode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every flagged setter keeps the same order: store the field, set its bit under the lock,
     * notify listeners of the id, then request a rebind, so the pass that follows reads the stored
     * value.
     */
    public void setHasLiked(boolean HasLiked) {
        this.mHasLiked = HasLiked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setSelectedGame(@Nullable GameShowData SelectedGame) {
        this.mSelectedGame = SelectedGame;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    /**
     * Only stores the owner: it sets no dirty bit and requests no rebind, and executeBindings
     * never reads it.
     */
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner LifecycleOwner) {
        this.mLifecycleOwner = LifecycleOwner;
    }
    public void setGameNode(@Nullable GameNode GameNode) {
        this.mGameNode = GameNode;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setAccelerateInfo(@Nullable AccelerateNode AccelerateInfo) {
        this.mAccelerateInfo = AccelerateInfo;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask together under the lock means a setter that runs during
            // the pass sets a fresh bit and leads to another pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hasLiked = mHasLiked;
        com.nn.common.bean.GameShowData selectedGame = mSelectedGame;
        com.nn.common.bean.GameNode gameNode = mGameNode;
        com.nn.common.bean.AccelerateNode accelerateInfo = mAccelerateInfo;
        java.lang.String accelerateInfoComprehensiveUp = null;
        java.lang.String accelerateInfoStability = null;
        android.graphics.drawable.Drawable ivGameLikeAndroidDrawableIcGameLikedIvGameLikeAndroidDrawableIcGameLike12 = null;
        java.lang.String selectedGameGameThumb = null;
        int selectedGameGoneVisible8 = 0;
        boolean selectedGameNull = false;
        java.lang.String selectedGameServerAddr3 = null;
        java.lang.String accelerateInfoNetworkDelay = null;
        java.lang.String gameNodeCountTime = null;
        java.lang.String selectedGameName5 = null;
        boolean gameNodeNull = false;
        int androidViewViewGONEAndroidViewViewVISIBLE10 = 0;
        boolean accelerateInfoNull = false;
        int selectedGameNullVisibleGone = 0;
        java.lang.String selectedGameNullTvGameNameAndroidStringPrepareAccelerateSelectedGameName4 = null;
        java.lang.String accelerateInfoNullTvAccelerateUpAndroidStringDoubleZeroAccelerateInfoComprehensive0 = null;
        java.lang.String accelerateInfoNullTvNetworkDelayAndroidStringDoubleZeroAccelerateInfoNetworkDelay2 = null;
        java.lang.String accelerateInfoNullTvStabilityAndroidStringDoubleZeroAccelerateInfoStability13 = null;

        // Example: setHasLiked(true) gives dirty 0x1, the 0x21 test passes and ivGameLike gets
        // ic_game_liked; false gives ic_game_like.
        if ((dirtyFlags & 0x21L) != 0) {
                if (hasLiked) {
                    if ((dirtyFlags & 0x21L) != 0) {
                        dirtyFlags |= 0x200L;
                    }
                }
                else {
                    if ((dirtyFlags & 0x21L) != 0) {
                        dirtyFlags |= 0x100L;
                    }
                }

                // read hasLiked ? @drawable/ic_game_liked : @drawable/ic_game_like
                ivGameLikeAndroidDrawableIcGameLikedIvGameLikeAndroidDrawableIcGameLike12 = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivGameLike.getContext(), hasLiked ? R.drawable.ic_game_liked : R.drawable.ic_game_like);
        }
        // Example: setSelectedGame(null) gives dirty 0x2 and selectedGameNull is true.
        // layoutLimitedTimeFree then becomes VISIBLE and tvServer GONE, while the thumb and server
        // address stay null.
        if ((dirtyFlags & 0x22L) != 0) {
                    // read selectedGame == null
                    selectedGameNull = ((selectedGame) == (null)) ? true : false;
                if((dirtyFlags & 0x22L) != 0) {
                    if(selectedGameNull) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            // 0x100000 marks a non-null game and is tested further down before the
                            // name is read.
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read selectedGame == null ? View.VISIBLE : View.GONE
                    selectedGameNullVisibleGone = (selectedGameNull) ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read selectedGame == null ? View.GONE : View.VISIBLE
                    selectedGameGoneVisible8 = (selectedGameNull) ? android.view.View.GONE : android.view.View.VISIBLE;
                // Guards the getters; a null game leaves the thumb and server address null, and
                // they are handed to the views as they are.
                if (selectedGame != null) {
                    // read selectedGame.serverAddr
                    selectedGameServerAddr3 = selectedGame.getServerAddr();
                    // read selectedGame.gameThumb
                    selectedGameGameThumb = selectedGame.getGameThumb();
                }
        }
        // A null gameNode yields GONE and a null countTime; otherwise the visibility is VISIBLE
        // and countTime is read.
        if ((dirtyFlags & 0x28L) != 0) {
                    // read gameNode == null
                    gameNodeNull = ((gameNode) == (null)) ? true : false;
                if((dirtyFlags & 0x28L) != 0) {
                    if(gameNodeNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                    // read gameNode == null ? View.GONE : View.VISIBLE
                    androidViewViewGONEAndroidViewViewVISIBLE10 = ((gameNode) == (null)) ? android.view.View.GONE : android.view.View.VISIBLE;
                if (gameNode != null) {
                    // read gameNode.countTime
                    gameNodeCountTime = gameNode.getCountTime();
                }
        }
        // A null accelerateInfo leaves the three stats null here; the double_zero string replaces
        // them further down.
        if ((dirtyFlags & 0x30L) != 0) {
                    // read accelerateInfo == null
                    accelerateInfoNull = ((accelerateInfo) == (null)) ? true : false;
                if((dirtyFlags & 0x30L) != 0) {
                    if(accelerateInfoNull) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                }

                if (accelerateInfo != null) {
                    // read accelerateInfo.networkDelay
                    accelerateInfoNetworkDelay = accelerateInfo.getNetworkDelay();
                    // read accelerateInfo.stability
                    accelerateInfoStability = accelerateInfo.getStability();
                    // read accelerateInfo.comprehensiveUp
                    accelerateInfoComprehensiveUp = accelerateInfo.getComprehensiveUp();
                }
        }

        // Reads the name only when the selectedGame block marked the game non-null; if that block
        // did not run, the bit is absent and no name is read.
        if (((dirtyFlags & 0x100000L) != 0) && selectedGame != null) {
                // read selectedGame.name
                selectedGameName5 = selectedGame.getName();
        }

        // With no game, the name view shows the prepare_accelerate string instead of a game name.
        if ((dirtyFlags & 0x22L) != 0) {
                // read selectedGame == null ? @string/prepare_accelerate : selectedGame.name
                selectedGameNullTvGameNameAndroidStringPrepareAccelerateSelectedGameName4 = ((selectedGame) == (null)) ? this.tvGameName.getResources().getString(R.string.prepare_accelerate) : selectedGameName5;
        }
        // Each stat falls back to the double_zero string when accelerateInfo is null; otherwise it
        // uses the value read from the node.
        if ((dirtyFlags & 0x30L) != 0) {
                // read accelerateInfoNull ? @string/double_zero : accelerateInfo.networkDelay
                accelerateInfoNullTvNetworkDelayAndroidStringDoubleZeroAccelerateInfoNetworkDelay2 = (accelerateInfoNull) ? this.tvNetworkDelay.getResources().getString(R.string.double_zero) : accelerateInfoNetworkDelay;
                // read accelerateInfoNull ? @string/double_zero : accelerateInfo.comprehensiveUp
                accelerateInfoNullTvAccelerateUpAndroidStringDoubleZeroAccelerateInfoComprehensive0 = (accelerateInfoNull) ? this.tvAccelerateUp.getResources().getString(R.string.double_zero) : accelerateInfoComprehensiveUp;
                // read accelerateInfoNull ? @string/double_zero : accelerateInfo.stability
                accelerateInfoNullTvStabilityAndroidStringDoubleZeroAccelerateInfoStability13 = (accelerateInfoNull) ? this.tvStability.getResources().getString(R.string.double_zero) : accelerateInfoStability;
        }
        // View writes come after all values are derived and use the same masks, so a pass touches
        // only the views whose source changed; bindGameThumb receives null when no game is
        // selected.
        if ((dirtyFlags & 0x22L) != 0) {
            com.nn.accelerator.adapter.BindingAdapters.bindGameThumb(this.accelerateIvGamePic, selectedGameGameThumb);
            this.layoutLimitedTimeFree.setVisibility(selectedGameNullVisibleGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGameName, selectedGameNullTvGameNameAndroidStringPrepareAccelerateSelectedGameName4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServer, selectedGameServerAddr3);
            this.tvServer.setVisibility(selectedGameGoneVisible8);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivGameLike, ivGameLikeAndroidDrawableIcGameLikedIvGameLikeAndroidDrawableIcGameLike12);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccelerateUp, accelerateInfoNullTvAccelerateUpAndroidStringDoubleZeroAccelerateInfoComprehensive0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNetworkDelay, accelerateInfoNullTvNetworkDelayAndroidStringDoubleZeroAccelerateInfoNetworkDelay2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStability, accelerateInfoNullTvStabilityAndroidStringDoubleZeroAccelerateInfoStability13);
        }
        // tvTime takes both its text and its visibility from gameNode, so with a null node it is
        // hidden and its text is null.
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, gameNodeCountTime);
            this.tvTime.setVisibility(androidViewViewGONEAndroidViewViewVISIBLE10);
        }
    }
}
