package com.nn.common.db.dao

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.nn.common.db.table.BannerBean
import com.nn.common.db.table.ChatChannel
import com.nn.common.db.table.ChatConversationBean
import com.nn.common.db.table.ChatMessage
import com.nn.common.db.table.CommunityBean
import com.nn.common.db.table.Converters
import com.nn.common.db.table.DownloadInfo
import com.nn.common.db.table.Friend
import com.nn.common.db.table.GameBean
import com.nn.common.db.table.HistoryBean
import com.nn.common.db.table.LabelBean
import com.nn.common.db.table.LocalGame
import com.nn.common.db.table.MsgBean
import com.nn.common.db.table.PCUserInfo
import com.nn.common.db.table.RemoteKeysEntity
import com.nn.common.db.table.SensitiveWord
import com.nn.common.db.table.ThirdBind
import com.nn.common.db.table.UserBean
import java.util.concurrent.ConcurrentHashMap

/**
 * 应用数据库：游戏、下载记录、用户、公告、搜索历史、社区和 IM 数据
 */
@Database(
    entities = [GameBean::class, DownloadInfo::class, UserBean::class, PCUserInfo::class, ThirdBind::class,
        MsgBean::class, ChatMessage::class, HistoryBean::class, LocalGame::class, CommunityBean::class,
        LabelBean::class, ChatChannel::class, ChatConversationBean::class, Friend::class,
        RemoteKeysEntity::class, SensitiveWord::class, BannerBean::class],
    version = 1,
    exportSchema = false
)
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {

    abstract fun gameDao(): GameDao
    abstract fun downloadDao(): DownloadDao
    abstract fun userDao(): UserDao
    abstract fun pcUserInfoDao(): PCUserInfoDao
    abstract fun thirdBindDao(): ThirdBindDao
    abstract fun messageDao(): MessageDao
    abstract fun historyDao(): HistoryDao
    abstract fun localGameDao(): LocalGameDao
    abstract fun communityDao(): CommunityDao
    abstract fun channelDao(): ChatChannelDao
    abstract fun conversationDao(): ChatConversationDao
    abstract fun friendDao(): ChatFriendDao
    abstract fun remoteKeysDao(): RemoteKeysDao
    abstract fun sensitiveWordDao(): SensitiveWordDao
    abstract fun bannerDao(): BannerDao

    companion object {
        private const val DB_NAME = "nn_app.db"

        @Volatile
        private var instance: AppDatabase? = null

        // IM 数据按用户分库，键为 userId
        private val userInstances = ConcurrentHashMap<String, AppDatabase>()

        /**
         * 全局数据库
         */
        @JvmStatic
        fun getDB(context: Context): AppDatabase {
            return instance ?: synchronized(this) {
                instance ?: buildDatabase(context, DB_NAME).also { instance = it }
            }
        }

        /**
         * 当前用户的 IM 数据库，每个 userId 一个文件
         */
        @JvmStatic
        fun getUserDB(context: Context, userId: String): AppDatabase {
            return userInstances[userId] ?: synchronized(this) {
                userInstances[userId] ?: buildDatabase(context, "nn_user_$userId.db").also { userInstances[userId] = it }
            }
        }

        private fun buildDatabase(context: Context, name: String): AppDatabase {
            return Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, name)
                .fallbackToDestructiveMigration()
                .build()
        }
    }
}
