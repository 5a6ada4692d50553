/*
 * Captures the generic List<String> type so Gson can deserialize a JSON string array.
 */
package com.nn.alvetor.service

import com.google.gson.reflect.TypeToken

class DnsListTypeToken : TypeToken<List<String>>() {}
