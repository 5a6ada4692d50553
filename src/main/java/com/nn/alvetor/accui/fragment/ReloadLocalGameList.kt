/*
 * Reloads the local game list by delegating to loadLocalGameList.
 */
package com.nn.alvetor.accui.fragment

internal suspend fun LocalGameFragment.reloadLocalGameList() {
    loadLocalGameList()
}
