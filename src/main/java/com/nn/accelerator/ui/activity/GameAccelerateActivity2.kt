/*
 * Runs one game's acceleration screen: it starts a VPN tunnel through a proxy node that the view
 * model supplies, and it keeps the screen in step with the VPN service through broadcasts.
 * initData reads the intent extras, fills the header, subscribes to the view model's LiveData and
 * then calls checkAccelerateState to pick a state. In the idle and starting states, selectGame
 * causes accelerateNodes to be published; selectNode then picks one, and startVpnWithNode either
 * starts the VPN or asks for VPN consent, which onActivityResult completes. The companion flag
 * accelerating is shared by every instance and by the receiver, and it blocks a second VPN start.
 * busy blocks back navigation and the icon click until the progress button finishes or a failure
 * dialog appears.
 */
package com.nn.accelerator.ui.activity

import android.app.Activity
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.VpnService
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import com.airbnb.lottie.LottieAnimationView
import com.nn.accelerator.R
import com.nn.accelerator.widget.ProgressButton
import com.nn.accelerator.application.App
import com.nn.base.BaseActivity
import com.nn.datalayer.db.model.AccelerateNode
import com.nn.datalayer.db.model.GameNode
import com.nn.datalayer.db.model.VMResult
import com.nn.datalayer.db.viewmodel.AccelerateViewModel
import com.belvetec.ang.dto.AngConfig

import e.common.data.device.DeviceInfo
import e.common.data.stats.EventTracker
import e.common.social.share.ShareHelper
import e.common.ui.helper.DialogFactory
import e.common.ui.helper.StatusBarHelper
import e.d.a.b_2
import e.d.a.p.k.e_2
import e.d.a.p.l.f_2
import e.vpn.core.prefs.PreferenceStore
import e.vpn.core.util.MessageSender
import e.vpn.core.util.StringSetConverter
import e.vpn.core.util.V2RayConfig
import e.vpn.core.util.V2rayManager

import java.lang.ref.SoftReference

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Acts as the ProgressButton listener, so the button's onRunOver and onClickStop calls arrive
 * here.
 */
class GameAccelerateActivity2 : BaseActivity(), ProgressButton.OnProgressTextListener {

    companion object {
        /**
         * Lives in the companion, so one value is shared by all instances of this screen and by
         * StopReceiver, and it lasts after an activity finishes. Broadcast keys 11 and 31 set it;
         * keys 12, 32, 41 and 42 clear it.
         */
        private var accelerating: Boolean = false
        fun isAccelerating() = accelerating
        fun setAccelerating(value: Boolean) {
            accelerating = value
        }

        /**
         * Request code for the VpnService consent screen, matched again in onActivityResult.
         */
        const val REQUEST_VPN = 102

        /**
         * Passed to applyState by checkAccelerateState: STATE_STOPPED when the view model already
         * accelerates this game, STATE_STARTING when the flag is set but this game is not yet
         * accelerated, and STATE_IDLE otherwise.
         */
        const val STATE_IDLE = 0
        const val STATE_STOPPED = 1
        const val STATE_STARTING = 2
    }

    // Reacts to the state messages broadcast by the VPN service.
    class StopReceiver(activity: GameAccelerateActivity2) : BroadcastReceiver() {
        /**
         * A SoftReference keeps the receiver from holding the activity strongly, so get() can
         * return null; every activity call below is null-safe, and the flag updates still happen
         * then.
         */
        var activityRef: SoftReference<GameAccelerateActivity2> = SoftReference(activity)

        override fun onReceive(context: Context?, intent: Intent?) {
            val activity = activityRef.get()
            // A null intent gives a null key and a missing extra gives 0; neither matches a
            // branch, so only updateDoubleChannel runs.
            val key = intent?.getIntExtra("key", 0)
            when (key) {
                11 -> {
                    setAccelerating(true)
                }

                12 -> {
                    setAccelerating(false)
                    finishActivity(activity)
                }

                // Key 31 marks the VPN as running, switches the button to its stop state, calls
                // stopAll on the view model, runs launchGame and logs a tracking event with the
                // device's gaid.
                31 -> {
                    setAccelerating(true)
                    activity?.findViewById<ProgressButton>(R.id.pg_bt)?.setStopState()
                    activity?.getAccelerateViewModel()?.stopAll()
                    activity?.launchGame()
                    EventTracker.logEvent(
                        App.getContext(),
                        "quicken",
                        DeviceInfo.getInstance().gaid
                    )
                }

                32 -> {
                    setAccelerating(false)
                    finishActivity(activity)
                }
                41 -> {
                    setAccelerating(false)
                    finishActivity(activity)
                }
                42 -> {
                    setAccelerating(false)
                }
            }
            // Runs after every broadcast, matched or not, so the double-channel animation always
            // follows the current flag.
            activity?.updateDoubleChannel()
        }

