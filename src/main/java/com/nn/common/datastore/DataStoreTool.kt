/*
 * Provides one app-wide Preferences DataStore backed by a file named store.
 */
package com.nn.common.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import com.nn.common.base.BaseApplication

object DataStoreTool {
    /**
     * DataStore allows only one active instance per file, and this single object supplies it.
     * BaseApplication.appCtx is read when the file is produced, so it must be set before the store
     * is first used.
     */
    val dataStore: DataStore<Preferences> =
        PreferenceDataStoreFactory.create { BaseApplication.appCtx.preferencesDataStoreFile("store") }
}
