package com.nn.common.db.dao

import android.app.Application
import android.os.Looper
import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingConfig
import androidx.paging.PagingState
import androidx.paging.RemoteMediator.MediatorResult
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.nn.common.db.mediator.PrivateMessagePageKeyedRemoteMediator
import com.nn.common.db.mediator.RobotMessagePageKeyedRemoteMediator
import com.nn.common.db.table.ChatConversationBean
import com.nn.common.db.table.ChatMessage
import com.nn.common.db.table.ChatUserBean
import com.nn.common.db.table.DownloadInfo
import com.nn.common.db.table.Friend
import com.nn.common.db.table.FriendData
import com.nn.common.db.table.HistoryBean
import com.nn.common.net.download.DownloadState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.nn.datalayer.db.bean.DownloadInfo as DownloadRecord
import com.nn.datalayer.net.retroft.download.DownloadState as RecordState

/**
 * Rules of the stored data the screens rely on: download states, search history order, friends
 * and the conversation list (in-memory AppDatabase, Room queries run on the test thread).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDatabaseRulesTest {
    private lateinit var db: AppDatabase

    @Before
    fun setUp() {
        db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java)
            .allowMainThreadQueries()
            .setQueryExecutor { it.run() }
            .build()
    }

    @After
    fun tearDown() = db.close()

    @Test
    fun restartPausesUnfinishedDownloadsOnly() {
        val dao = db.downloadDao()
        listOf(DownloadState.WAITING, DownloadState.DOWNLOADING, DownloadState.FINISH, DownloadState.FAIL)
            .forEachIndexed { i, state -> dao.insertRecord(DownloadInfo(gameBaseId = "g$i", gameName = "游戏$i", state = state)) }

        dao.resetAllDownloadingState()

        val states = dao.loadAllRecord().associate { it.gameBaseId to it.state }
        assertEquals(DownloadState.PAUSE, states["g0"])
        assertEquals(DownloadState.PAUSE, states["g1"])
        assertEquals(DownloadState.FINISH, states["g2"])
        assertEquals(DownloadState.FAIL, states["g3"])
    }

    @Test
    fun installedPackageMarksItsDownloadRecordsInstalled() = runBlocking {
        val dao = db.downloadDao()
        val context = ApplicationProvider.getApplicationContext<Application>()
        dao.insertDownloads(
            DownloadRecord.createNew(context, "1001", "https://cdn.example/a.apk", "com.example.a"),
            DownloadRecord.createNew(context, "1002", "https://cdn.example/b.apk", "com.example.b")
        )

        dao.getDownloadStateByPkg("com.example.a").forEach {
            it._progress = it._total
            it._downloadState = RecordState.INSTALLED
            dao.updateDownloadState(it)
        }

        val states = dao.suspendDownloads().associate { it._id to it._downloadState }
        assertEquals(RecordState.INSTALLED, states["1001"])
        assertEquals(RecordState.IDLE, states["1002"])
    }

    @Test
    fun searchHistoryIsPerKindNewestFirst() = runBlocking {
        val dao = db.historyDao()
        dao.insert(HistoryBean("王者", type = 0, time = 1))
        dao.insert(HistoryBean("原神", type = 0, time = 3))
        dao.insert(HistoryBean("和平精英", type = 1, time = 2))

        assertEquals(listOf("原神", "王者"), dao.select(0).map { it.content })
        assertEquals(listOf("和平精英"), dao.select(1).map { it.content })
        dao.deleteAll()
        assertEquals(0, dao.select(0).size)
    }

    @Test
    fun friendWithoutOnlineDevicesIsStoredAndApplyingFriendsSurviveTheReset() {
        val dao = db.friendDao()
        dao.insert(
            listOf(
                Friend(FriendData(alias = "老王", friendUid = 7, status = 0, userId = 1), ChatUserBean(nickName = "wang", userId = 7)),
                Friend(FriendData(friendUid = 8, status = 4, userId = 1), ChatUserBean(nickName = "li", userId = 8))
            )
        )

        dao.updateAllFriendStatus(2)

        val friends = dao.selectAll().associateBy { it.friendData.friendUid }
        assertNull(friends.getValue(7).friendData.onlineDeveceTypes)
        assertEquals("老王", friends.getValue(7).getShowName())
        assertEquals(2, friends.getValue(7).friendData.status)
        assertEquals(4, friends.getValue(8).friendData.status)
    }

    @Test
    fun conversationListLeavesOutTheRobotAndPutsPinnedFirst() {
        val dao = db.conversationDao()
        dao.insert(
            listOf(
                ChatConversationBean(conversationId = "robot", conversationType = ChatConversationBean.TYPE_ROBOT, createTime = 30),
                ChatConversationBean(conversationId = "1:7", conversationType = ChatConversationBean.TYPE_FRIEND, createTime = 20),
                ChatConversationBean(conversationId = "1:8", conversationType = ChatConversationBean.TYPE_FRIEND, createTime = 10)
                    .apply { topTime = 5 }
            )
        )

        var shown: List<ChatConversationBean>? = null
        dao.selectPrivateConversation().observeForever { shown = it }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("1:8", "1:7"), shown!!.map { it.conversationId })
        assertEquals("robot", dao.selectConversation("robot")!!.conversationId)
    }

    /** Paging on before any page stored its key (no remote-keys row yet) ends the list instead of failing. */
    @OptIn(ExperimentalPagingApi::class)
    @Test
    fun appendWithoutAStoredKeyEndsThePaging() = runBlocking(Dispatchers.IO) {
        val state = PagingState<Int, ChatMessage>(emptyList(), null, PagingConfig(20), 0)
        for (mediator in listOf(PrivateMessagePageKeyedRemoteMediator(db, 1, 7, 0, false), RobotMessagePageKeyedRemoteMediator(db, 1, 0, false))) {
            val result = mediator.load(LoadType.APPEND, state)
            assertTrue((result as? MediatorResult.Success)?.endOfPaginationReached == true)
        }
    }
}
