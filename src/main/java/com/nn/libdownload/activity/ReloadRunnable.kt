/*
 * Pushes the activity's current data list into the adapter.
 */
package com.nn.libdownload.activity

internal class ReloadRunnable(private val activity: DownloadManagerActivity) : Runnable {
    override fun run() {
        activity.mAdapter.submitList(activity.mDataList)
    }
}
