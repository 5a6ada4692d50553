/*
 * GameShowData holds one row of a multi-type list: game details, a flat copy of download state,
 * social and letter-grouping fields, and UI flags. spiltDownloadInfo packs the ten download fields
 * into a DownloadInfo, and copyDownloadInfo overwrites those same ten fields from another row. The
 * companion factories build title rows that carry only a label and a few values, marked with
 * itemType -1. equals compares every constructor field, while hashCode uses only gameId.
 */
package com.nn.common.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.nn.datalayer.db.bean.DownloadInfo
import com.nn.datalayer.net.retroft.download.DownloadState

data class GameShowData(
    var gameId: String,
    var gameType: Int,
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
    var _total: Long = 0L,
    var _progress: Long = 0L,
    var _fileName: String? = null,
    var _downloadState: DownloadState = DownloadState.IDLE,
    var _packageName: String?,
    var formatProgress: String?,
    var formatSpeed: String?,

    var letter: String,
    var localType: Int,
    var hasLiked: Int,
    var hasFollowed: Int,
    var signature: String?,

    var subLable: Int?,

    ) : MultiItemEntity {

    /**
     * Game rows keep 0; both factories set -1 for title rows, and MultiItemEntity exposes this
     * value as the row's view type.
     */
    override var itemType: Int = 0

    /**
     * These body properties stay out of the generated copy, toString and component functions and
     * out of the custom equals, so two rows differing only in UI state compare equal.
     */
    var deleteMode: Boolean? = false
    var checked: Boolean? = false
    var countTime: String = ""


    /**
     * 拆分下载信息
     */
    fun spiltDownloadInfo(): DownloadInfo {
        // Arguments are positional, so their order must match the DownloadInfo constructor
        // exactly.
        return DownloadInfo(
            _id,
            _url,
            _targetUrl,
            _total,
            _progress,
            _fileName,
            _downloadState,
            _packageName,
            formatProgress,
            formatSpeed
        )
    }

    /**
     * 更新下载信息
     */
    fun copyDownloadInfo(info: GameShowData) {
        // Only the ten download fields change; gameId, itemType and the UI flags stay, so the hash
        // code is unchanged and the row can be updated in place inside a set.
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

    companion object {
        /**
         * 创建搜索展示的标题项
         */
        fun createSearchTitleData(title: String, total: Long): GameShowData {
            // The title goes into name and total into the fifteenth argument, _total; every other
            // field is blank, zero, IDLE or null.
            return GameShowData(
                "",
                0,
                title,
                "",
                "",
                "",
                0,
                0,
                0,
                "",
                "",
                "",
                "",
                "",
                total,
                0,
                "",
                DownloadState.IDLE,
                "",
                "",
                "",
                "",
                0,
                0,
                0,
                "",
                null,
            ).apply {
                itemType = -1
            }
        }



        /**
         * 创建子游戏列表标题
         */
        fun createLetterTitleData(title: String, letter: String, localType: Int): GameShowData {
            // The title goes into name, while letter and localType fill the twenty-second and
            // twenty-third arguments; _total stays 0.
            return GameShowData(
                "",
                0,
                title,
                "",
                "",
                "",
                0,
                0,
                0,
                "",
                "",
                "",
                "",
                "",
                0,
                0,
                "",
                DownloadState.IDLE,
                "",
                "",
                "",
                letter,
                localType,
                0,
                0,
                "",
                null,
            ).apply {
                itemType = -1
            }
        }
    }

    /**
     * itemType and the body flags are not compared, so a title row and a game row with identical
     * constructor fields are equal; equal rows always share gameId, which keeps this consistent
     * with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other !is GameShowData) return false
        return gameId == other.gameId && gameType == other.gameType && name == other.name && packName == other.packName && gamePic == other.gamePic && gameThumb == other.gameThumb && hot == other.hot && areaId == other.areaId && location == other.location && serverAddr == other.serverAddr && downloadUrl == other.downloadUrl && _id == other._id && _url == other._url && _targetUrl == other._targetUrl && _total == other._total && _progress == other._progress && _fileName == other._fileName && _downloadState == other._downloadState && _packageName == other._packageName && formatProgress == other.formatProgress && formatSpeed == other.formatSpeed && letter == other.letter && localType == other.localType && hasLiked == other.hasLiked && hasFollowed == other.hasFollowed && signature == other.signature && subLable == other.subLable
    }

    override fun hashCode(): Int {
        // Equal rows share gameId; the download fields that change while a row sits in a set stay out.
        return gameId.hashCode()
    }

}
