package com.nn.alvetor

import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.view.View
import android.widget.TextView
import com.google.gson.Gson
import com.nn.TestSupport.http
import com.nn.TestSupport.signIn
import com.nn.TestSupport.waitFor
import com.nn.accelerator.application.App
import com.nn.alvetor.accui.activity.AccelerateActivity
import com.nn.alvetor.accui.widgets.AccProgressView
import com.nn.alvetor.service.NNVpnService
import com.nn.common.db.dao.AppDatabase
import com.nn.common.db.table.GameBean
import com.nn.common.db.viewmodel.LoginViewModel
import com.nn.common.tool.InjectorUtils
import com.nn.common.utils.SPUtils
import com.nn.monitor.DataCollectionManager
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowVpnService
import stubs.robolectric.ShadowAlvetor
import stubs.server.BackendServer

/**
 * J9 accelerate a game: the seed user's phone time -> nodes from the stand-in -> ProxyConfig -> NNVpnService ->
 * native core stand-in -> "停止加速" on the screen; stop. J28: the acceleration journal reaches the analytics stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
// the stand-in's TLS runs on the JDK's provider, which Conscrypt as first provider breaks
@ConscryptMode(ConscryptMode.Mode.OFF)
class AccelerateJobTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = BackendServer.start()
        @AfterClass @JvmStatic fun stop() = BackendServer.stop()
    }

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun acceleratesWithTheServersNodeThenStops() {
        BackendServer.reset()
        // the seed user signs in with the app's own SMS login; the game comes from the server's catalogue
        signIn()
        val vm = InjectorUtils.provideLoginViewModelFactory(app).create(LoginViewModel::class.java)
        val list = http("GET", "https://api1.service.example/speed/mobile/game/columd/detail?code=hot").getJSONArray("retData")
        val game = Gson().fromJson((0 until list.length()).map { list.getJSONObject(it) }.first { it.getString("gameBaseId") == "1001" }.toString(), GameBean::class.java)
        runBlocking { withContext(Dispatchers.IO) { AppDatabase.getDB(app).gameDao().insertGames(listOf(game)) } }
        // the game is installed on the phone (the tunnel takes only its traffic)
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = game.packName; applicationInfo = ApplicationInfo().apply { packageName = game.packName } })
        // as MainActivity does after login: collection on when the server's SPA config "3" asks for reports
        DataCollectionManager.getInstance().apply { enable = runBlocking { vm.getSPAConfig() }["3"]?.isReport == 1; userId = "10001" }

        val c = Robolectric.buildActivity(AccelerateActivity::class.java,
            Intent(app, AccelerateActivity::class.java).putExtra("GAME_BASE_ID", "1001")).setup()
        val state = c.get().findViewById<AccProgressView>(R.id.state_view)
        waitFor("the game") { c.get().findViewById<TextView>(R.id.tv_game_title).text == "王者荣耀" }
        state.performClick()
        // Android asks for VPN consent first (Robolectric's VpnService.prepare answers "not yet granted"): the user allows
        var consent: Intent? = null
        waitFor("the VPN consent screen") { shadowOf(c.get()).nextStartedActivityForResult?.intent?.also { consent = it } != null }
        ShadowVpnService.setPrepareResult(null)
        shadowOf(c.get()).receiveResult(consent, Activity.RESULT_OK, null)

        var started: Intent? = null
        waitFor("the VPN service start") { shadowOf(app).nextStartedService?.also { started = it } != null }
        Robolectric.buildService(NNVpnService::class.java, started).create().startCommand(0, 1)
        waitFor("accelerating") { state.text == "停止加速" }
        // the phone timer runs at the server, and the core runs with the node the server gave for this game
        assertEquals(1, BackendServer.requests("api/user/mobile/recover").size)
        val node = JSONObject(SPUtils.get("lastAccNode", ""))
        assertTrue(ShadowAlvetor.isRunning() && ShadowAlvetor.getConfig().contains(node.getString("speedSign")))
        // J28: the acceleration journal reaches the analytics stand-in
        assertTrue(SensorsDataAPI.sharedInstance().trackedEvents.any { it.name == "speedupJournal" &&
            it.properties.optString("speedupJournalResult") == "success" && it.properties.optString("gameBaseId") == "1001" })

        state.performClick()
        waitFor("stopped") { state.text == "加速" }
        assertTrue(!ShadowAlvetor.isRunning())
    }
}
