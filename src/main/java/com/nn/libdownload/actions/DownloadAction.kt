/*
 * Shared string constants for the download module: five action names plus KEY and GAME_BASE_ID,
 * each value equal to its constant's name.
 */
package com.nn.libdownload.actions

object DownloadAction {
    const val KEY = "KEY"
    const val START_DOWNLOAD = "START_DOWNLOAD"
    const val STOP_DOWNLOAD_ALL = "STOP_DOWNLOAD_ALL"
    const val DELETE_DOWNLOAD = "DELETE_DOWNLOAD"
    const val CONTINUE_DOWNLOAD = "CONTINUE_DOWNLOAD"
    const val PAUSE_DOWNLOAD = "PAUSE_DOWNLOAD"

    const val GAME_BASE_ID = "GAME_BASE_ID"
}
