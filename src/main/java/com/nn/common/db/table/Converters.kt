package com.nn.common.db.table

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.nn.common.bean.acc.AreaDTOS
import com.nn.common.bean.acc.LabelDTOS
import com.nn.common.bean.download.DownloadError
import com.nn.common.net.download.DownloadState

class Converters {
    /**
     * Stored as the ordinal, so reordering DownloadState constants changes what old rows mean, and
     * an ordinal with no matching constant makes first throw.
     */
    @TypeConverter
    fun toDownloadState(ordinal: Int) = enumValues<DownloadState>().first { it.ordinal == ordinal }
    @TypeConverter
    fun toOrdinal(state: DownloadState) = state.ordinal

    @TypeConverter
    fun restoreList(listOfString: String): List<String> {
        return Gson().fromJson(listOfString, object : TypeToken<List<String>>() {}.type)
    }

    @TypeConverter
    fun saveList(listOfString: List<String>): String {
        return Gson().toJson(listOfString)
    }

    @TypeConverter
    fun saveAreaDTOS(list: List<AreaDTOS>): String {
        return Gson().toJson(list)
    }

    @TypeConverter
    fun restoreAreaDTOS(s: String): List<AreaDTOS> {
        return Gson().fromJson(s, object : TypeToken<List<AreaDTOS>>() {}.type)
    }

    @TypeConverter
    fun saveLabelDTOS(list: List<LabelDTOS>): String {
        return Gson().toJson(list)
    }

    @TypeConverter
    fun restoreLabelDTOS(s: String): List<LabelDTOS> {
        return Gson().fromJson(s, object : TypeToken<List<LabelDTOS>>() {}.type)
    }

    @TypeConverter
    fun saveTipDTOS(list: List<BannerBean>): String {
        return Gson().toJson(list)
    }

    /**
     * Gson builds BannerBean without calling its constructor, so missing JSON keys can leave
     * non-null properties null.
     */
    @TypeConverter
    fun restoreTipDTOS(s: String): List<BannerBean> {
        return Gson().fromJson(s, object : TypeToken<List<BannerBean>>() {}.type)
    }

    /**
     * Null stays a null column rather than becoming the JSON text "null".
     */
    @TypeConverter
    fun saveDownloadError(error: DownloadError?): String? {
        return error?.let { Gson().toJson(it) }
    }

    @TypeConverter
    fun restoreDownloadError(s: String?): DownloadError? {
        return s?.let {
            Gson().fromJson<DownloadError>(it, object : TypeToken<DownloadError>() {}.type)
        }
    }
}
