/*
 * Passes download actions from GmsInstallLayout to LocalGameFragment. Start, resume and pause go
 * straight through, while install first records the game in the fragment's installingGames map.
 */
package com.nn.alvetor.accui.fragment

import androidx.lifecycle.lifecycleScope

import com.nn.common.db.table.GameBean
import com.nn.common.utils.CLog
import com.nn.alvetor.accui.widgets.GmsInstallLayout

class LocalGameDownloadListener(
    private val fragment: LocalGameFragment
) : GmsInstallLayout.DownloadActionListener {
    override fun onStartDownloadTask(game: GameBean) {
        fragment.startDownloadTask(game)
    }

    override fun onResumeDownloadTask(game: GameBean) {
        fragment.resumeDownloadTask(game)
    }

    override fun onPauseDownloadTask(game: GameBean) {
        fragment.pauseDownloadTask(game)
    }

    override fun onInstall(game: GameBean) {
        CLog.d("onInstall-->gameBaseId=${game.gameBaseId},filePath=${game.state?.savedPath}")
        // The map is keyed by gameBaseId, so a repeated install of the same game replaces the
        // earlier entry.
        fragment.installingGames[game.gameBaseId] = game
        // launchWhenResumed holds the install until the fragment is at least resumed.
        fragment.lifecycleScope.launchWhenResumed {
            fragment.installGame(game)
        }
    }
}
