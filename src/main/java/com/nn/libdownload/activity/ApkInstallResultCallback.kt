package com.nn.libdownload.activity

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal class ApkInstallResultCallback(val activity: DownloadManagerActivity) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // The result is never read; the list reloads whatever the installer returned.
        activity.lifecycleScope.launch(
            block = ApkInstallReloadBlock(this@ApkInstallResultCallback)
        )
    }
}
