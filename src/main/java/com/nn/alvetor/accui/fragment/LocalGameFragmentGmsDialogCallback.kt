/*
 * Reacts to the GMS dialog's button result. On confirm, it waits until the fragment is resumed,
 * then starts the GMS download if storage permission is held, or else requests that permission. A
 * false result does nothing.
 */
package com.nn.alvetor.accui.fragment

import android.Manifest

import androidx.lifecycle.lifecycleScope

import com.nn.common.activity.PermissionActivity

/**
 * Gms对话框的点击回调
 */
class LocalGameFragmentGmsDialogCallback(private val fragment: LocalGameFragment):Function1<Boolean,Unit> {
    override fun invoke(result: Boolean) {
        if (result) {//点击确定按钮
            // launchWhenResumed holds the block until the fragment is resumed, so requireContext()
            // runs while it is attached.
            fragment.lifecycleScope.launchWhenResumed {
                if (PermissionActivity.hasAllPermissions(
                        fragment.requireContext(),
                        PermissionActivity.externalStoragePermission
                    )
                ) {//有权限，开始下载
                    fragment.binding.gmsLayout.startDownload()
                } else {//没有权限，申请存储权限
                    fragment.gmsPermissionResult.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
            }
        }
    }
}
