package com.nn.common.net.tool

import androidx.test.core.app.ApplicationProvider
import android.app.Application
import com.nn.alvetor.util.MessageUtil
import com.nn.common.bean.NResponse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** An expired token on a CommonObserver request asks the acceleration service (NNVpnService) to stop. */
@RunWith(RobolectricTestRunner::class)
class CommonObserverTokenTest {
    @Test
    fun expiredTokenStopsAcceleration() {
        val observer = object : CommonObserver<NResponse<Boolean>>() {
            override fun onError(respType: Int, errorMsg: String) {}
            override fun onSuccess(t: NResponse<Boolean>) {}
        }
        observer.onNext(NResponse(Status.ERROR, retCode = "auth_40001"))
        val sent = shadowOf(ApplicationProvider.getApplicationContext<Application>()).broadcastIntents
        assertTrue(sent.any { it.action == MessageUtil.ACTION_SERVICE && it.getIntExtra("key", 0) == 4 })
    }
}
