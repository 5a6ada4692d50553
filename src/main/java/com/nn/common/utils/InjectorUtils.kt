/*
 * Builds ViewModel factories by pairing a get...Repository method with a
 * provide...ViewModelFactory method, where the provider fetches the repository and passes it to
 * the factory constructor. Most repositories come from their getInstance with the database from
 * AppDatabase.getDB(context). The IM conversation, friend and channel repositories, and one
 * MessageRepository overload, use AppDatabase.getUserDB(context, userId) instead, so their data
 * depends on the given user. The object holds no state of its own. Every provide call constructs a
 * new factory, and whether repositories or databases are reused is left to getInstance and
 * AppDatabase.
 */
package com.nn.common.utils

import android.content.Context

import com.nn.common.db.dao.AppDatabase
import com.nn.common.db.factory.AccelerateSearchViewModelFactory
import com.nn.common.db.factory.AccelerateViewModelFactory
import com.nn.common.db.factory.ChatViewModelFactory
import com.nn.common.db.factory.CommonViewModelFactory
import com.nn.common.db.factory.CommunityViewModelFactory
import com.nn.common.db.factory.DownloadTaskViewModelFactory
import com.nn.common.db.factory.HomeViewModelFactory
import com.nn.common.db.factory.IMChannelViewModelFactory
import com.nn.common.db.factory.IMConversationViewModelFactory
import com.nn.common.db.factory.IMFriendViewModelFactory
import com.nn.common.db.factory.IMSettingViewModelFactory
import com.nn.common.db.factory.LoginViewModelFactory
import com.nn.common.db.factory.MessageViewModelFactory
import com.nn.common.db.factory.MineViewModelFactory
import com.nn.common.db.factory.MoreViewModelFactory
import com.nn.common.db.factory.OrderViewModelFactory
import com.nn.common.db.factory.PerCommunityViewModelFactory
import com.nn.common.db.factory.RentHomeViewModelFactory
import com.nn.common.db.factory.RentSearchViewModelFactory
import com.nn.common.db.factory.SearchViewModelFactory
import com.nn.common.db.factory.SensitiveWordViewModelFactory
import com.nn.common.db.factory.ValueAddedServiceViewModelFactory
import com.nn.common.db.repository.AccelerateRepository
import com.nn.common.db.repository.AccelerateSearchRepository
import com.nn.common.db.repository.ChatRepository
import com.nn.common.db.repository.CommonRepository
import com.nn.common.db.repository.CommunityRepository
import com.nn.common.db.repository.GameRepository
import com.nn.common.db.repository.HomeRepository
import com.nn.common.db.repository.IMChannelRepository
import com.nn.common.db.repository.IMConversationRepository
import com.nn.common.db.repository.IMFriendRepository
import com.nn.common.db.repository.IMSettingRepository
import com.nn.common.db.repository.LoginRepository
import com.nn.common.db.repository.MessageRepository
import com.nn.common.db.repository.MineRepository
import com.nn.common.db.repository.MoreRepository
import com.nn.common.db.repository.OrderRepository
import com.nn.common.db.repository.PersonalCommunityRepository
import com.nn.common.db.repository.RentHomeRepository
import com.nn.common.db.repository.RentSearchRepository
import com.nn.common.db.repository.SearchRepository
import com.nn.common.db.repository.SensitiveWordRepository
import com.nn.common.db.repository.ValueAddedServiceRepository

import kotlin.jvm.JvmStatic

/**
 * 通过工厂模式创建ViewModel变量的类
 */
object InjectorUtils {

    /**
     * The database is looked up from the Context on each call rather than stored here, so nothing
     * has to be initialized before these methods are used.
     */
    fun getSensitiveWordRepository(context: Context): SensitiveWordRepository {
        return SensitiveWordRepository.getInstance(AppDatabase.getDB(context)) // 返回SensitiveWordRepository的实例
    }

    /**
     * Each call builds a new factory around the repository, so two screens asking for this factory
     * never share a factory object.
     */
    fun provideSensitiveWordViewModelFactory(context: Context): SensitiveWordViewModelFactory {
        val repository = getSensitiveWordRepository(context)
        return SensitiveWordViewModelFactory(repository)
    }

    /**
     * CommonRepository is the only repository here that is built without a database or a Context,
     * so it can be requested where no Context is at hand.
     */
    fun getCommonRepository(): CommonRepository {
        return CommonRepository.getInstance()
    }

    /**
     * This provider takes no arguments because its repository needs none, unlike every other
     * provider in this object.
     */
    fun provideCommonViewModelFactory(): CommonViewModelFactory {
        val repository = getCommonRepository()
        return CommonViewModelFactory(repository)
    }

    /**
     * This follows the common pattern: application database, then repository, then factory.
     */
    fun getHomeRepository(context: Context): HomeRepository {
        return HomeRepository.getInstance(AppDatabase.getDB(context))
    }

