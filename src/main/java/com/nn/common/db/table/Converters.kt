/*
 * Converts Room column values that SQLite can't hold directly: enum states are stored as their
 * ordinal integers, and lists or nested objects are stored as Gson JSON text. Each save method has
 * a restore partner that turns the stored form back, and Room picks the pair by parameter and
 * return type, so each type has exactly one pair here. For the JSON pairs, null passes through as
 * null both ways.
 */
package com.nn.common.db.table

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.nn.common.bean.acc.AreaDTOS
import com.nn.common.bean.acc.LabelDTOS
import com.nn.common.bean.download.DownloadError
import com.nn.common.net.download.DownloadState

class Converters {
    @TypeConverter
    fun toDownloadState(ordinal: Int) = enumValues<DownloadState>().first { it.ordinal == ordinal }
    @TypeConverter
    fun toOrdinal(state: DownloadState) = state.ordinal

    @TypeConverter
    fun restoreList(listOfString: String?): List<String>? {
        // The anonymous TypeToken subclass keeps the List<String> element type that erasure would
        // drop, so Gson builds a typed list; a null column gives null.
        return Gson().fromJson(listOfString, object : TypeToken<List<String>>() {}.type)
    }

    @TypeConverter
    fun saveList(listOfString: List<String>?): String? {
        return listOfString?.let { Gson().toJson(it) }
    }

    @TypeConverter
    fun saveAreaDTOS(list: List<AreaDTOS>?): String? {
        return list?.let { Gson().toJson(it) }
    }

    @TypeConverter
    fun restoreAreaDTOS(s: String?): List<AreaDTOS>? {
        return Gson().fromJson(s, object : TypeToken<List<AreaDTOS>>() {}.type)
    }

    @TypeConverter
    fun saveLabelDTOS(list: List<LabelDTOS>?): String? {
        return list?.let { Gson().toJson(it) }
    }

    @TypeConverter
    fun restoreLabelDTOS(s: String?): List<LabelDTOS>? {
        return Gson().fromJson(s, object : TypeToken<List<LabelDTOS>>() {}.type)
    }

    @TypeConverter
    fun saveTipDTOS(list: List<BannerBean>?): String? {
        return list?.let { Gson().toJson(it) }
    }

    @TypeConverter
    fun restoreTipDTOS(s: String?): List<BannerBean>? {
        return Gson().fromJson(s, object : TypeToken<List<BannerBean>>() {}.type)
    }

    @TypeConverter
    fun saveDownloadError(error: DownloadError?): String? {
        return error?.let { Gson().toJson(it) }
    }

    @TypeConverter
    fun restoreDownloadError(s: String?): DownloadError? {
        return s?.let {
            // Unlike the other restores, null is screened with let before Gson is called.
            Gson().fromJson<DownloadError>(it, object : TypeToken<DownloadError>() {}.type)
        }
    }

    @TypeConverter
    fun saveLabels(list: List<ChatLabelInfoBean>?): String? {
        return list?.let { Gson().toJson(it) }
    }

    @TypeConverter
    fun restoreLabels(s: String?): List<ChatLabelInfoBean>? {
        return Gson().fromJson(s, object : TypeToken<List<ChatLabelInfoBean>>() {}.type)
    }

    @TypeConverter
    fun saveMembers(list: List<ChatUserBean>?): String? {
        return list?.let { Gson().toJson(it) }
    }

    @TypeConverter
    fun restoreMembers(s: String?): List<ChatUserBean>? {
        return Gson().fromJson(s, object : TypeToken<List<ChatUserBean>>() {}.type)
    }

    @TypeConverter
    fun saveOnlineInfo(info: ChatOnlineInfoBean?): String? {
        return info?.let { Gson().toJson(it) }
    }

    @TypeConverter
    fun restoreOnlineInfo(s: String?): ChatOnlineInfoBean? {
        // A plain class object is enough here because the target type is not generic.
        return Gson().fromJson(s, ChatOnlineInfoBean::class.java)
    }

    @TypeConverter
    fun saveSexTotals(totals: ChatSexTotalBean?): String? {
        return totals?.let { Gson().toJson(it) }
    }

    @TypeConverter
    fun restoreSexTotals(s: String?): ChatSexTotalBean? {
        return Gson().fromJson(s, ChatSexTotalBean::class.java)
    }

    /**
     * Also used for ServerVo.labelIds, which is the same List<Int> shape.
     */
    @TypeConverter
    fun saveGameTags(list: List<Int>?): String? {
        return list?.let { Gson().toJson(it) }
    }

    @TypeConverter
    fun restoreGameTags(s: String?): List<Int>? {
        return Gson().fromJson(s, object : TypeToken<List<Int>>() {}.type)
    }

    /**
     * 下载列表记录的状态（datalayer 的 DownloadState），按序号存储
     */
    @TypeConverter
    fun restoreRecordState(ordinal: Int) =
        enumValues<com.nn.datalayer.net.retroft.download.DownloadState>().first { it.ordinal == ordinal }

    /**
     * Fully qualified because the imported DownloadState is a different enum; Room tells the two
     * apart by type, so each gets its own ordinal pair.
     */
    @TypeConverter
    fun saveRecordState(state: com.nn.datalayer.net.retroft.download.DownloadState) = state.ordinal
}
