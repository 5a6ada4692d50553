package com.nn.alvetor

import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.nn.TestSupport.signIn
import com.nn.TestSupport.waitFor
import com.nn.accelerator.application.App
import com.nn.alvetor.accui.activity.AccelerateActivity
import com.nn.alvetor.accui.dialog.GameAreaDialog
import com.nn.alvetor.accui.dialog.ProxyPermissionDialog
import com.nn.alvetor.accui.widgets.AccProgressView
import com.nn.alvetor.service.MAccCallback
import com.nn.alvetor.service.NNVpnService
import com.nn.common.db.dao.AppDatabase
import com.nn.common.db.table.GameBean
import com.nn.common.db.viewmodel.LoginViewModel
import com.nn.common.tool.InjectorUtils
import com.nn.common.utils.SPUtils
import com.nn.libdownload.DownloadJobTest.Companion.standInGame
import com.nn.monitor.DataCollectionManager
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowVpnService
import stubs.robolectric.ShadowAlvetor
import stubs.server.BackendServer

/**
 * Accelerate a game: the seed user's phone time -> nodes from the stand-in -> ProxyConfig -> NNVpnService ->
 * native core stand-in -> "停止加速" on the screen; stop. The acceleration journal reaches the analytics stand-in.
 * The picked area goes to the node request; refused VPN consent.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
// the stand-in's TLS runs on the JDK's provider, which Conscrypt as first provider breaks
@ConscryptMode(ConscryptMode.Mode.OFF)
class AccelerateJobTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = BackendServer.start()
        @AfterClass @JvmStatic fun stop() = BackendServer.stop()

        /**
         * The user with this phone number signs in with the app's own SMS login; game 1001 comes from the server's
         * catalogue and is installed on the phone (the tunnel takes only its traffic). Its accelerate screen back.
         */
        fun openGame(tel: String = "13800000001"): Pair<ActivityController<AccelerateActivity>, GameBean> {
            val app = RuntimeEnvironment.getApplication()
            BackendServer.reset()
            signIn(tel)
            val game = standInGame("1001")
            runBlocking { withContext(Dispatchers.IO) { AppDatabase.getDB(app).gameDao().insertGames(listOf(game)) } }
            shadowOf(app.packageManager).installPackage(PackageInfo().apply {
                packageName = game.packName; applicationInfo = ApplicationInfo().apply { packageName = game.packName } })
            val c = Robolectric.buildActivity(AccelerateActivity::class.java,
                Intent(app, AccelerateActivity::class.java).putExtra("GAME_BASE_ID", "1001")).setup()
            waitFor("the game") { c.get().findViewById<TextView>(R.id.tv_game_title).text == "王者荣耀" }
            return c to game
        }
    }

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun acceleratesWithTheServersNodeThenStops() {
        val (c, _) = openGame()
        // as MainActivity does after login: collection on when the server's SPA config "3" asks for reports
        val vm = InjectorUtils.provideLoginViewModelFactory(app).create(LoginViewModel::class.java)
        DataCollectionManager.getInstance().apply { enable = runBlocking { vm.getSPAConfig() }["3"]?.isReport == 1; userId = "10001" }
        val state = c.get().findViewById<AccProgressView>(R.id.state_view)
        state.performClick()
        // Android asks for VPN consent first (Robolectric's VpnService.prepare answers "not yet granted"): the user allows
        var consent: Intent? = null
        waitFor("the VPN consent screen") { shadowOf(c.get()).nextStartedActivityForResult?.intent?.also { consent = it } != null }
        ShadowVpnService.setPrepareResult(null)
        shadowOf(c.get()).receiveResult(consent, Activity.RESULT_OK, null)

        var started: Intent? = null
        waitFor("the VPN service start") { shadowOf(app).nextStartedService?.also { started = it } != null }
        val vpn = Robolectric.buildService(NNVpnService::class.java, started).create().startCommand(0, 1)
        waitFor("accelerating") { state.text == "停止加速" }
        // the core's memory sample is JSON it can read, 0 when top doesn't list the app
        assertEquals(0, JSONObject(MAccCallback(vpn.get()).getMemUsage(0)).getInt("phys_mem"))
        // the phone timer runs at the server, and the core runs with the node the server gave for this game
        assertEquals(1, BackendServer.requests("api/user/mobile/recover").size)
        val node = JSONObject(SPUtils.get("lastAccNode", ""))
        assertTrue(ShadowAlvetor.isRunning() && ShadowAlvetor.getConfig().contains(node.getString("speedSign")))
        // the acceleration journal reaches the analytics stand-in
        assertTrue(SensorsDataAPI.sharedInstance().trackedEvents.any { it.name == "speedupJournal" &&
            it.properties.optString("speedupJournalResult") == "success" && it.properties.optString("gameBaseId") == "1001" })

        state.performClick()
        waitFor("stopped") { state.text == "加速" }
        assertTrue(!ShadowAlvetor.isRunning())
        // the subtitle shows the game's foreign name again, not 加速中
        val subTitle = c.get().binding.tvGameSubTitle
        assertEquals("Honor of Kings", subTitle.text.toString())

        // accelerating again, then another game's screen opens and takes the VPN over: this screen shows the stop too
        vpn.destroy()
        state.performClick()
        waitFor("the VPN service start") { shadowOf(app).nextStartedService?.also { started = it } != null }
        Robolectric.buildService(NNVpnService::class.java, started).create().startCommand(0, 1)
        waitFor("accelerating again") { subTitle.text == "加速中" }
        runBlocking { withContext(Dispatchers.IO) { AppDatabase.getDB(app).gameDao().insertGames(listOf(standInGame("1002"))) } }
        Robolectric.buildActivity(AccelerateActivity::class.java, Intent(app, AccelerateActivity::class.java).putExtra("GAME_BASE_ID", "1002")).setup()
        waitFor("stopped by the other game") { state.text == "加速" }
        assertEquals("Honor of Kings", subTitle.text.toString())
    }

    @Test
    fun pickedAreaGoesToTheNodeRequestAndRefusedConsentStartsNothing() {
        val (c, game) = openGame()
        // the area dialog marks the area on screen (the first), the user picks the second
        c.get().findViewById<View>(R.id.cl_game_area).performClick()
        val rows = (ShadowDialog.getLatestDialog() as GameAreaDialog).findViewById<RecyclerView>(R.id.recycler_view)
        waitFor("the areas") { rows.childCount == 2 }
        assertEquals(listOf(true, false), (0 until 2).map { rows.getChildAt(it).isSelected })
        rows.getChildAt(1).performClick()
        assertEquals("港服", c.get().findViewById<TextView>(R.id.tv_game_area).text.toString())

        val state = c.get().findViewById<AccProgressView>(R.id.state_view)
        state.performClick()
        var consent: Intent? = null
        waitFor("the VPN consent screen") { shadowOf(c.get()).nextStartedActivityForResult?.intent?.also { consent = it } != null }
        // the node request carried the picked area, and the node is that area's
        val req = JSONObject(BackendServer.requests("nodeInfo/nodePass").single().body)
        assertEquals(game.areaDTOS!![1].gameId, req.getString("gameId"))
        assertEquals("hk-1", JSONObject(SPUtils.get("lastAccNode", "")).getString("nodeId"))

        // the user refuses the consent: the app explains, starts no VPN, and the button is back once declined
        shadowOf(c.get()).receiveResult(consent, Activity.RESULT_CANCELED, null)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is ProxyPermissionDialog && dialog.isShowing)
        assertNull(shadowOf(app).nextStartedService)
        dialog.findViewById<View>(R.id.negative_btn).performClick()
        waitFor("the start undone") { state.text == "加速" }
        assertTrue(!ShadowAlvetor.isRunning())
    }
}
