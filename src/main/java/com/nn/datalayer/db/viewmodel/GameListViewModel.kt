/*
 * Gives game list screens one view of the game repository: the load state, the loading flag,
 * several list variants and the current game, all as LiveData. It also offers calls to load, save,
 * delete, add, remove, bind and cancel games. Nearly all calls forward to the repository instance.
 * currentGame is the exception, coming from a GameRepository-level function. fetchChannel also
 * first reads the install channel from the app metadata.
 */
package com.nn.datalayer.db.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData

import com.nn.accelerator.application.App
import com.nn.datalayer.base.BaseViewModel
import com.nn.datalayer.db.model.GameShowData

import app.common.base.util.StatusBarHelper
import app.common.data.state.LoadState
import app.common.data.db.repository.GameRepository

class GameListViewModel(app: Application) : BaseViewModel(app) {

    private val repository = GameRepository.getInstance(app)

    val state: LiveData<LoadState> = repository.state

    val loading: LiveData<Boolean> = repository.loading

    val gameList: LiveData<List<GameShowData>> = repository.gameList

    val completedGames: LiveData<List<GameShowData>> = repository.completedGames
    val pendingGames: LiveData<List<GameShowData>> = repository.pendingGames
    val allGames: LiveData<List<GameShowData>> = repository.allGames

    val currentGame: LiveData<GameShowData> = GameRepository.currentGame()

    suspend fun saveGame(game: GameShowData) {
        repository.saveGame(game)
    }

    suspend fun deleteGame(game: GameShowData) {
        game.packName?.apply {
            repository.deleteGame(this)
        }
    }

    /**
     * name defaults to an empty string when the caller has none; removeGame takes the same five
     * arguments.
     */
    fun addGame(appId: Int, appType: Int, appVersion: Int, downloadType: Int, name: String = "") =
        repository.addGame(appId, appType, appVersion, downloadType, name)

    fun cancelTask(appId: Int) = repository.cancelTask(appId)

    fun bindGame(userId: String ,gameName: String) = repository.bindGame(userId, gameName)

    fun removeGame(appId: Int, appType: Int, appVersion: Int, downloadType: Int, name: String = "") =
        repository.removeGame(appId, appType, appVersion, downloadType, name)

    /**
     * Returns null without a request when the UMENG_CHANNEL metadata is missing. Otherwise it
     * sends the channel together with the device id and returns the repository's answer.
     */
    suspend fun fetchChannel(): String? {
        val channel = App.instance.getHelper()
            .readMetaData(App.instance.getHelper(), "UMENG_CHANNEL")
        channel?.apply {
            val deviceId = StatusBarHelper.getDeviceId(App.instance.getHelper())
            // Because apply is inline, this return leaves fetchChannel itself, so the null below
            // is reached only when no channel was found.
            return repository.fetchChannel(this, deviceId)
        }
        return null
    }

    suspend fun loadGames() {
        repository.loadGames()
    }

    fun refresh() {
        repository.refresh()
    }

    fun clearAll() {
        repository.clearAll()
    }
}
