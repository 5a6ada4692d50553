/*
 * Wires data sources to repositories and repositories to view-model factories. Each context-taking
 * getter uses the context only to obtain the database from AppDatabase.getDB and hands it to that
 * repository's getInstance. The home repository also receives DataStoreTool's DataStore. Each
 * provide function calls the matching getter and wraps the result in a newly created factory, so
 * factories are never reused between calls. The common repository is the only one obtained without
 * a context or database.
 */
package com.nn.common.tool

import android.content.Context
import com.nn.common.datastore.DataStoreTool
import com.nn.common.db.dao.AppDatabase
import com.nn.common.db.factory.AccelerateViewModelFactory
import com.nn.common.db.factory.CommonViewModelFactory
import com.nn.common.db.factory.DownloadTaskViewModelFactory
import com.nn.common.db.factory.HomeViewModelFactory
import com.nn.common.db.factory.LoginViewModelFactory
import com.nn.common.db.factory.MessageViewModelFactory
import com.nn.common.db.factory.MineViewModelFactory
import com.nn.common.db.factory.ValueAddedServiceViewModelFactory
import com.nn.common.db.repository.AccelerateRepository
import com.nn.common.db.repository.CommonRepository
import com.nn.common.db.repository.GameRepository
import com.nn.common.db.repository.HomeRepository
import com.nn.common.db.repository.LoginRepository
import com.nn.common.db.repository.MessageRepository
import com.nn.common.db.repository.MineRepository
import com.nn.common.db.repository.ValueAddedServiceRepository
import kotlin.jvm.JvmStatic

/**
 * 全局操作数据库 get DAO,Repository,ViewModel方法类
 */
object InjectorUtils {

    /**
     * This is a getter, so CommonRepository.getInstance runs on every access rather than once when
     * this object is initialized.
     */
    val commonRepository get() = CommonRepository.getInstance()
    /**
     * This provider takes no Context, unlike every other provider here.
     */
    fun provideCommonViewModelFactory(): CommonViewModelFactory {
        return CommonViewModelFactory(commonRepository)
    }

    /**
     * get HomeRepository
     */
    fun getHomeRepository(context: Context): HomeRepository {
        // The "store" file has one DataStore for the whole app: DataStoreTool's.
        return HomeRepository.getInstance(AppDatabase.getDB(context), DataStoreTool.dataStore)
    }

    /**
     * A new factory is created on each call; only the repository instance may be shared, depending
     * on HomeRepository.getInstance.
     */
    fun provideHomeViewModelFactory(context: Context): HomeViewModelFactory {
        val repository = getHomeRepository(context)
        return HomeViewModelFactory(repository)
    }

    /**
     * get LoginRepository
     */
    @JvmStatic
    fun getLoginRepository(context: Context): LoginRepository {
        // Only this getter carries @JvmStatic, so Java can call InjectorUtils.getLoginRepository
        // directly, while the others need InjectorUtils.INSTANCE.
        return LoginRepository.getInstance(AppDatabase.getDB(context))
    }

    /**
     * Like the login repository, this one is built from the database alone, and its only consumer
     * here is provideMessageViewModelFactory.
     */
    fun getMessageRepository(context: Context): MessageRepository {
        return MessageRepository.getInstance(AppDatabase.getDB(context))
    }

    fun provideLoginViewModelFactory(context: Context): LoginViewModelFactory {
        val repository = getLoginRepository(context)
        return LoginViewModelFactory(repository)
    }




    fun provideMessageViewModelFactory(context: Context): MessageViewModelFactory {
        val repository = getMessageRepository(context)
        return MessageViewModelFactory(repository)
    }

    /**
     * get AccelerateRepository
     */
    fun getAccelerateRepository(context: Context): AccelerateRepository {
        // The accelerate factory below receives this repository, so a context is needed only to
        // reach the database.
        return AccelerateRepository.getInstance(AppDatabase.getDB(context))
    }

    fun provideAccelerateViewModelFactory(context: Context): AccelerateViewModelFactory {
        val repository = getAccelerateRepository(context)
        return AccelerateViewModelFactory(repository)
    }

    /**
     * get GameRepository
     */
    fun getGameRepository(context: Context): GameRepository {
        return GameRepository.getInstance(AppDatabase.getDB(context))
    }

    /**
     * provideDownloadTaskViewModelFactory
     */
    fun provideDownloadTaskViewModelFactory(context: Context): DownloadTaskViewModelFactory {
        // Download tasks are backed by GameRepository. No separate download repository exists in
        // this object, so changes to game data access affect this factory too.
        return DownloadTaskViewModelFactory(getGameRepository(context))
    }

    /**
     * get MineRepository
     */
    fun getMineRepository(context: Context): MineRepository {
        // Built from the database alone; provideMineViewModelFactory is its only caller here.
        return MineRepository.getInstance(AppDatabase.getDB(context))
    }

    fun provideMineViewModelFactory(context: Context): MineViewModelFactory {
        val repository = getMineRepository(context)
        return MineViewModelFactory(repository)
    }

    /**
     * get ValueAddedServiceRepository
     */
    fun getValueAddedServiceRepository(context: Context): ValueAddedServiceRepository {
        return ValueAddedServiceRepository.getInstance(AppDatabase.getDB(context))
    }
    /**
     * Follows the same pattern as the other providers: it fetches the repository through its
     * getter, so the database comes from the given context.
     */
    fun provideValueAddedServiceViewModelFactory(context: Context): ValueAddedServiceViewModelFactory {
        val repository = getValueAddedServiceRepository(context)
        return ValueAddedServiceViewModelFactory(repository)
    }
}
