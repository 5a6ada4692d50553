/*
 * The suspend extension builds a GoogleActivityClickDownloadAction for a finished download and
 * runs it in the caller's scope. That action calls installGame with the bean.
 */
package com.nn.libminecenter.activity

import com.nn.common.db.table.GameBean
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.finishedDownloadClick(bean: GameBean, activity: GoogleActivity) =
    GoogleActivityClickDownloadAction(bean, activity, bean).invoke(this)

class GoogleActivityClickDownloadAction(
    private val bean: GameBean,
    private val activity: GoogleActivity,
    private val bean1: GameBean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.installGame(bean)
    }
}
