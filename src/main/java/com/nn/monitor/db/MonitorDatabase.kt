/*
 * Room database that stores monitoring records in tables for six message classes and gives access
 * to them through a single lazily built instance. Callers get the instance with getDB and then
 * insert records through logDao.
 */
package com.nn.monitor.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.nn.monitor.db.dao.LogDao
import com.nn.monitor.messages.CrashMessage
import com.nn.monitor.messages.GameAccMessage
import com.nn.monitor.messages.GameDownloadMessage
import com.nn.monitor.messages.GameInstallMessage
import com.nn.monitor.messages.SPAMessage
import com.nn.monitor.messages.SystemMessage

@Database(
    entities = [
        SystemMessage::class,
        CrashMessage::class,
        GameAccMessage::class,
        GameDownloadMessage::class,
        GameInstallMessage::class,
        SPAMessage::class,
    ], version = 1, exportSchema = false
)
abstract class MonitorDatabase : RoomDatabase() {

    abstract fun logDao(): LogDao

    companion object {
        private const val DB_NAME = "leigod_monitor"

        @Volatile
        private var instance: MonitorDatabase? = null

        fun getDB(context: Context): MonitorDatabase {
            // The first check reads the instance without locking. The second check inside
            // synchronized means only one thread builds the database when several race here.
            // @Volatile makes the finished instance visible to the other threads.
            return instance ?: synchronized(this) {
                instance ?: buildDatabase(context).also { instance = it }
            }
        }

        private fun buildDatabase(context: Context): MonitorDatabase {
            // The application context is passed so the singleton does not keep the caller's
            // context alive. addMigrations() is called with no migrations, so a change to the
            // schema version drops and recreates the tables, and the stored logs are lost.
            return Room.databaseBuilder(
                context.applicationContext,
                MonitorDatabase::class.java, DB_NAME
            )
                .addMigrations()
                .fallbackToDestructiveMigration()
                .build()
        }
    }

}
