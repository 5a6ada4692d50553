/*
 * Holds one game entry; under a Gson set to skip fields without @Expose, only the pack name, game
 * name and icon URL are serialized.
 */
package com.nn.common.bean

import com.google.gson.annotations.Expose
import io.reactivex.disposables.Disposable

/**
 * Equality and hashCode cover every constructor field, including the mutable indices, which
 * default to -1, and the disposable.
 */
data class GameNode(
    @Expose
    val packName: String,
    @Expose
    val gameName: String,
    @Expose
    val iconUrl: String,
    var areaId: String,
    var parentIndex: Int = -1,
    var childIndex: Int = -1,
    var isInValid: Boolean = false,
    var countTime: String = "",
    var disposable: Disposable? = null,
    //游戏id，列表中的位置（T版首页按 gameId 定位条目）
    var gameId: String = "",
    var index: Int = -1
)