        /**
         * Does nothing once the soft reference has been cleared.
         */
        private fun finishActivity(activity: GameAccelerateActivity2?) {
            activity?.finish()
        }
    }

    private lateinit var gamePackage: String
    private lateinit var gameId: String
    private var stopReceiver: BroadcastReceiver? = null
    private var shareDialog: Dialog? = null
    /**
     * viewModels creates the AccelerateViewModel lazily on first access; all access goes through
     * getAccelerateViewModel.
     */
    private val viewModelLazy = viewModels<AccelerateViewModel>()
    /**
     * Starts true, so back presses and icon clicks are ignored until onRunOver or showFailDialog
     * sets it to false.
     */
    private var busy: Boolean = true
    /**
     * The encoded package set that applyState builds and startVpnWithNode passes to startVpn; it
     * stays empty in STATE_STOPPED.
     */
    private var vpnPackages: String = ""

    override fun getLayoutId(): Int {
        return R.layout.fragment_game_accelerate
    }

    override fun initStatusBar() {
        StatusBarHelper.initStatusBar(this, false)
    }

    override fun initViews() {
        bindClickListeners()
        registerStopReceiver()
    }

    override fun initData() {
        // These lateinit fields must be set before anything reads gameId or gamePackage, including
        // launchGame when a key-31 broadcast arrives.
        gamePackage = intent.getStringExtra("game_package")
        gameId = intent.getStringExtra("game_id")
        // initHeader must come before checkAccelerateState, because addGame reads the title that
        // is written into tv_acc_title here.
        initHeader()
        observeViewModel()
        checkAccelerateState()
    }

    private fun initToolbar() {
        // In debug mode this builds a node from the debug_ip, debug_port and debug_pass
        // preferences, with the port parsed as an Int. Otherwise it asks the view model to select
        // the game, which feeds the normal node flow.
        val isDebug = PreferenceStore.get(this).getBoolean("isdebug", false)
        if (isDebug) {
            val server = PreferenceStore.get(this).getString("debug_ip", "")
            val port = PreferenceStore.get(this).getString("debug_port", "")
            val password = PreferenceStore.get(this).getString("debug_pass", "")
            val p = Integer.parseInt(port)
            startVpnWithNode(
                AccelerateNode(
                    0, "aes-256-cfb",
                    "0", "0", 1,
                    server, password, p, "", "", "", ""
                )
            )
        } else {
            val vm = getAccelerateViewModel()
            vm.selectGame(gameId)
        }
    }

    private fun launchGame() {
        val vm = getAccelerateViewModel()
        vm.removeGame(gameId)
        // The game opens only when the after_start_game preference is true (default false); the
        // game is removed from the view model in every case.
        val after = PreferenceStore.get(this).getBoolean("after_start_game", false)
        if (after) {
            StatusBarHelper.launchApp(this, gamePackage)
        }
    }

