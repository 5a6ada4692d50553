/*
 * Pull-to-refresh handler that reloads the local game list in the fragment's lifecycle scope, with
 * GlobalCEH added to the coroutine context.
 */
package com.nn.alvetor.accui.fragment

import androidx.lifecycle.lifecycleScope

import com.nn.common.net.tool.GlobalCEH
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

import kotlinx.coroutines.launch

class LocalGameRefreshListener(private val fragment: LocalGameFragment) : OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.lifecycleScope.launch(GlobalCEH) {
            // viewState is set to 1 before the load starts.
            fragment.binding.viewState = (1)
            fragment.loadLocalGameList()
        }
    }
}
