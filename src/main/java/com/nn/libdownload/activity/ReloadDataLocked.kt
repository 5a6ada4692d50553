/*
 * Calls reloadData while holding the activity's mutex, so reloads made through this function never
 * overlap.
 */
package com.nn.libdownload.activity

import kotlinx.coroutines.sync.withLock

suspend fun DownloadManagerActivity.reloadDataLocked() {
    mutex.withLock {
        reloadData()
    }
}
