package com.nn.common.datastore

import androidx.datastore.DataStore
import androidx.datastore.preferences.Preferences
import androidx.datastore.preferences.createDataStore
import com.nn.common.base.BaseApplication

object DataStoreTool {
    /**
     * Created on first access to DataStoreTool, so BaseApplication.appCtx must already be set by
     * then.
     */
    val dataStore: DataStore<Preferences> =
        BaseApplication.appCtx.createDataStore(name = "store")
}
