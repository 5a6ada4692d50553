/*
 * Passes the given game bean to the activity's installGame through a single-use task object,
 * suspending until that call returns.
 */
package com.nn.libminecenter.activity

import com.nn.common.db.table.GameBean

internal suspend fun finishedPermissionClick(bean: GameBean, activity: GoogleActivity) = InstallGameTask(bean, activity).run()

private class InstallGameTask(
    private val bean: GameBean,
    private val activity: GoogleActivity
) {
    suspend fun run() {
        activity.installGame(bean)
    }
}
