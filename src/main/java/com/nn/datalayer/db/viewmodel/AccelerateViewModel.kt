/*
 * Exposes the acceleration repository's games, nodes, status and results to the UI, and forwards
 * every action unchanged to one AccelerateRepository obtained with the application. The properties
 * are read from the repository once, when this view model is built. getGameNodes and
 * getSelectedIds instead read the repository each time they are called.
 */
package com.nn.datalayer.db.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.nn.datalayer.db.bean.LocalGame
import com.nn.datalayer.db.model.AccelerateNode

import app.common.data.db.repository.AccelerateRepository

class AccelerateViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Obtained through getInstance with the Application rather than an activity context.
     */
    private val repository = AccelerateRepository.getInstance(application)

    val localGames = repository.localGames
    val gameNode = repository.gameNode
    val gameNodeStatus = repository.gameNodeStatus
    val accelerateNodes = repository.accelerateNodes
    val result = repository.result
    val accelerateNode = repository.accelerateNode

    fun addGame(packName: String, gameName: String, iconUrl: String, gameId: String) =
        repository.addGame(packName, gameName, iconUrl, gameId)

    fun isAccelerating(gameId: String) = repository.isAccelerating(gameId)
    fun isGameSelected(gameId: String) = repository.isGameSelected(gameId)
    fun removeGame(gameId: String) = repository.removeGame(gameId)
    fun refresh() = repository.refresh()
    fun getGameNodes() = repository.gameNodes
    fun getSelectedIds() = repository.selectedIds
    fun stopAll() = repository.stopAll()
    /**
     * Suspends until the repository fetch finishes; the Unit body drops anything the fetch
     * returns.
     */
    suspend fun fetchNodes() { repository.fetchNodes() }
    fun startAll() = repository.startAll()
    fun stop() = repository.stop()
    fun release() = repository.release()
    fun addLocalGame(localGame: LocalGame) = repository.addLocalGame(localGame)
    fun selectGame(gameId: String) = repository.selectGame(gameId)
    suspend fun saveNodes(nodes: List<AccelerateNode>) = repository.saveNodes(nodes)
    fun load() = repository.load()

}
