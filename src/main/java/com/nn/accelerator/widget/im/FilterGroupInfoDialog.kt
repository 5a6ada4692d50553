/*
 * Shows a full-height panel from the right edge for picking at most one channel type and at most
 * one game tag, then hands the picks back through callbacks. onCreate sets up the window and both
 * lists, starts loading the game tree through the view model, and then wires the clicks; the
 * clicks need the adapters built earlier. Taps change the shared selection fields and the
 * isSelected flags on the list items, and then tell the matching adapter to redraw. Confirm copies
 * the two selected ids into a map for the confirm callback and closes the dialog, and reset clears
 * every selection before calling the reset callback.
 */
package com.nn.accelerator.widget.im

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.nn.accelerator.R
import com.nn.accelerator.adapter.chat.FilterAdapter
import com.nn.accelerator.adapter.chat.FilterNodeAdapter
import com.nn.common.bean.chat.FilterConditionBean
import com.nn.common.bean.chat.FirstNode
import com.nn.common.bean.chat.GameTag
import com.nn.common.bean.chat.SecondNode
import com.nn.common.db.viewmodel.IMChannelViewModel
import com.nn.common.utils.ext.gone
import com.nn.common.utils.ext.invisible
import com.nn.common.utils.ext.isVisible
import com.nn.common.utils.ext.visible
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * 筛选群聊信息弹窗
 */
