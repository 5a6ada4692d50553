/*
 * Handles the delete button: with checked games it asks for confirmation, then deletes those tasks
 * and restores the default mode; with none checked it shows a hint dialog.
 */
package com.nn.libdownload.activity

import android.view.View
import com.nn.common.utils.DialogUtil
import com.nn.libdownload.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

internal class DeleteSelectedClickListener(private val activity: DownloadManagerActivity) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // Read at click time; the confirm callback deletes this list rather than rereading the
        // adapter.
        val selectGame = activity.mAdapter.checkedGames
        if (selectGame.isNotEmpty()) {
            DialogUtil.showSureDlg(
                activity,
                null,
                activity.getString(R.string.dl_dm_del_tip),
                activity.getString(R.string.dl_delete),
                false
            ) { isConfirm ->
                if (isConfirm) {
                    activity.deleteTask(selectGame)
                    activity.setDefaultMode()
                }
            }
        } else {
            DialogUtil.showDialog(
                activity, null, activity.getString(
                    R.string.dl_dm_no_select_game_tip
                )
            )
        }
        // Tracking runs on both branches, before any dialog answer.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
