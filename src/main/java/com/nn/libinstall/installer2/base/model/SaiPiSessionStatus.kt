package com.nn.libinstall.installer2.base.model

import android.content.Context
import com.nn.libinstall.R

enum class SaiPiSessionStatus(private val readableName: Int) {
    CREATED(R.string.installer_state_created),
    QUEUED(R.string.installer_state_queued),
    INSTALLING(R.string.installer_state_installing),
    INSTALLATION_SUCCEED(R.string.installer_state_installed),
    INSTALLATION_FAILED(R.string.installer_state_failed);

    fun getReadableName(context: Context): String = context.getString(readableName)
}
