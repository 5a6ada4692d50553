/*
 * String keys for reading and writing entries in a Preferences DataStore.
 */
package com.nn.common.datastore

import androidx.datastore.preferences.core.stringPreferencesKey

object PreferencesKeys {
    val SHARE_URL_PREFIX = stringPreferencesKey("share_url_prefix")
    val ALL_SERVER = stringPreferencesKey("all_server")
    val GLOBAL_CONFIG = stringPreferencesKey("global_config")
}
