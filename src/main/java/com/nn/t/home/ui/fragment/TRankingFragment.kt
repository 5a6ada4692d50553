/*
 * Shows a paged ranking list of games for one chart type, taken from the "topType" argument, and
 * keeps each row's acceleration state in sync. initData reads the argument, starts collecting the
 * paging flow into the adapter, attaches the adapter, then registers a broadcast receiver and
 * messages the service. Node updates from AccelerateViewModel mark a single item, while certain
 * broadcast keys reset every item. A click records an event, posts the game to shared live data
 * and closes the activity; the receiver is unregistered in onDestroy.
 */
package com.nn.t.home.ui.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.nn.common.base.BaseFragment
import com.nn.common.bean.GameNode
import com.nn.common.bean.GameShowData
import com.nn.common.db.viewmodel.AccelerateViewModel
import com.nn.common.db.viewmodel.CommonViewModel
import com.nn.common.utils.SAUtils
import com.nn.t.home.adapter.TRankingAdapter
import com.nn.t.home.databinding.TFragmentRankingBinding
import com.nn.t.home.db.viewmodel.THomeViewModel
import com.nn.t.home.utils.InjectorUtils
import com.nn.alvetor.util.MessageUtil
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class TRankingFragment : BaseFragment<TFragmentRankingBinding>() {

    val tHomeViewModel: THomeViewModel by viewModels {
        InjectorUtils.provideHomeViewModelFactory(requireContext())
    }
    private val commonViewModel: CommonViewModel by viewModels {
        com.nn.common.utils.InjectorUtils.provideCommonViewModelFactory()
    }

    private val accelerateViewModel : AccelerateViewModel by viewModels {
        com.nn.common.utils.InjectorUtils.provideAccelerateViewModelFactory(requireContext())
    }
    /**
     * One adapter instance is shared by the paging flow, node updates and broadcast resets, so all
     * of them act on the same list.
     */
    val adapter = TRankingAdapter()

    /**
     * Defaults to 1, but getInt returns 0 when arguments exist without the key, and 0 matches no
     * label in gameClick.
     */
    var topType = 1

    private var msgReceive: BroadcastReceiver? = null


    override fun dataBinding(inflater: LayoutInflater, container: ViewGroup?): TFragmentRankingBinding {
        return TFragmentRankingBinding.inflate(inflater,container,false)
    }

    override fun initViewModel() {

        // Tied to viewLifecycleOwner so updates stop with the view; null node lists are skipped.
        accelerateViewModel.gameNodeList.observe(viewLifecycleOwner) { gameNode ->
            gameNode?.let { gn ->
                handleStart(gn)
            }
        }
    }

    override fun initListener() {
        adapter.setOnClickListener { gameShowData->
            gameClick(gameShowData)
        }
    }

    override fun initData() {

        initArg()
        initAdapter()
        // Runs last so the receiver is already registered when the service is messaged and any
        // reply broadcast arrives.
        registerMsg()
    }

    override fun onDestroy() {
        super.onDestroy()
        unRegisterMsg()
    }

    private fun initArg(){
        arguments?.apply {
            topType = getInt("topType")
            // Collection is bound to the fragment's lifecycleScope rather than the view's;
            // collectLatest cancels an unfinished submitData when new paging data arrives.
            lifecycleScope.launch {
                tHomeViewModel.topList(topType).collectLatest {
                    adapter.submitData(it)
                }
            }
        }
    }

    private fun initAdapter(){
        binding.rv.adapter = adapter
    }

    private fun gameClick(it:GameShowData){
        // For example, topType 3 sends the third label; any other value sends no event, but the
        // post and finish below still run.
        when(topType){
            1->{
                SAUtils.saAcceleratorClick(it.gameId,"最热")
            }
            2->{
                SAUtils.saAcceleratorClick(it.gameId,"日服榜")
            }
            3->{
                SAUtils.saAcceleratorClick(it.gameId,"韩服榜")
            }
            4->{
                SAUtils.saAcceleratorClick(it.gameId,"欧美榜")
            }
        }
        // Delivered through a shared live data key so another screen can act on the click after
        // this activity finishes.
        commonViewModel.obtainLiveData<GameShowData>("accelerate_click_jump").postValue(it)
        requireActivity().finish()
    }

    private fun handleStart(gameNode: GameNode) {
        adapter.updateItem(gameNode)
    }

    private fun handleStop() {
        adapter.recoveryAll()
    }

    private fun registerMsg() {
        msgReceive = ReceiveMessageHandler(this)
        requireActivity().registerReceiver(
            msgReceive, IntentFilter(
                MessageUtil.ACTION_UI
            )
        )
        MessageUtil.sendMsg2Service(requireContext(), 1, "")
    }

    private fun unRegisterMsg() {
        // Clearing the field makes repeat calls no-ops, avoiding a second unregisterReceiver,
        // which throws for an unknown receiver.
        if (null != msgReceive) {
            requireActivity().unregisterReceiver(msgReceive)
            msgReceive = null
        }
    }


    private class ReceiveMessageHandler(fragment: TRankingFragment) : BroadcastReceiver() {
        /**
         * A weak reference keeps the receiver from holding the fragment alive; a collected host
         * makes syncUi do nothing.
         */
        var mReference: WeakReference<TRankingFragment> = WeakReference(fragment)
        override fun onReceive(context: Context, intent: Intent?) {
            val host = mReference.get()
            // A null intent yields null and a missing key yields 0; neither matches a branch, and
            // keys 11 and 31 are ignored as well.
            when (intent?.getIntExtra("key", 0)) {
                11, 31 -> {
                }
                12, 32, 41, 42 -> {
                    syncUi(host)
                }
            }
        }

        private fun syncUi(host: TRankingFragment?) {
            host?.handleStop()
        }

    }

}
