/*
 * Room type converters that let entity fields of list, enum and nullable object types be stored in
 * single columns. Lists and DownloadError are written as Gson JSON strings and read back with a
 * TypeToken that carries the full generic type, while DownloadState is stored as its ordinal. Each
 * save method pairs with a restore method of mirrored types, which Room matches by parameter and
 * return type.
 */
package com.nn.common.bean.other

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.nn.common.bean.acc.AreaDTOS
import com.nn.common.bean.acc.LabelDTOS
import com.nn.common.bean.download.DownloadError
import com.nn.common.net.download.DownloadState

class Converters {
    @TypeConverter
    fun saveList(listOfString: List<String>): String {
        // An empty list is written as "[]" and restores to an empty list.
        return Gson().toJson(listOfString)
    }

    @TypeConverter
    fun restoreList(listOfString: String): List<String> {
        return Gson().fromJson(
            listOfString,
            object : TypeToken<List<String>>() {}.type
        )
    }


    @TypeConverter
    fun saveTipDTOS(list: List<BannerBean>): String {
        return Gson().toJson(list)
    }

    @TypeConverter
    fun restoreTipDTOS(s: String): List<BannerBean> {
        // The anonymous TypeToken keeps the element type at runtime; with a raw List type, Gson
        // would build maps instead of BannerBean elements.
        return Gson().fromJson(s, object : TypeToken<List<BannerBean>>() {}.type)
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
    fun toDownloadState(ordinal: Int): DownloadState {
        // Rows store the enum ordinal, so reordering or inserting constants in DownloadState
        // remaps saved states, and an ordinal with no constant makes first throw
        // NoSuchElementException.
        return DownloadState.values().first { it.ordinal == ordinal }
    }

    @TypeConverter
    fun toOrdinal(state: DownloadState): Int {
        return state.ordinal
    }

    @TypeConverter
    fun saveDownloadError(error: DownloadError?): String? {
        // A null error stays a null column rather than the JSON text "null".
        return error?.run { Gson().toJson(error) }
    }

    @TypeConverter
    fun restoreDownloadError(s: String?): DownloadError? {
        // A null column restores to null without calling Gson.
        return s?.run { Gson().fromJson(s, object : TypeToken<DownloadError>() {}.type) }
    }
}
