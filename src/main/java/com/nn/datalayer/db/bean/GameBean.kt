/*
 * A Room entity for the games table, keyed by gameId. Three @Ignore fields hold download and
 * selection state that Room does not store. toShowData combines the stored columns, those flags
 * and the attached DownloadInfo into one flat GameShowData.
 */
package com.nn.datalayer.db.bean

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.nn.datalayer.db.model.GameShowData
import com.nn.datalayer.net.retroft.download.DownloadState

@Entity(tableName = "games")
data class GameBean(
    @PrimaryKey
    var gameId: String,
    var name: String,
    var packName: String?,
    var gamePic: String,
    var gameThumb: String,  // icon
    var hot: Int,
    var areaId: Int,
    var location: Int,
    var serverAddr: String?,
    var downloadUrl: String?
) {

    /**
     * Not a column, so it is null on every GameBean that Room loads until code sets it.
     */
    @Ignore
    var downloadInfo: DownloadInfo? = null

    @Ignore
    var deleteMode: Boolean = false

    @Ignore
    var checked: Boolean = false

    fun toShowData(): GameShowData {
        // With no downloadInfo, the id becomes "unknown", the sizes become 0, the state becomes
        // IDLE and the other download fields become null.
        var data: GameShowData = GameShowData(
            gameId,
            name,
            packName,
            gamePic,
            gameThumb,
            hot,
            areaId,
            location,
            serverAddr,
            downloadUrl,
            downloadInfo?._id ?: "unknown",
            downloadInfo?._url,
             downloadInfo?._targetUrl,

             downloadInfo?._total ?: 0L,
             downloadInfo?._progress ?: 0L,
             downloadInfo?._fileName,
             downloadInfo?._downloadState ?: DownloadState.IDLE,
             downloadInfo?._packageName,
             downloadInfo?.formatProgress,
             downloadInfo?.formatSpeed

        )
        // These flags are set after construction because they are not constructor arguments.
        data.deleteMode=deleteMode
        data.checked=checked

       return data;
    }

}
