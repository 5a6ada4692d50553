/*
 * Holds a game listing's display fields together with its download-progress fields, and implements
 * MultiItemEntity so a multi-type adapter can pick a row layout from itemType. copyDownloadInfo
 * overwrites only the download-related fields from another instance and leaves the game's identity
 * untouched. spiltDownloadInfo packs those same ten fields into a DownloadInfo. The companion
 * builds a placeholder row with blank game fields.
 */
package com.nn.datalayer.db.model

import androidx.room.Ignore

import com.nn.datalayer.db.bean.DownloadInfo
import com.nn.datalayer.net.retroft.download.DownloadState

import com.chad.library.adapter.base.entity.MultiItemEntity

data class GameShowData(
    var gameId: String,
    var name: String,
    var packName: String?,
    var gamePic: String,
    var gameThumb: String,
    var hot: Int,
    var areaId: Int,
    var location: Int,
    var serverAddr: String?,
    var downloadUrl: String?,
    var _id: String = "",
    var _url: String? = null,
    var _targetUrl: String? = null,
    var _total: Long = 0,
    var _progress: Long = 0,
    var _fileName: String? = null,
    var _downloadState: DownloadState = DownloadState.IDLE,
    var _packageName: String?,
    var formatProgress: String?,
    var formatSpeed: String?
) : MultiItemEntity {
    /**
     * Room skips itemType as a column, and since it is declared outside the constructor, equals
     * and copy ignore it.
     */
    @Ignore
    override var itemType: Int = 0

    var deleteMode: Boolean? = false

    var checked: Boolean? = false

    fun copyDownloadInfo(info: GameShowData) {
        _id = info._id
        _url = info._url
        _targetUrl = info._targetUrl
        _total = info._total
        _progress = info._progress
        _fileName = info._fileName
        _downloadState = info._downloadState
        _packageName = info._packageName
        formatProgress = info.formatProgress
        formatSpeed = info.formatSpeed
    }

    fun spiltDownloadInfo(): DownloadInfo {
        return DownloadInfo(
            _id, _url, _targetUrl, _total, _progress,
            _fileName, _downloadState, _packageName, formatProgress, formatSpeed
        )
    }

    // Hash code derived from gameId, so field-equal instances share it
    override fun hashCode(): Int {
        return gameId.hashCode()
    }

    companion object {
        /**
         * The count goes into _total, while every other string is blank and every other number
         * zero.
         */
        fun createSearchTitleData(title: String, total: Long): GameShowData {
            val game = GameShowData(
                "", title, "", "", "", 0, 0, 0, "",
                "", "", "", "", total, 0, "", DownloadState.IDLE, "", "", ""
            )
            // Item type of the search title row
            game.itemType = -1
            return game
        }
    }

}
