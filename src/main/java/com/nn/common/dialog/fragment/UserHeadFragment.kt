/*
 * Shows a five-column grid of head icons for one category and hands the tapped icon's address to
 * the "user_head" function. initData reads the "POSITION" argument, attaches the adapter and calls
 * requestData. requestData maps that position to a category, queries the view model and passes
 * each emitted value to the adapter.
 */
package com.nn.common.dialog.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.nn.common.adapter.HeadIconAdapter
import com.nn.common.base.BaseFragment
import com.nn.common.databinding.CommonFragmentUserHeadBinding
import com.nn.common.db.viewmodel.LoginViewModel
import com.nn.common.net.tool.GlobalCEH
import com.nn.common.struct.FunctionManager
import com.nn.common.utils.InjectorUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class UserHeadFragment : BaseFragment<CommonFragmentUserHeadBinding>() {

    /**
     * The factory needs requireContext, so first access must happen while the fragment is
     * attached.
     */
    internal val loginViewModel: LoginViewModel by viewModels {
        InjectorUtils.provideLoginViewModelFactory(requireContext())
    }
    private var position: Int = 0 //ALL 0、BOY 1、GIRL 2、ANIMAL otherwise
    internal val adapter = HeadIconAdapter()
    private var flowJob: Job? = null

    override fun dataBinding(inflater: LayoutInflater, container: ViewGroup?) =
        CommonFragmentUserHeadBinding.inflate(inflater, container, false)


    override fun initListener() {
        adapter.setItemListener { item, _ ->
            val value = item.httpUrl + item.filePath
            FunctionManager
                    .getInstance()
                    .invokeFunction("user_head", value)
            true
        }
    }

    override fun initData() {
        // A missing bundle or key falls back to 0, the "all" category.
        position = arguments?.getInt("POSITION") ?: 0
        val gridLayoutManager = GridLayoutManager(requireContext(), 5)
        binding.recyclerView.layoutManager = gridLayoutManager
        binding.recyclerView.adapter = adapter
        requestData()
    }

    private fun requestData() {
        // Cancelling the previous job stops a repeated call from leaving two collections feeding
        // one adapter.
        flowJob?.cancel()
        flowJob = lifecycleScope.launch(GlobalCEH) {
            // Any position other than 0, 1 or 2, including negatives, selects the animal category.
            val category = when (position) {
                0 -> {
                    "all"
                }
                1 -> {
                    "channel_avatar_boy"
                }
                2 -> {
                    "channel_avatar_girl"
                }
                else -> {
                    "channel_avatar_animal"
                }
            }
            val flow = loginViewModel.queryHeadIcon(category)
            // When a newer value arrives, work still running for the previous one is cancelled.
            flow.collectLatest {
                adapter.submitData(it)
            }
        }
    }

}