    /**
     * The factory receives the repository through its constructor, so the ViewModels it creates
     * are tied to the database behind the Context passed here.
     */
    fun provideHomeViewModelFactory(context: Context): HomeViewModelFactory {
        val repository = getHomeRepository(context)
        return HomeViewModelFactory(repository)
    }

    @JvmStatic
    fun getLoginRepository(context: Context): LoginRepository {
        return LoginRepository.getInstance(AppDatabase.getDB(context))
    }

    fun provideLoginViewModelFactory(context: Context): LoginViewModelFactory {
        val repository = getLoginRepository(context)
        return LoginViewModelFactory(repository)
    }

    fun getMoreRepository(context: Context): MoreRepository {
        return MoreRepository.getInstance(AppDatabase.getDB(context))
    }

    /**
     * gameTagId goes straight to the factory, not to the repository, so the repository lookup is
     * the same for every tag. For example, calls with gameTagId 3 and 5 give two factories that
     * differ only in the tag they carry.
     */
    fun provideMoreViewModelFactory(context: Context, gameTagId: Int): MoreViewModelFactory {
        val repository = getMoreRepository(context)
        return MoreViewModelFactory(repository, gameTagId)
    }

    fun getSearchRepository(context: Context): SearchRepository {
        return  SearchRepository.getInstance(AppDatabase.getDB(context))
    }

    fun provideSearchViewModelFactory(context: Context): SearchViewModelFactory {
        val repository = getSearchRepository(context)
        return SearchViewModelFactory(repository)
    }

    fun getCommunityRepository(context: Context): CommunityRepository {
        return CommunityRepository.getInstance(AppDatabase.getDB(context))
    }

    fun provideCommunityViewModelFactory(context: Context): CommunityViewModelFactory {
        val repository = getCommunityRepository(context)
        return CommunityViewModelFactory(repository)
    }

    /**
     * The method name is shortened to PerCommunity, but it returns PersonalCommunityRepository,
     * which is what providePerCommunityViewModelFactory expects.
     */
    fun getPerCommunityRepository(context: Context): PersonalCommunityRepository {
        return PersonalCommunityRepository.getInstance((AppDatabase.getDB(context)))
    }

    fun providePerCommunityViewModelFactory(context: Context): PerCommunityViewModelFactory {
        val repository = getPerCommunityRepository(context)
        return PerCommunityViewModelFactory(repository)
    }

    /**
     * This is the accelerate repository on the application database. The accelerate search screen
     * uses its own repository further down.
     */
    fun getAccelerateRepository(context: Context): AccelerateRepository {
        return AccelerateRepository.getInstance(AppDatabase.getDB(context))
    }

    fun provideAccelerateViewModelFactory(context: Context): AccelerateViewModelFactory {
        val repository = getAccelerateRepository(context)
        return AccelerateViewModelFactory(repository)
    }

    fun getMineRepository(context: Context): MineRepository {
        return MineRepository.getInstance(AppDatabase.getDB(context))
    }

    fun provideMineViewModelFactory(context: Context): MineViewModelFactory {
        val repository = getMineRepository(context)
        return MineViewModelFactory(repository)
    }

    /**
     * GameRepository has no factory of the same name. Only the download-task factory below
     * consumes it.
     */
    fun getGameRepository(context: Context): GameRepository {
        return GameRepository.getInstance(AppDatabase.getDB(context))
    }

    /**
     * The download-task factory is built on GameRepository, so changes to GameRepository's
     * constructor or behaviour reach this factory as well.
     */
    fun provideDownloadTaskViewModelFactory(context: Context): DownloadTaskViewModelFactory {
        val repository = getGameRepository(context)
        return DownloadTaskViewModelFactory(repository)
    }

    fun getRentSearchRepository(context: Context): RentSearchRepository {
        return RentSearchRepository.getInstance(AppDatabase.getDB(context))
    }

    fun provideRentSearchViewModelFactory(context: Context): RentSearchViewModelFactory {
        val repository = getRentSearchRepository(context)
        return RentSearchViewModelFactory(repository)
    }

    fun getRentHomeRepository(context: Context): RentHomeRepository {
        return RentHomeRepository.getInstance(AppDatabase.getDB(context))
    }

    fun provideRentHomeViewModelFactory(context: Context): RentHomeViewModelFactory {
        val repository = getRentHomeRepository(context)
        return RentHomeViewModelFactory(repository)
    }

    /**
     * Orders come from the application database, so no userId is needed here, unlike the IM
     * repositories.
     */
    fun getOrderRepository(context: Context): OrderRepository {
        return OrderRepository.getInstance(AppDatabase.getDB(context))
    }

    fun provideOrderViewModelFactory(context: Context): OrderViewModelFactory {
        val repository = getOrderRepository(context)
        return OrderViewModelFactory(repository)
    }

