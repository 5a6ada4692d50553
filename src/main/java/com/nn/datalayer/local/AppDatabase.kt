/*
 * Defines the Room database for game, user, download, local game, log and third-bind tables, and
 * hands out two kinds of instance: one shared database in the fixed file nn.db and one per-user
 * database whose file name the caller supplies. Both are built the same way, with the same
 * entities, converters and the single migration from schema 1 to 2, so every DAO works against
 * either. The companion also holds a four-thread pool that callers can fetch with getExecutor.
 */
package com.nn.datalayer.local

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.nn.datalayer.db.bean.DownloadInfo
import com.nn.datalayer.db.bean.GameBean
import com.nn.datalayer.db.bean.LocalGame
import com.nn.datalayer.db.bean.LogBean
import com.nn.datalayer.db.bean.ThirdBind
import com.nn.datalayer.db.bean.UserBean
import com.nn.datalayer.db.dao.DownloadInfoDao
import com.nn.datalayer.db.dao.GameDao
import com.nn.datalayer.db.dao.LocalGameDao
import com.nn.datalayer.db.dao.LogDao
import com.nn.datalayer.db.dao.ThirdBindDao
import com.nn.datalayer.db.dao.UserDao
import com.nn.datalayer.net.retroft.converter.Converters
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Raising this version needs a matching Migration added to both builders, because neither builder
 * allows a destructive fallback.
 */
@Database(entities = [GameBean::class, UserBean::class, DownloadInfo::class, LocalGame::class, LogBean::class, ThirdBind::class], version = 2)
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {

    abstract fun getGameDao(): GameDao

    abstract fun getUserDao(): UserDao

    abstract fun getDownloadDao(): DownloadInfoDao

    abstract fun getLocalGameDao():LocalGameDao

    abstract fun getLogDao():LogDao

    abstract fun getThirdBindDao():ThirdBindDao

    companion object {

        private const val DB_NAME = "nn.db"

        private val executor = Executors.newFixedThreadPool(4)

        fun getExecutor():ExecutorService{
            return executor
        }

        /**
         * Set once under the lock and never cleared, which is why the non-null assertion in
         * getDatabase cannot fail.
         */
        @Volatile
        private var instance: AppDatabase? = null

        @Volatile
        private var userInstance: AppDatabase? = null

        /**
         * File name of userInstance, compared with each request to decide whether to rebuild.
         */
        @Volatile
        private var userDbName: String? = null

        fun getDatabase(context: Context): AppDatabase {
            // Double-checked: the unlocked read skips the lock once the database is built, and the
            // second check inside stops two threads that both saw null from building two
            // instances.
            instance ?: synchronized(this) {
                if (null == instance) {
                    instance = buildDatabase(context)
                }
            }
            return instance!!
        }

        /**
         * A new instance is built whenever userDb differs from the name of the current one; the
         * previous instance is left open. This locks on the same object as getDatabase.
         */
        fun getUserDatabase(context: Context, userDb: String): AppDatabase {
            synchronized(this) {
                if (null == userInstance || userDb != userDbName) {
                    userInstance = buildUserDatabase(context,userDb)
                    userDbName = userDb
                }
                return userInstance!!
            }
        }

        private fun buildDatabase(context: Context): AppDatabase {
            // Using applicationContext keeps the database from holding an Activity alive.
            return Room.databaseBuilder(
                context.applicationContext,
                AppDatabase::class.java, DB_NAME
            )
                .addMigrations(MIGRATION_1_2)
                .build()
        }

        private fun buildUserDatabase(context: Context,dbName: String):AppDatabase {
            return Room.databaseBuilder(
                context.applicationContext,
                AppDatabase::class.java, dbName
            )
                .addMigrations(MIGRATION_1_2)
                .build()
        }

        /**
         * Room checks the tables against the entity classes when it opens a migrated file, so
         * these statements must produce exactly the columns that DownloadInfo, ThirdBind and
         * UserBean declare. Every added column is nullable, so existing rows need no values.
         */
        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE download_info ADD formatProgress TEXT DEFAULT NULL")
                database.execSQL("ALTER TABLE download_info ADD formatSpeed TEXT  DEFAULT NULL")
                // third_bind is new in version 2, so it is created here with the composite key
                // (openType, unionId), allowing one row per pair.
                database.execSQL("CREATE TABLE IF NOT EXISTS `third_bind` (`userId` TEXT NOT NULL, `unionId` TEXT NOT NULL, `openType` TEXT NOT NULL, `isBind` INTEGER NOT NULL, PRIMARY KEY(`openType`, `unionId`))")
                database.execSQL("ALTER TABLE users ADD COLUMN provinceId INTEGER")
                database.execSQL("ALTER TABLE users ADD COLUMN cityId INTEGER")
                database.execSQL("ALTER TABLE users ADD COLUMN provinceName TEXT")
                database.execSQL("ALTER TABLE users ADD COLUMN cityName TEXT")
            }
        }
    }
}
