/*
 * Defines the Room database file user.db over four entity tables, with one DAO per table and a
 * single shared instance reached through getDatabase.
 */
package com.nn.common.db.dao

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.nn.common.db.table.GameArea
import com.nn.common.db.table.PCUserInfo
import com.nn.common.db.table.ThirdBind
import com.nn.common.db.table.UserBean

@Database(
    entities = [UserBean::class, PCUserInfo::class, ThirdBind::class, GameArea::class],
    version = 100
)
abstract class UserDatabase : RoomDatabase() {

    abstract fun getUserBeanDao(): UserDao
    abstract fun getPCUserInfoDao(): PCUserInfoDao
    abstract fun getThirdBindDao(): ThirdBindDao
    abstract fun getGameAreaDao(): GameAreaDao

    companion object {

        @Volatile
        private var instance: UserDatabase? = null

        fun getDatabase(context: Context): UserDatabase {
            // Double-checked locking: the volatile field skips the lock once built, and the
            // re-check inside synchronized keeps two threads from both building one.
            return instance ?: synchronized(this) {
                instance ?: buildDatabase(context).also { instance = it }
            }
        }

        private fun buildDatabase(context: Context): UserDatabase {
            val builder = Room
                .databaseBuilder(context.applicationContext, UserDatabase::class.java, "user.db")
            builder.addMigrations()
            // With no migrations registered, any version change drops and recreates every table,
            // losing stored rows.
            builder.fallbackToDestructiveMigration()
            return builder.build()
        }
    }
}
