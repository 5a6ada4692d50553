package com.nn.libdownload.activity

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal class ReloadAction(private val activity: DownloadManagerActivity) : () -> Unit {
    override fun invoke() {
        reload()
    }

    private fun reload() {
        // The reload runs under the mutex in a coroutine tied to the activity lifecycle.
        activity.lifecycleScope.launch { activity.reloadDataLocked() }
    }
}
