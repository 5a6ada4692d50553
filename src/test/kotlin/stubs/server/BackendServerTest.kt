package stubs.server

import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import java.net.Proxy
import java.net.URL
import javax.net.ssl.HttpsURLConnection

/** The JVM settings (hosts file + trust store in surefire's argLine) lead the app's host names to the stand-in over TLS. */
class BackendServerTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = BackendServer.start()
        @AfterClass @JvmStatic fun stop() = BackendServer.stop()
    }

    private fun post(url: String, body: String, token: String = ""): JSONObject {
        val c = URL(url).openConnection(Proxy.NO_PROXY) as HttpsURLConnection
        c.requestMethod = "POST"; c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json"); c.setRequestProperty("token", token)
        c.outputStream.use { it.write(body.toByteArray()) }
        return JSONObject(c.inputStream.bufferedReader().readText())
    }

    @Test
    fun smsLoginOverTlsOnTheReleaseHosts() {
        BackendServer.reset()
        post("https://api2.service.example/u-mobile/sendSms", """{"countryCode":86,"telNum":"13800000002","bizType":"2"}""")
        val code = BackendServer.smsCodes.getValue("13800000002")
        val wrong = post("https://api1.service.example/u-mobile/loginByPhoneSms", """{"telNum":"13800000002","smsCode":"x$code"}""")
        assertEquals("umid_10002", wrong.getString("retCode"))
        val user = post("https://api1.service.example/u-mobile/loginByPhoneSms", """{"telNum":"13800000002","smsCode":"$code"}""")
            .getJSONObject("retData")
        assertEquals(10002, user.getInt("userId"))
        val pc = post("https://web.service.example/passport/web/token", "{}", user.getString("token"))
        assertEquals("0", pc.getString("code"))
        assertTrue(BackendServer.requests("u-mobile/loginByPhoneSms").all { it.host.startsWith("api1.service.example") })
    }
}
