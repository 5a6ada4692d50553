/*
 * Describes a game by package, name and icon, with a mutable id, an index defaulting to -1, and
 * timer state.
 */
package com.nn.datalayer.db.model

import com.google.gson.annotations.Expose

import io.reactivex.disposables.Disposable

data class GameNode(
    @Expose
    val packName: String,
    @Expose
    val gameName: String,
    @Expose
    val iconUrl: String,
    //游戏id
    var gameId: String,
    var index: Int = -1,
    var countTime: String = "",
    var disposable: Disposable? = null
)
