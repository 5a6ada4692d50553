/*
 * Connects the download list screen to the game repository: it exposes downloading games as
 * LiveData and saves, deletes or cancels them. saveGames also keeps a JSON list of download ids in
 * the app's default preferences, pruned of the games just saved.
 */
package com.nn.datalayer.db.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData

import com.google.gson.Gson
import com.nn.accelerator.application.App
import com.nn.datalayer.base.BaseViewModel
import com.nn.datalayer.db.bean.DownloadGame
import com.nn.datalayer.db.model.GameShowData

import app.common.data.db.repository.GameRepository

class DownloadTaskViewModel(app: Application) : BaseViewModel(app) {
    private val repository = GameRepository.getInstance(app)
    fun getDownloadGames(): LiveData<List<GameShowData>> = repository.downloadGames

    suspend fun saveGame(game: GameShowData) {
        repository.saveGame(game)
    }

    suspend fun deleteGame(game: GameShowData) {
        // A game with no package name is skipped silently, because deletion is keyed by package
        // name.
        game.packName?.apply {
            repository.deleteGame(this)
        }
    }

    suspend fun saveGames(download: List<GameShowData>) {
        val list = mutableListOf<DownloadGame>()
        // Each saved game removes one matching id from this list. For example, ids [a, b, c] and
        // saved games with id b leave [a, c] stored under DOWNLOAD_GAMES.
        val success = repository.getDownloadGameIds().toMutableList()
        download.forEach {
            list.add(it.spiltDownloadInfo())
            if (success.contains(it.gameId)) {
                success.remove(it.gameId)
            }
        }
        repository.saveGames(list)

        App.defaultSp
            .edit()
            .putString("DOWNLOAD_GAMES", Gson().toJson(success))
            .apply()
    }

    fun cancelTask(appId: Int) {
        repository.cancelTask(appId)
    }
}
