package com.nn.accelerator.activity

import android.content.Intent
import com.nn.TestSupport.startBackendAndIm
import com.nn.TestSupport.http
import com.nn.TestSupport.signIn
import com.nn.TestSupport.waitFor
import com.nn.common.struct.FunctionManager
import com.nn.common.utils.InjectorUtils
import com.nn.im.IMKit
import com.nn.libminecenter.activity.IndulgeActivity
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendServer
import stubs.server.ImServer

/**
 * From MainActivity: a signed-in start connects IM (address from gw/tcp) and sends a minor to the real-name
 * page; logging out disconnects. One test in its own class: ARouter keeps the first Application of the JVM.
 */
@RunWith(RobolectricTestRunner::class)
class SignedInStartJobTest {
    companion object {
        lateinit var im: ImServer
        @BeforeClass @JvmStatic fun start() { im = startBackendAndIm() }
        @AfterClass @JvmStatic fun stop() { im.stop(); BackendServer.stop() }
    }

    @Test
    fun connectsIMSendsAMinorToRealNameAndLogoutDisconnects() {
        val app = RuntimeEnvironment.getApplication()
        val user = signIn()
        // 实名为 2015 年出生的未成年人
        http("POST", "${BackendServer.BASE}u-mobile/api/realName/doAuth", """{"idName":"李小明","idNumber":"110105201506010016"}""", user.token)
        val me = user.userId

        Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor("IM login") { IMKit.getInstance().isConnected && im.isOnline(me) }
        var indulge: Intent? = null
        waitFor("real name page") { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == IndulgeActivity::class.java.name }?.also { indulge = it } != null }
        assertEquals(1, indulge!!.getIntExtra("isChild", 0))

        FunctionManager.getInstance().invokeFunction("setting_logout")
        runBlocking { InjectorUtils.getLoginRepository(app).logout() }
        waitFor("IM closed") { !IMKit.getInstance().isConnected && !im.isOnline(me) }
    }
}
