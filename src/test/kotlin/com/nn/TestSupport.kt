package com.nn

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.DefaultTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import androidx.fragment.app.Fragment
import com.nn.accelerator.activity.MainActivity
import com.nn.accelerator.service.HeartbeatService
import com.nn.common.constant.WEB_TOKEN
import com.nn.common.db.table.UserBean
import com.nn.common.db.viewmodel.LoginViewModel
import com.nn.common.net.tool.Status
import com.nn.common.utils.InjectorUtils
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import stubs.server.BackendServer
import stubs.server.ImServer
import java.net.Proxy
import java.net.URL
import java.time.Duration
import java.util.concurrent.ConcurrentHashMap
import javax.net.ssl.HttpsURLConnection

/** Steps the job tests share: waiting on the main looper, reading what shows, calling the backend stand-in. */
object TestSupport {
    /**
     * Robolectric empties the main looper after each test. A LiveData value posted from a background thread just then
     * is lost, and that LiveData never posts again (LiveData.postValue waits for its lost runnable); the app's
     * repositories, and their LiveData, live on through the tests of a JVM. Main-thread posts go through here, and
     * [waitFor] posts again those that an emptied looper dropped; each runs once.
     */
    private object MainPosts : TaskExecutor() {
        private val default = DefaultTaskExecutor()
        private val unrun = ConcurrentHashMap.newKeySet<Runnable>()
        private val main by lazy { Handler(Looper.getMainLooper()) } // one: hasCallbacks matches the handler that posted
        override fun executeOnDiskIO(runnable: Runnable) = default.executeOnDiskIO(runnable)
        override fun isMainThread() = default.isMainThread
        override fun postToMainThread(runnable: Runnable) {
            val once = object : Runnable { override fun run() { if (unrun.remove(this)) runnable.run() } }
            unrun.add(once)
            main.post(once)
        }
        fun postDropped() = unrun.forEach { if (!main.hasCallbacks(it)) main.post(it) }
    }

    init { ArchTaskExecutor.getInstance().setDelegate(MainPosts) }

    fun waitFor(what: String, timeoutMs: Long = 20_000, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            MainPosts.postDropped()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    /** the texts shown in a view tree */
    fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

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

    /** The fragment shown in a plain AppCompatActivity (with the app's theme when [themed]): the activity back. */
    fun host(fragment: Fragment, themed: Boolean = false): AppCompatActivity {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        if (themed) controller.get().setTheme(com.nn.accelerator.R.style.AppTheme)
        return controller.setup().get().also { it.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow() }
    }

    /** The backend stand-in and an IM stand-in that takes the backend's tokens; gw/tcp hands out its port. */
    fun startBackendAndIm(): ImServer {
        BackendServer.start()
        return ImServer(tokenCheck = { uid, token -> BackendServer.tokenOf(uid) == token }).start().also { BackendServer.imPort = it.port }
    }

    /** The tab MainActivity shows: the class name of the visible fragment in its host. */
    fun shownTab(main: MainActivity) =
        main.supportFragmentManager.fragments.single { it.id == com.nn.accelerator.R.id.nav_host_fragment && !it.isHidden }.javaClass.simpleName

    /** MainActivity shown; the HeartbeatService it started, given its first start command */
    fun startedHeartbeat(): ServiceController<HeartbeatService> {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        assertEquals(HeartbeatService::class.java.name, started.component?.className)
        return Robolectric.buildService(HeartbeatService::class.java, started).create().startCommand(0, 1)
    }

    /** The beats the backend stand-in received. */
    fun beats() = BackendServer.requests("u-mobile/status/heartBeat/client/beat")

    /** ProgBotton 的点击落在它内部的 TextView 上 */
    fun clickProg(b: ViewGroup) = (0 until b.childCount).map { b.getChildAt(it) }.first { it is TextView }.performClick()

    /**
     * The user with this phone number (the seed user unless named) signs in with an SMS code the backend stand-in sent,
     * through the app's LoginRepository: it stores the user, sets the token and loads the PC/phone time. The user back.
     */
    fun signIn(tel: String = "13800000001"): UserBean {
        WEB_TOKEN = "" // a new process: an earlier test's PC token is gone with the stand-in's reset
        http("POST", "https://api2.service.example/u-mobile/sendSms", """{"countryCode":86,"telNum":"$tel","bizType":"2"}""")
        val r = runBlocking { InjectorUtils.getLoginRepository(RuntimeEnvironment.getApplication())
            .loginByPhoneSms(tel, BackendServer.smsCodes.getValue(tel), 86) }
        assertEquals(r.retMsg, Status.SUCCESS, r.status)
        return r.retData!!
    }

    /** Logs out what an earlier test left (the local user and its token), then signs the seed user in. The observed view model back. */
    fun signInAfresh(): LoginViewModel {
        val vm = InjectorUtils.provideLoginViewModelFactory(RuntimeEnvironment.getApplication()).create(LoginViewModel::class.java)
        vm.user.observeForever { }
        runBlocking { vm.logout() }
        waitFor("logged out") { vm.user.value == null }
        signIn()
        return vm
    }
}
