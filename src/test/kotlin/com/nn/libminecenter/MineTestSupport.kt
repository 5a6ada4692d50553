package com.nn.libminecenter

import android.os.Looper
import com.nn.common.constant.TEMP_TOKEN
import com.nn.common.db.viewmodel.LoginViewModel
import com.nn.common.net.tool.Status
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendServer
import java.net.Proxy
import java.net.URL
import javax.net.ssl.HttpsURLConnection

/** Shared steps of the mine-area job tests: the app's own SMS login against the stand-in, and waiting. */
object MineTestSupport {
    fun http(method: String, url: String, body: String? = null, token: String = ""): JSONObject {
        val c = URL(url).openConnection(Proxy.NO_PROXY) as HttpsURLConnection
        c.requestMethod = method; c.setRequestProperty("token", token)
        c.connectTimeout = 10_000; c.readTimeout = 10_000
        if (body != null) {
            c.doOutput = true; c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(body.toByteArray()) }
        }
        return JSONObject(c.inputStream.bufferedReader().readText())
    }

    /** Logs the seed user in through LoginViewModel.registerLogin (stores the user, loads PC/phone time). */
    suspend fun login(vm: LoginViewModel, tel: String = "13800000001") {
        TEMP_TOKEN = ""
        http("POST", "https://api2.service.example/u-mobile/sendSms", """{"countryCode":86,"telNum":"$tel","bizType":"2"}""")
        val r = vm.registerLogin(tel, BackendServer.smsCodes.getValue(tel), 86)
        assertEquals(r.retMsg, Status.SUCCESS, r.status)
    }

    fun waitFor(what: String, timeoutMs: Long = 20_000, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
