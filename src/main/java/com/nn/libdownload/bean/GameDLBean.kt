package com.nn.libdownload.bean

import com.nn.common.db.table.DownloadInfo
import com.nn.common.db.table.GameBean

/**
 * 合并游戏数据和下载状态数据
 */
data class GameDLBean(
    var game: GameBean,               // 游戏基础数据
    var state: DownloadInfo?,         // 下载状态数据
    var hasNew:Boolean = false,       // 是否显示提示
    var deleteMode:Boolean = false,   // 是否是删除模式
    var itemType:Int = 0              // item类型
)
