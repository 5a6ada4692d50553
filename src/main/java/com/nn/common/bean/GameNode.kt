package com.nn.common.bean

import com.google.gson.annotations.Expose
import io.reactivex.disposables.Disposable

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
    var disposable: Disposable? = null
)
