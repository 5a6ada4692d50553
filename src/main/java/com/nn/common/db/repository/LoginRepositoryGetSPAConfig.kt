/*
 * Gson type token that keeps the Map<String, SPAConfigBean> type at runtime for JSON parsing.
 */
package com.nn.common.db.repository

import com.google.gson.reflect.TypeToken
import com.nn.common.bean.SPAConfigBean

class LoginRepositoryGetSPAConfig : TypeToken<Map<String,SPAConfigBean>>() {}