    fun getValueAddedServiceRepository(context: Context): ValueAddedServiceRepository {
        return ValueAddedServiceRepository.getInstance(AppDatabase.getDB(context))
    }

    fun provideValueAddedServiceViewModelFactory(context: Context): ValueAddedServiceViewModelFactory {
        val repository = getValueAddedServiceRepository(context)
        return ValueAddedServiceViewModelFactory(repository)
    }

    /**
     * Chat uses the application database through getDB even though the IM repositories below are
     * per user, so this one takes no userId.
     */
    fun getChatRepository(context: Context): ChatRepository {
        return ChatRepository.getInstance(AppDatabase.getDB(context))
    }

    fun provideChatViewModelFactory(context: Context): ChatViewModelFactory {
        val repository = getChatRepository(context)
        return ChatViewModelFactory(repository)
    }

    /**
     * getUserDB takes userId, so the repository reads the database chosen for that user. Callers
     * must pass the current user's id. A factory made for one userId keeps the repository it was
     * given, so after a user switch a new factory has to be requested.
     */
    fun getIMConversationRepository(context: Context, userId: String): IMConversationRepository {
        return IMConversationRepository.getInstance(AppDatabase.getUserDB(context, userId))
    }

    /**
     * The userId passed here is handed unchanged to the repository lookup, so it picks which
     * user's database backs the ViewModel.
     */
    fun providerIMConversationViewModelFactory(context: Context, userId: String): IMConversationViewModelFactory {
        val repository = getIMConversationRepository(context, userId)
        return IMConversationViewModelFactory(repository)
    }

    /**
     * This uses the same per-user database as the conversation repository, with userId deciding
     * which database is used.
     */
    fun getIMFriendRepository(context: Context, userId: String): IMFriendRepository {
        return IMFriendRepository.getInstance(AppDatabase.getUserDB(context, userId))
    }

    fun providerIMFriendViewModelFactory(context: Context, userId: String): IMFriendViewModelFactory {
        val repository = getIMFriendRepository(context, userId)
        return IMFriendViewModelFactory(repository)
    }

    /**
     * Channels are also per user, through getUserDB with the given userId.
     */
    fun getIMChannelRepository(context: Context, userId: String): IMChannelRepository {
        return IMChannelRepository.getInstance(AppDatabase.getUserDB(context, userId))
    }

    fun providerIMChannelViewModelFactory(context: Context, userId: String): IMChannelViewModelFactory {
        val repository = getIMChannelRepository(context, userId)
        return IMChannelViewModelFactory(repository)
    }

    /**
     * Although it is IM-related, the settings repository is built on the application database
     * through getDB, not the per-user one, so it needs no userId.
     */
    fun getIMSettingRepository(context: Context): IMSettingRepository {
        return IMSettingRepository.getInstance(AppDatabase.getDB(context))
    }

    fun provideIMSettingViewModelFactory(context: Context): IMSettingViewModelFactory {
        val repository = getIMSettingRepository(context)
        return IMSettingViewModelFactory(repository)
    }

    /**
     * This overload takes userId and uses the per-user database. The overload without userId below
     * uses the application database. The same MessageRepository type can therefore be backed by
     * either database, depending on which overload is called.
     */
    fun getMessageRepository(context: Context, userId: String): MessageRepository {
        return MessageRepository.getInstance(AppDatabase.getUserDB(context, userId))
    }

    /**
     * Kotlin picks this overload or the one without userId by the arguments given. Both return the
     * same factory type and differ only in the database behind the repository.
     */
    fun provideMessageViewModelFactory(context: Context, userId: String): MessageViewModelFactory {
        val repository = getMessageRepository(context, userId)
        return MessageViewModelFactory(repository)
    }

    /**
     * 消息中心（公告）用应用级数据库，已读状态按 userId 记在表中
     */
    fun getMessageRepository(context: Context): MessageRepository {
        return MessageRepository.getInstance(AppDatabase.getDB(context))
    }

    /**
     * This is the no-userId counterpart of the factory above. It gets its repository from the
     * application-database overload of getMessageRepository.
     */
    fun provideMessageViewModelFactory(context: Context): MessageViewModelFactory {
        val repository = getMessageRepository(context)
        return MessageViewModelFactory(repository)
    }

    /**
     * The accelerate search repository is kept separate from AccelerateRepository but uses the
     * same application database.
     */
    fun getAccelerateSearchRepository(context: Context): AccelerateSearchRepository {
        return AccelerateSearchRepository.getInstance(AppDatabase.getDB(context))
    }

    /**
     * This is the last pair in the object, and it follows the same database, repository, factory
     * order as the others.
     */
    fun provideAccelerateSearchViewModelFactory(context: Context): AccelerateSearchViewModelFactory {
        val repository = getAccelerateSearchRepository(context)
        return AccelerateSearchViewModelFactory(repository)
    }

}
