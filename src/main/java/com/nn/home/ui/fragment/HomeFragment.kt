/*
 * Shows the home feed in a pull-to-refresh list whose items come from a HomeViewModel shared with
 * the activity, while game node data from AccelerateViewModel is pushed into the same adapter.
 * Pull-to-refresh, the first load and named functions registered with FunctionManager all lead to
 * loadHomeData, and the homeData observer stops the refresh indicator when new data arrives.
 * Toolbar double taps and int codes scroll the list back to the top. updateBlockWithCode redraws
 * one block in place, or reloads everything for "star" when no block matches.
 */
package com.nn.home.ui.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.nn.common.base.BaseFragment
import com.nn.common.db.viewmodel.AccelerateViewModel
import com.nn.common.db.viewmodel.HomeViewModel
import com.nn.common.struct.FunctionManager
import com.nn.common.struct.FunctionNoParamNoResult
import com.nn.common.struct.FunctionWithParamOnly
import com.nn.common.tool.DebounceClickListener
import com.nn.common.utils.InjectorUtils
import com.nn.common.utils.SPUtils
import com.nn.home.adapter.HomeAdapter
import com.nn.home.databinding.HomeFragmentHomeBinding
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class HomeFragment:BaseFragment<HomeFragmentHomeBinding>() {

    /**
     * Time of the last toolbar tap that did not count as a double tap; starting at 0 means the
     * first tap only records the time.
     */
    private var topClickTime = 0L

    /**
     * Keeps the running block update so that each new updateBlockWithCode call cancels the
     * previous one.
     */
    private var updateJob: Job? = null

    private val homeViewModel by activityViewModels<HomeViewModel> {
        InjectorUtils.provideHomeViewModelFactory(
            requireContext()
        )
    }

    private val accelerateViewModel: AccelerateViewModel by activityViewModels {
        InjectorUtils.provideAccelerateViewModelFactory(requireContext())
    }

    override fun dataBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): HomeFragmentHomeBinding {
        return HomeFragmentHomeBinding.inflate(inflater,container,false)
    }

    /**
     * Created with the fragment, before any view exists; it is attached to the RecyclerView only
     * in initData.
     */
    private val adapter = HomeAdapter(this)

    override fun initViewModel() {
        // Null emissions are ignored, so the refresh indicator keeps spinning until non-null data
        // arrives.
        homeViewModel.homeData.observe(viewLifecycleOwner){
            it?.let {
                binding.srl.finishRefresh()
                adapter.setVerticalUpdateFlag(true)
                adapter.submitList(it)
            }
        }
        // Owned by the fragment rather than its view, so this observer lives as long as the
        // fragment.
        accelerateViewModel.gameNode.observe(this){
            it?.let {
                adapter.updateTime(it)
            }
        }
    }

    override fun initListener() {
        binding.srl.setOnRefreshListener(OnRefreshListener { homeViewModel.loadHomeData() })
        binding.llSearch.setOnClickListener(object : DebounceClickListener() {
            override fun onDebounceClick(v: View?) {
                ARouter.getInstance().build("/home/GameSearchActivity")
                    .withInt("direct_path",1)
                    .navigation()
            }
        })
        // Read once when listeners are set up, so later changes to the flag show only after this
        // runs again.
        binding.ivDown.visibility = if (SPUtils.get("forbid_download",false)) View.GONE else View.VISIBLE
        binding.ivDown.setOnClickListener(object :DebounceClickListener(){
            override fun onDebounceClick(v: View?) {
                ARouter.getInstance().build("/download/DownloadManagerActivity").navigation()
            }
        })
        // Registered under string keys so other code can trigger these by name; each run of
        // initListener adds new objects.
        FunctionManager.getInstance().addFunction(object : FunctionNoParamNoResult("follow_update") {
            override fun function() {
                updateBlockWithCode("star")
            }
        })
        FunctionManager.getInstance().addFunction(object : FunctionNoParamNoResult("home_update") {
            override fun function() {
                homeViewModel.loadHomeData()
            }
        })
        FunctionManager.getInstance().addFunction(object : FunctionWithParamOnly<Int>("home_single_or_double_click") {
            override fun function(param: Int?) {
                // 100 jumps to the top at once and starts a refresh, 101 only scrolls smoothly,
                // and null or any other value does nothing.
                when(param){
                    100 ->{
                        binding.homeRecycler.scrollToPosition(0)
                        binding.srl.autoRefresh()
                    }
                    101 ->{
                        binding.homeRecycler.smoothScrollToPosition(0)
                    }
                }
            }
        })
        // A second tap on the toolbar within 500 ms scrolls the list back to the top
        binding.toolBar.setOnClickListener {
            // Taps at 1000 and 1400 ms differ by 400 < 500, so the second scrolls; topClickTime
            // stays 1000, so a third tap at 1450 scrolls too.
            if (System.currentTimeMillis()-topClickTime < 500){
                binding.homeRecycler.smoothScrollToPosition(0)
            }else{
                topClickTime = System.currentTimeMillis()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    override fun initData() {
        binding.homeRecycler.adapter = adapter
        // Shows the indicator and fires the refresh listener, which starts the first load.
        binding.srl.autoRefresh()
    }

    override fun isUseToolBar(): Boolean {
        return true
    }

    fun updateBlockWithCode(code:String){
        updateJob?.cancel()
        updateJob = lifecycleScope.launch {
            val blockIndex = homeViewModel.updateBlockWithCode(code)
            // The view model returns the adapter position of the changed block, or -1 when none
            // matched.
            if (blockIndex != -1){
                adapter.notifyItemChanged(blockIndex)
            }
            // Only for "star", a missing block falls back to reloading the whole feed.
            if (blockIndex == -1 && code=="star"){
                binding.srl.autoRefresh()
            }
        }
    }

}
