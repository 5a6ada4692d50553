/*
 * Shows a paged list of ranked games for one of three categories, chosen by an int extra. During
 * data setup it reads the extra, sets the title and the adapter's type, and attaches the adapter.
 * It then collects the view model's paging flow in the lifecycle scope and submits each PagingData
 * to the adapter. A load-state listener switches the binding's viewState between the list and an
 * empty message.
 */
package com.nn.home.ui.activity

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import com.nn.common.base.BaseActivity
import com.nn.common.db.viewmodel.HomeViewModel
import com.nn.common.utils.InjectorUtils
import com.nn.home.R
import com.nn.home.adapter.HomeDayElectAdapter
import com.nn.home.databinding.HomeActivityDayElectBinding
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class DayElectActivity : BaseActivity<HomeActivityDayElectBinding>() {
    private val homeViewModel by viewModels<HomeViewModel> { InjectorUtils.provideHomeViewModelFactory(this) }
    private val listAdapter = HomeDayElectAdapter()
    /**
     * Holds a DataType ordinal rather than the enum; it defaults to DAY_ELECT, which is 0.
     */
    private var dataType = DataType.DAY_ELECT.ordinal

    override fun dataBinding(): HomeActivityDayElectBinding = DataBindingUtil.setContentView(this, R.layout.home_activity_day_elect)

    override fun isUseToolbar(): Boolean = true

    override fun initListener() {
        listAdapter.addLoadStateListener {
            // viewState becomes 2 only when a refresh has finished with zero items. Loading or
            // failed refreshes leave it at 0.
            if (it.refresh is LoadState.NotLoading) {
                if (listAdapter.itemCount == 0) {
                    binding.includeEmpty.tvText.text = getString(R.string.home_empty)
                    binding.viewState = 2
                } else {
                    binding.viewState = 0
                }
            } else {
                binding.viewState = 0
            }
        }
    }

    override fun initViewModel() {}

    override fun initData() {
        setStatusBarFontIconDark(true)
        initIntent()
        initAdapter()
        loadData()
    }

    private fun initIntent(){
        // A missing extra falls back to DAY_ELECT. A value outside the enum sets no title but
        // still goes to the adapter and the view model.
        dataType = intent.getIntExtra("data_type", DataType.DAY_ELECT.ordinal)
        if(dataType == DataType.DAY_ELECT.ordinal){
            binding.title = getString(R.string.home_daily_recommendation)
        } else if(dataType == DataType.OVERSEAS.ordinal){
            binding.title = getString(R.string.home_overseas)
        } else if(dataType == DataType.DOMESTIC.ordinal){
            binding.title = getString(R.string.home_domestic)
        }
        // Gives the adapter the same category that is used for the query below.
        listAdapter.dataType = dataType
    }

    private fun initAdapter() {
        binding.listRecycler.adapter = listAdapter
    }

    private fun loadData() {
        lifecycleScope.launch {
            // Each new PagingData replaces the adapter's previous one. Collection stops when the
            // lifecycle scope ends.
            homeViewModel.gameRank(dataType).collect {
                listAdapter.submitData(it)
            }
        }
    }

    /**
     * Senders pass these ordinals as "data_type", so reordering the constants changes what
     * existing callers request.
     */
    enum class DataType {
        DAY_ELECT, OVERSEAS, DOMESTIC
    }
}
