/*
 * Builds a THomeViewModelFactory by getting a THomeRepository for the context's AppDatabase;
 * provideHomeViewModelFactory calls getTHomeRepository and hands its result to the factory.
 */
package com.nn.t.home.utils

import android.content.Context
import com.nn.common.db.dao.AppDatabase
import com.nn.t.home.db.factory.THomeViewModelFactory
import com.nn.t.home.db.repository.THomeRepository

object InjectorUtils {

    fun getTHomeRepository(context: Context): THomeRepository {
        return THomeRepository.getInstance(AppDatabase.getDB(context))
    }

    fun provideHomeViewModelFactory(context: Context): THomeViewModelFactory {
        val repository = getTHomeRepository(context)
        return THomeViewModelFactory(repository)
    }
}