    private fun bindClickListeners() {
        findViewById<ImageView>(R.id.iv_bt).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // Ignored while busy is true.
                if (!busy) {
                    StatusBarHelper.launchApp(this@GameAccelerateActivity2, gamePackage)
                }
            }
        })
        findViewById<ProgressButton>(R.id.pg_bt).setOnProgressTextListener(this)
    }

    private fun initHeader() {
        val toolbar = findViewById<Toolbar>(R.id.tool_bar)
        toolbar.title = ""
        findViewById<TextView>(R.id.tv_acc_title).text =
            intent.getStringExtra("game_accelerate_title")
        val address = intent.getStringExtra("game_accelerate_address")
        // isEmpty is true for both null and "", and in either case the address row is hidden
        // rather than left blank.
        if (TextUtils.isEmpty(address)) {
            findViewById<TextView>(R.id.tv_address).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tv_address).text = address
        }
    }

    private fun checkAccelerateState() {
        val icon = intent.getStringExtra("game_logo")
        val notifyIcon = intent.getStringExtra("game_notification_icon")
        val vm = getAccelerateViewModel()
        // When the view model already accelerates this game, no new VPN setup is done; the screen
        // only shows its stop state.
        if (vm.isAccelerating(gameId)) {
            applyState(icon, STATE_STOPPED)
        } else {
            // Otherwise the current run is stopped, the game is registered with its title and
            // notification icon, and the progress animation starts. If another game left the
            // shared flag set, the VPN is restarted and STATE_STARTING is used; if not, STATE_IDLE
            // is used.
            getAccelerateViewModel().stop()
            getAccelerateViewModel().addGame(
                gamePackage,
                findViewById<TextView>(R.id.tv_acc_title).text.toString(),
                notifyIcon,
                gameId
            )
            findViewById<ProgressButton>(R.id.pg_bt).startAnim()
            if (accelerating) {
                V2rayManager.restartVpn(this@GameAccelerateActivity2)
                applyState(icon, STATE_STARTING)
            } else {
                applyState(icon, STATE_IDLE)
            }
        }
    }

    private fun observeViewModel() {
        // Null values are skipped. gameNode drives the timer text, accelerateNodes drives node
        // choice and VPN start, result drives the failure dialog, and getAccelerateNode drives the
        // stats rows.
        getAccelerateViewModel().gameNode.observe(this, object : Observer<GameNode> {
            override fun onChanged(value: GameNode?) {
                if (value != null) {
                    showCountTime(value)
                }
            }
        })
        getAccelerateViewModel().accelerateNodes.observe(this, object : Observer<List<AccelerateNode>> {
            override fun onChanged(value: List<AccelerateNode>?) {
                if (value != null) {
                    selectNode(value)
                }
            }
        })
        getAccelerateViewModel().result.observe(this, object : Observer<VMResult> {
            override fun onChanged(value: VMResult?) {
                if (value != null) {
                    showFailDialog(value)
                }
            }
        })
        getAccelerateViewModel().getAccelerateNode.observe(this, object : Observer<AccelerateNode> {
            override fun onChanged(value: AccelerateNode?) {
                if (value != null) {
                    showNodeStats(value)
                }
            }
        })
    }

    private fun registerStopReceiver() {
        stopReceiver = StopReceiver(this)
        // The action must match the broadcasts sent by the VPN service; the receiver stays
        // registered until onDestroy.
        val intent = IntentFilter("com.belvetec.ang.action.activity")
        registerReceiver(stopReceiver, intent)
        // Message code 1 with an empty payload is sent only after the receiver is registered, so a
        // broadcast that the service sends in reply can be received.
        MessageSender.sendToService(
            this,
            1,
            ""
        )
    }

    override fun onRunOver() {
        // Unlocks back navigation and the icon click once the progress button has finished.
        busy = false
    }

    override fun onClickStop() {
        showStopDialog()
    }

    private fun showStopDialog() {
        val message = resources.getString(R.string.stop_explain)
        val negative = resources.getString(R.string.cancel)
        val positive = resources.getString(R.string.stop_accelerate)
        // With callback value 1, the VPN is stopped and startAll is called, but only if this game
        // is still the selected one; onBackPressed then leaves only when busy is false.
        DialogFactory.showConfirmDialog(this, message, negative, positive, true) {
            if (it == 1) {
                if (getAccelerateViewModel().isGameSelected(gameId)) {
                    V2rayManager.stopVpn(this)
                    getAccelerateViewModel().startAll()
                }
                onBackPressed()
            }
        }
    }

    private fun unregisterStopReceiver() {
        // The null check, together with clearing the field, makes a second call harmless;
        // unregisterReceiver throws for a receiver that is not registered.
        if (stopReceiver != null) {
            unregisterReceiver(stopReceiver)
            stopReceiver = null
        }
    }

    private fun updateDoubleChannel() {
        // The animation is shown only when the shared flag is set and enable_double_speed is true,
        // which is its default; in every other case it is hidden.
        if (accelerating) {
            val ret =
                PreferenceStore.get(this).getBoolean("enable_double_speed", true)
            if (ret) {
                findViewById<LottieAnimationView>(R.id.lottie_double_channel).visibility =
                    View.VISIBLE
            } else {
                findViewById<LottieAnimationView>(R.id.lottie_double_channel).visibility = View.GONE
            }
        } else {
            findViewById<LottieAnimationView>(R.id.lottie_double_channel).visibility = View.GONE

        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.acc_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.share -> {
                // The dialog is created once and reused on later taps; onDestroy dismisses it.
                if (shareDialog == null) {
                    shareDialog = ShareHelper.createShareDialog(this)
                }
                shareDialog?.show()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_VPN -> {
                // Consent granted starts the prepared VPN; any other result, such as the user
                // declining, closes the screen.
                if (resultCode == Activity.RESULT_OK) {
                    V2rayManager.startPreparedVpn(this@GameAccelerateActivity2)
                } else {
                    finish()
                }
            }
        }
        // Every result, not only REQUEST_VPN, is also passed to ShareHelper.
        ShareHelper.onActivityResult(this, requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // Back is swallowed while busy is true, and this also applies to the call made from the
        // stop dialog.
        if (!busy) {
            super.onBackPressed()
        }
    }

    /**
     * The animation, dialog and receiver are released before load and release are called on the
     * view model, and super.onDestroy runs last.
     */
    override fun onDestroy() {
        findViewById<ProgressButton>(R.id.pg_bt).cancelAnim()
        shareDialog?.dismiss()
        unregisterStopReceiver()
        getAccelerateViewModel().load()
        getAccelerateViewModel().release()
        super.onDestroy()
    }

    private fun startVpnWithNode(accelerateNode: AccelerateNode) {
        val vmessConfig = AngConfig.VmessBean()
        // Protocols 1, 2 and 3 each fill a VmessBean and register it with the matching V2RayConfig
        // add function using index -1; any other value does nothing. If the VPN is not already
        // running, VpnService.prepare returns null when consent has been granted, and the VPN then
        // starts at once with vpnPackages; otherwise the consent screen opens with REQUEST_VPN.
        when (accelerateNode.protocol) {
            1 -> {
                vmessConfig.guid = ""
                vmessConfig.remarks = "\u96F7\u795ESS"
                vmessConfig.address = accelerateNode.proxyIp
                vmessConfig.port = accelerateNode.proxyPort
                vmessConfig.id = accelerateNode.proxyPass
                vmessConfig.security = accelerateNode.encryptedMethod
                V2RayConfig.addShadowsocksServer(vmessConfig, -1)
                if (!accelerating) {
                    val intent = VpnService.prepare(this@GameAccelerateActivity2)
                    if (intent == null) {
                        V2rayManager.startVpn(this@GameAccelerateActivity2, vpnPackages)
                    } else {
                        startActivityForResult(intent, GameAccelerateActivity2.REQUEST_VPN)
                    }
                }
            }
            2 -> {
                vmessConfig.guid = ""
                vmessConfig.remarks = "\u96F7\u795ESocket"
                vmessConfig.address = accelerateNode.proxyIp
                vmessConfig.port = accelerateNode.proxyPort
                // The socks entry copies only the address and port; it sets no id or security.
                V2RayConfig.addSocksServer(vmessConfig, -1)
                if (!accelerating) {
                    val intent = VpnService.prepare(this@GameAccelerateActivity2)
                    if (intent == null) {
                        V2rayManager.startVpn(this@GameAccelerateActivity2, vpnPackages)
                    } else {
                        startActivityForResult(intent, GameAccelerateActivity2.REQUEST_VPN)
                    }
                }
            }
            3 -> {
                vmessConfig.guid = "\u96F7\u795EVmess"
                vmessConfig.remarks = ""
                vmessConfig.address = accelerateNode.proxyIp
                vmessConfig.port = accelerateNode.proxyPort
                vmessConfig.id = accelerateNode.proxyPass
                vmessConfig.alterId = accelerateNode.alterId
                // Vmess always uses these fixed transport values; only the address, port, id and
                // alterId come from the node.
                vmessConfig.security = "chacha20-poly1305"
                vmessConfig.network = "tcp"
                vmessConfig.headerType = "none"
                vmessConfig.requestHost = ""
                vmessConfig.path = ""
                vmessConfig.streamSecurity = ""
                V2RayConfig.addVmessServer(vmessConfig, -1)
                if (!accelerating) {
                    val intent = VpnService.prepare(this@GameAccelerateActivity2)
                    if (intent == null) {
                        V2rayManager.startVpn(this@GameAccelerateActivity2, vpnPackages)
                    } else {
                        startActivityForResult(intent, GameAccelerateActivity2.REQUEST_VPN)
                    }
                }
            }
        }
    }

    // Loads the game icon and, unless the game is already accelerated, prepares the package list and requests nodes.
    private fun applyState(icon: String, state: Int) {
        // STATE_IDLE and STATE_STARTING build the same set: the game's package plus four Play
        // Store and Google services packages, encoded into vpnPackages, followed by selectGame.
        // STATE_STOPPED leaves vpnPackages unchanged.
        when (state) {
            STATE_IDLE -> {
                b_2.a(this)
                    .a(icon)
                    .e(R.mipmap.game_accelerate_bg)
                    .b(R.mipmap.game_accelerate_bg)
                    .a(findViewById<ImageView>(R.id.iv_icon))
                val excludedPackages = HashSet<String>()
                excludedPackages.add(gamePackage)
                excludedPackages.add("com.android.vending")
                excludedPackages.add("com.google.android.gms")
                excludedPackages.add("com.google.android.gsf")
                excludedPackages.add("com.google.android.partnersetup")
                vpnPackages = StringSetConverter.encode(excludedPackages)
                getAccelerateViewModel().selectGame(gameId)
            }

            STATE_STOPPED -> {
                b_2.a(this@GameAccelerateActivity2)
                    .a(icon)
                    .b(R.mipmap.game_accelerate_bg)
                    .a(findViewById<ImageView>(R.id.iv_icon))
                findViewById<ProgressButton>(R.id.pg_bt).setStopState()
                getAccelerateViewModel().stopAll()
            }

            STATE_STARTING -> {
                lifecycleScope.launch {
                    // Only the icon load waits 500 ms, inside lifecycleScope, so it is cancelled
                    // if the activity is destroyed; the package set and selectGame below run at
                    // once.
                    delay(500)
                    b_2.a(this@GameAccelerateActivity2)
                        .a(icon)
                        .e(R.mipmap.game_accelerate_bg)
                        .b(R.mipmap.game_accelerate_bg)
                        .a(findViewById<ImageView>(R.id.iv_icon))
                }
                val excludedPackages = HashSet<String>()
                excludedPackages.add(gamePackage)
                excludedPackages.add("com.android.vending")
                excludedPackages.add("com.google.android.gms")
                excludedPackages.add("com.google.android.gsf")
                excludedPackages.add("com.google.android.partnersetup")
                vpnPackages = StringSetConverter.encode(excludedPackages)
                getAccelerateViewModel().selectGame(gameId)
            }
        }
    }

    private fun showCountTime(gameNode: GameNode) {
        // Updates for other games, and empty or null countTime values, leave the previous text in
        // place.
        if (gameNode.gameId == gameId) {
            if (!TextUtils.isEmpty(gameNode.countTime)) {
                findViewById<TextView>(R.id.tv_time).text = gameNode.countTime
            }
        }
    }

    private fun selectNode(nodes: List<AccelerateNode>) {
        // Nothing happens while the VPN is already running. With useFirstNode the first node is
        // used directly; otherwise the suspend call saveNodes supplies the index, so 3 nodes with
        // a returned index of 2 start nodes[2].
        if (!accelerating) {
            if (StatusBarHelper.useFirstNode(this)) {
                startVpnWithNode(nodes[0])
            } else {
                lifecycleScope.launch {
                    val index = getAccelerateViewModel().saveNodes(nodes)
                    startVpnWithNode(nodes[index])
                }
            }
        }
    }

    private fun getAccelerateViewModel() = viewModelLazy.value

    private fun showFailDialog(result: VMResult) {
        // A failure also unlocks back navigation and stops the animation, and the screen finishes
        // when the dialog's callback runs.
        busy = false
        findViewById<ProgressButton>(R.id.pg_bt).cancelAnim()
        val negative = resources.getString(R.string.get_accelerate_node_fail)
        val positive = resources.getString(R.string.define2)
        DialogFactory.showMessageDialog(this, negative, positive, false) {
            getAccelerateViewModel().isGameSelected(gameId)
            finish()
        }
    }

    private fun showNodeStats(accelerateNode: AccelerateNode) {
        // The three values are shown exactly as the node provides them.
        findViewById<TextView>(R.id.tv_com_imp_data).text = accelerateNode.comprehensiveUp
        findViewById<TextView>(R.id.tv_network_delay_data).text = accelerateNode.networkDelay
        findViewById<TextView>(R.id.tv_packet_loss_data).text = accelerateNode.packetLossRate
    }

    private val iconTarget = object : e_2<Bitmap>() {
        override fun a(resource: Bitmap, transition: f_2<in Bitmap>?) {
            findViewById<ImageView>(R.id.iv_icon).setImageBitmap(resource)
        }

        override fun d(drawable: Drawable?) {}
    }
}
