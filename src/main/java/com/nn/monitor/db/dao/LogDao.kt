/*
 * One insert method per stored message class, overloaded by parameter type so callers can use
 * saveLog for any of them. The methods are not suspending, and the builder does not allow
 * main-thread queries, so Room throws if they are called on the main thread.
 */
package com.nn.monitor.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import com.nn.monitor.messages.CrashMessage
import com.nn.monitor.messages.GameAccMessage
import com.nn.monitor.messages.GameDownloadMessage
import com.nn.monitor.messages.GameInstallMessage
import com.nn.monitor.messages.SPAMessage
import com.nn.monitor.messages.SystemMessage

@Dao
interface LogDao {
    /**
     * With REPLACE, a row whose primary key already exists is overwritten instead of raising a
     * conflict error.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveLog(msg: SystemMessage)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveLog(msg: CrashMessage)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveLog(msg: GameAccMessage)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveLog(msg: GameDownloadMessage)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveLog(msg: GameInstallMessage)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveLog(msg: SPAMessage)
}
