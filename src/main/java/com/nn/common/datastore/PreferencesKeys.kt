package com.nn.common.datastore

import androidx.datastore.preferences.preferencesKey

/**
 * Key names are persisted, and renaming one drops access to its saved string value.
 */
object PreferencesKeys {
    val SHARE_URL_PREFIX = preferencesKey<String>("share_url_prefix")
    val ALL_SERVER = preferencesKey<String>("all_server")
    val GLOBAL_CONFIG = preferencesKey<String>("global_config")
}