class FilterGroupInfoDialog(
    context: Context,
    private val viewModel: IMChannelViewModel,
    private val lifecycleScope: LifecycleCoroutineScope
) : Dialog(context, R.style.RightPortraitDialog) {

    /**
     * 父节点->游戏
     */
    private val mGameLabelList = arrayListOf<BaseNode>()
    /**
     * Backs mTypeAdapter directly, so flipping isSelected on an item here shows on screen only
     * after a notify call on that adapter.
     */
    private val mFilterTypeList = arrayListOf<FilterConditionBean>()

    /**
     * Holds the selected game's gameLabelId as text; both the "全部" header and no selection leave
     * it empty, so confirm sends the same labelIds for either.
     */
    private var mCurrentSelectedGame: String = ""
    private var mCurrentSelectedType: String = ""
    /**
     * The one selected game tag, compared with == so that tapping the same tag again clears it.
     */
    private var mGameTag: GameTag? = null
    /**
     * Index into mFilterTypeList of the selected type, or -1 for none; it must match the single
     * item whose isSelected is true.
     */
    private var mSelectedTypePosition = -1
    /**
     * The same map instance is filled and passed on every confirm, so a listener that keeps it
     * will see later confirms overwrite its values.
     */
    private var mFilterMap: HashMap<String, String> = hashMapOf()

    private lateinit var mTypeAdapter: FilterAdapter
    private lateinit var mGameAdapter: FilterNodeAdapter
    private lateinit var mHeaderSelected: View

    /**
     * Starts as a no-op, so confirm and reset still work if no setter was called.
     */
    private var confirmListener: (HashMap<String, String>) -> Unit = {}

    private var resetListener: () -> Unit = {}

    private var job: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initListener must run after initView, because its handlers use mTypeAdapter and
        // mGameAdapter, which are lateinit and created in initRecyclerView.
        setContentView(R.layout.dialog_filter_group_info)
        initView()
        initData()
        initListener()
    }

    private fun initView() {
        window!!.attributes.height = WindowManager.LayoutParams.MATCH_PARENT
        // Uses 77% of the screen width; for example, 1080 px gives 831.6, which truncates to 831.
        window!!.attributes.width =
            (context.resources.displayMetrics.widthPixels * 0.77).toInt()
        window!!.attributes.gravity = Gravity.END

        val tvGameHint = findViewById<TextView>(R.id.tv_filter_game_hint)
        // The game value starts empty and keeps it until the header or a game
        // tag is tapped.
        mCurrentSelectedGame = ""

        initRecyclerView()
    }

    private fun initRecyclerView() {
        mTypeAdapter = FilterAdapter(mFilterTypeList)

        val rvType = findViewById<RecyclerView>(R.id.rv_filter_type)
        rvType.layoutManager = GridLayoutManager(rvType.context, 3)
        rvType.adapter = mTypeAdapter
        // Removes the default change animation, so the frequent notifyItemChanged and
        // notifyDataSetChanged calls rebind items without animating.
        rvType.itemAnimator = null

        val header = LayoutInflater.from(context).inflate(R.layout.item_first_filter_node, null)
        val ivHint = header.findViewById<View>(R.id.iv_first_node_hint)
        ivHint.gone()
        val tvGameName = header.findViewById<View>(R.id.tv_first_node_name) as TextView
        tvGameName.text = "全部"
        mHeaderSelected = header.findViewById(R.id.iv_first_node_selected)
        // Toggles the "全部" row: a second tap hides its mark and resets the label, and the first
        // tap clears any chosen game tag so only one game choice is marked.
        header.onClick {
            mCurrentSelectedGame = ""
            if (mHeaderSelected.isVisible()) {
                mHeaderSelected.invisible()
                val tvFilterGame = findViewById<TextView>(R.id.tv_filter_game)
                tvFilterGame.text = "点击选择游戏"
            } else {
                if (mGameTag != null) {
                    mGameTag?.isSelected = false
                    mGameAdapter.notifyDataSetChanged()
                    mGameTag = null
                }
                mHeaderSelected.visible()
                val tvFilterGame = findViewById<TextView>(R.id.tv_filter_game)
                tvFilterGame.text = "全部"
            }
        }

        mGameAdapter = FilterNodeAdapter()
        // The header goes in before setList, so it stays above the game tree once the data
        // arrives.
        mGameAdapter.addHeaderView(header)

        val rvGame = findViewById<RecyclerView>(R.id.rv_filter_game)
        rvGame.layoutManager = LinearLayoutManager(rvGame.context)
        rvGame.adapter = mGameAdapter
        rvGame.itemAnimator = null
    }

    private fun initData() {
        val filterList = arrayListOf(
            FilterConditionBean("全部", ""),
            FilterConditionBean("聊天群", "1"),
            FilterConditionBean("语音频道", "2")
        )
        mFilterTypeList.addAll(filterList)

        job?.cancel()
        // Runs in the dialog owner's lifecycle scope; the list is filled only when retCode equals
        // "100" and retData is non-null, and otherwise only the header row is shown.
        job = lifecycleScope.launch {
            val response = viewModel.getGameLabel()
            if (response.retCode == "100") {
                response.retData?.let {
                    val firstGame = arrayListOf<BaseNode>()
                    val firstPC = arrayListOf<BaseNode>()
                    // Only the two exact gameLabel values are kept; a group with any other label
                    // is dropped together with its children.
                    it.forEach { filterGame ->
                        when {
                            filterGame.gameLabel == "手机游戏" -> {
                                filterGame.childList.forEach { gameTag ->
                                    firstGame.add(SecondNode(gameTag))
                                }
                            }
                            filterGame.gameLabel == "PC游戏" -> {
                                filterGame.childList.forEach { gameTag ->
                                    firstPC.add(SecondNode(gameTag))
                                }
                            }
                        }
                    }
                    // Both parent nodes are always added, even when a group came back empty,
                    // giving a "手游" node and an "端游" node.
                    mGameLabelList.add(FirstNode(firstGame, "手游"))
                    mGameLabelList.add(FirstNode(firstPC, "端游"))
                    mGameAdapter.setList(mGameLabelList)
                }
            }
        }
    }

    private fun initListener() {
        // These two handlers open and close the game picker panel; closing it keeps whatever was
        // picked.
        findViewById<RelativeLayout>(R.id.rl_filter_game).onClick {
            findViewById<LinearLayout>(R.id.ll_filter_game).visible()
        }
        findViewById<ImageView>(R.id.iv_filter_game_close).onClick {
            findViewById<LinearLayout>(R.id.ll_filter_game).gone()
        }

        mTypeAdapter.setOnItemClickListener { adapter, _, position ->
            onTypeSingleChoose(adapter, position)
        }

        mGameAdapter.setOnNodeClickListener { _, secondNode, _ ->
            onGameSingleChoose(secondNode.info)
        }

        findViewById<Button>(R.id.btn_filter_reset).onClick {
            // Clears the type choice only if one exists, so mSelectedTypePosition is never used as
            // -1.
            if (mSelectedTypePosition != -1) {
                mFilterTypeList[mSelectedTypePosition].isSelected = false
                mTypeAdapter.notifyItemChanged(mSelectedTypePosition)
                mCurrentSelectedType = ""
                mSelectedTypePosition = -1
            }
            if (mGameTag != null) {
                mGameTag?.isSelected = false
                mGameAdapter.notifyDataSetChanged()
                mGameTag = null
                mCurrentSelectedGame = ""
                val tvFilterGame = findViewById<TextView>(R.id.tv_filter_game)
                tvFilterGame.text = "点击选择游戏"
            }
            // Covers the case where the "全部" header, not a tag, was the selected game.
            if (mHeaderSelected.isVisible()) {
                mHeaderSelected.invisible()
                mCurrentSelectedGame = ""
                val tvFilterGame = findViewById<TextView>(R.id.tv_filter_game)
                tvFilterGame.text = "点击选择游戏"
            }
            resetListener.invoke()
        }

        findViewById<Button>(R.id.btn_filter_confirm).onClick {
            // Sends the current state as is; with nothing picked, both keys hold empty strings.
            mFilterMap["labelIds"] = mCurrentSelectedGame
            mFilterMap["channelTypes"] = mCurrentSelectedType
            confirmListener.invoke(mFilterMap)
            dismiss()
        }
    }

    private fun onGameSingleChoose(gameTag: GameTag) {
        // Tapping the selected tag again clears it; for example, tapping tag A twice leaves no
        // game selected and restores the "点击选择游戏" label.
        if (mGameTag == gameTag) {
            gameTag.isSelected = false
            mGameAdapter.notifyDataSetChanged()
            mCurrentSelectedGame = ""
            mGameTag = null
            val tvFilterGame = findViewById<TextView>(R.id.tv_filter_game)
            tvFilterGame.text = "点击选择游戏"
        } else {
            // A tag choice replaces the "全部" header choice, so the header mark is hidden.
            if (mHeaderSelected.isVisible()) {
                mHeaderSelected.invisible()
            }
            // Clears the previous tag's flag before setting the new one; the whole adapter is
            // refreshed because the tags' row positions are not tracked.
            mGameTag?.let {
                it.isSelected = false
                mGameAdapter.notifyDataSetChanged()
            }

            gameTag.isSelected = true
            mGameAdapter.notifyDataSetChanged()

            // Stores the id as text so it can go straight into the String map on confirm.
            mCurrentSelectedGame = gameTag.gameLabelId.toString()
            mGameTag = gameTag

            val tvFilterGame = findViewById<TextView>(R.id.tv_filter_game)
            tvFilterGame.text = gameTag.gameLabel
        }
    }

    private fun onTypeSingleChoose(adapter: BaseQuickAdapter<*, *>, position: Int) {
        // Tapping the selected cell clears it; tapping another cell moves the choice. For example,
        // tapping index 1 and then index 2 unflags 1 and flags 2, and tapping 2 again sets the
        // position back to -1.
        if (mSelectedTypePosition == position) {
            mFilterTypeList[mSelectedTypePosition].isSelected = false
            adapter.notifyItemChanged(mSelectedTypePosition)
            mSelectedTypePosition = -1
            mCurrentSelectedType = ""
        } else {
            if (mSelectedTypePosition != -1) {
                mFilterTypeList[mSelectedTypePosition].isSelected = false
                adapter.notifyItemChanged(mSelectedTypePosition)
            }
            mFilterTypeList[position].isSelected = true
            adapter.notifyItemChanged(position)

            mSelectedTypePosition = position
            // Index 0 ("全部") has an empty infoId, so choosing it sends the same channelTypes as
            // choosing nothing.
            mCurrentSelectedType = mFilterTypeList[position].infoId
        }
    }

    /**
     * 设置确认筛选条件的回调
     */
    public fun setOnConfirmListener(listener: (HashMap<String, String>) -> Unit) {
        // Replaces any earlier callback; only the most recently set one is called.
        confirmListener = listener
    }

    /**
     * 设置重置筛选条件的回调
     */
    public fun setOnResetListener(listener: () -> Unit) {
        // Called after the dialog's own selections are cleared, so the callback sees a fully reset
        // dialog.
        resetListener = listener
    }

}
