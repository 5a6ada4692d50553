/*
 * Counts a value down once per second and posts it to phoneDownTime.
 */
package com.nn.common.db.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun LoginRepository.startPhoneDownTime(timeSpace:Int) {
    var time = timeSpace
    withContext(Dispatchers.Default) {
        // The range is inclusive, so timeSpace 3 posts 3, 2, 1, 0 over about four seconds.
        for (i in 0..timeSpace) {
            phoneDownTime.postValue(time)
            delay(1000)
            time--
        }
    }
}
