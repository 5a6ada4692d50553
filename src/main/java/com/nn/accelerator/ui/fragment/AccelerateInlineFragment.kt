/*
 * Shows the user's local games in a list that opens an acceleration screen for a tapped game, and
 * keeps that list and its timers in step with a view model and with broadcasts. initData ties the
 * view model's localGames, gameNode and gameNodeStatus streams to the adapter and to the empty and
 * no-network panels, while initViews wires the list, the refresh layout and the buttons. Two
 * receivers are registered on the host activity in onCreate, unregistered in onDestroy, and hold
 * the fragment only weakly. One reacts to action broadcasts by setting GameAccelerateActivity2's
 * accelerating flag and restarting the view model. The other refetches nodes or handles a removed
 * game when packages change.
 */
package com.nn.accelerator.ui.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.nn.accelerator.R
import com.nn.accelerator.adapter.PhoneAccelerateAdapter
import com.nn.accelerator.ui.activity.GameAccelerateActivity2
import com.nn.accelerator.ui.activity.MainActivity
import com.nn.accelerator.application.App
import com.nn.base.BaseFragment
import com.nn.datalayer.db.bean.LocalGame
import com.nn.datalayer.db.model.GameNode
import com.nn.datalayer.db.viewmodel.AccelerateViewModel
import com.nn.datalayer.db.viewmodel.LoginViewModel
import e.f.b_2
import e.f.d_2
import kotlinx.android.synthetic.main.fragment_online_accelerate.*
import lib.common.base.util.AccelerateFinishTask
import lib.common.base.util.DialogFactory
import lib.common.base.util.StatusBarHelper
import lib.common.data.device.DeviceInfo
import lib.common.data.stats.EventTracker
import lib.vpn.core.util.ServiceMessenger
import lib.vpn.core.util.VpnServiceUtils
import java.lang.ref.WeakReference
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.jetbrains.anko.startActivity

class AccelerateInlineFragment : BaseFragment() {

    /**
     * Lazy, so the observers, the click listener and both receivers share one instance; its
     * currentList is what clicks and package removals search, by position or by package name.
     */
    private val adapter by lazy { PhoneAccelerateAdapter() }
    private val accelerateViewModel: AccelerateViewModel by viewModels()
    /**
     * Assigned in initData and read by the item click listener; reading it before assignment
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var loginViewModel: LoginViewModel
    private lateinit var packageReceiver: PackageChangeReceiver
    /**
     * Nullable so unregisterActionReceiver can clear it, which makes a second unregister call do
     * nothing.
     */
    private var actionReceiver: BroadcastReceiver? = null

    override fun getLayoutId(): Int = R.layout.fragment_online_accelerate

    override fun initData() {
        loginViewModel = ViewModelProvider(this)[LoginViewModel::class.java]

        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed while the
        // fragment and its receivers stay alive; null values from gameNode and gameNodeStatus are
        // ignored.
        accelerateViewModel.gameNode.observe(viewLifecycleOwner) { node ->
            node?.let { adapter.updateCountTime(it) }
        }

        accelerateViewModel.gameNodeStatus.observe(viewLifecycleOwner) { status ->
            status?.let { updateNode(it) }
        }

        accelerateViewModel.localGames.observe(viewLifecycleOwner) { games ->
            updateGameList(games)
        }
    }

    override fun initViews() {
        initRefreshLayout()
        initRecyclerView()
        initClickListeners()
    }

    /**
     * Registered here rather than with the view, so the receivers survive view recreation until
     * onDestroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerPackageReceiver()
        registerActionReceiver()
    }

    override fun onDestroy() {
        unregisterPackageReceiver()
        unregisterActionReceiver()
        super.onDestroy()
    }

    /**
     * Each string key carries one LocalGame field, and anko's startActivity puts them into the
     * Intent as extras.
     */
    private fun startAccelerateActivity(game: LocalGame) {
        requireActivity().startActivity<GameAccelerateActivity2>(
            "game_accelerate_title" to game.name,
            "game_accelerate_address" to game.serverAddr,
            "game_package" to game.packName,
            "game_id" to game.gameId,
            "game_logo" to game.gamePic,
            "game_notification_icon" to game.gameThumb
        )
    }

    private fun initRecyclerView() {
        recycler_view.setHasFixedSize(true)
        recycler_view.adapter = adapter

        // A logged-out user goes to the pre-login action. A game already accelerating reopens its
        // screen directly. Otherwise, if another acceleration is running, the user must confirm
        // the switch first; if not, the screen opens at once. Example: tapping game B while A runs
        // shows accelerate_switch_tip, and only a callback value of 1 opens B.
        adapter.setItemClickListener { position ->
            if (loginViewModel.isLoggedIn()) {
                // The position indexes adapter.currentList, so it is only valid for the list the
                // adapter is currently showing.
                val game = adapter.currentList[position]
                if (accelerateViewModel.isAccelerating(game.gameId)) {
                    startAccelerateActivity(game)
                } else {
                    if (GameAccelerateActivity2.isAccelerating()) {
                        DialogFactory.showConfirmDialog(
                            requireContext(),
                            R.string.accelerate_switch_tip,
                            R.string.cancel,
                            R.string.define2,
                            true
                        ) { which ->
                            if (which == 1) {
                                startAccelerateActivity(game)
                            }
                        }
                    } else {
                        startAccelerateActivity(game)
                    }
                }
            } else {
                // An implicit intent matched by its action string; startActivity throws
                // ActivityNotFoundException if no activity declares that action.
                startActivity(Intent("com.nn.accelerator.action.PreLoginActivity"))
            }
        }
    }

    private fun initClickListeners() {
        tv_add_game.setOnClickListener {
            (requireActivity() as MainActivity).showAddGame()
        }

        tv_update.setOnClickListener {
            // Launched in lifecycleScope, so this coroutine is cancelled along with the fragment's
            // lifecycle.
            lifecycleScope.launch {
                accelerateViewModel.fetchNodes()
            }
        }
    }

    private fun initRefreshLayout() {
        // The b callback calls mrl.g(), and a is left empty.
        mrl.setMaterialRefreshListener(object : d_2() {
            override fun b(p0: b_2?) {
                mrl.g()
            }

            override fun a(p0: b_2?) {
            }
        })
    }

    private fun registerActionReceiver() {
        actionReceiver = AccelerateActionReceiver(this)
        // RECEIVER_NOT_EXPORTED means only broadcasts from this app reach the receiver.
        ContextCompat.registerReceiver(
            requireActivity(),
            actionReceiver,
            IntentFilter("com.belvetec.ang.action.activity"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        ServiceMessenger.send(requireContext(), 1, "")
    }

    class AccelerateActionReceiver(fragment: AccelerateInlineFragment) : BroadcastReceiver() {
        /**
         * A weak reference lets the fragment be collected while the activity still holds the
         * receiver; every branch reaches the fragment through safe calls.
         */
        var fragmentRef: WeakReference<AccelerateInlineFragment> = WeakReference(fragment)

        override fun onReceive(ctx: Context?, intent: Intent?) {
            val fragment = fragmentRef.get()
            // Dispatches on the int extra "key". Keys 11 and 31 only set the flag to true. Keys 12
            // and 32 set it to false and restart the view model. A missing key reads as 0 and a
            // null intent yields null, so neither matches any branch.
            when (intent?.getIntExtra("key", 0)) {
                11 -> GameAccelerateActivity2.setAccelerating(true)
                31 -> GameAccelerateActivity2.setAccelerating(true)
                12 -> {
                    GameAccelerateActivity2.setAccelerating(false)
                    resetViewModel(fragment)
                }
                32 -> {
                    GameAccelerateActivity2.setAccelerating(false)
                    resetViewModel(fragment)
                }
                41 -> {
                    // Key 41 runs the same reset inside a coroutine, then AccelerateFinishTask,
                    // then a "quicken" event carrying the device id. If the fragment is already
                    // gone, the safe call skips this whole branch, including the flag change,
                    // unlike keys 12 and 32.
                    fragment?.lifecycleScope?.launch {
                        GameAccelerateActivity2.setAccelerating(false)
                        resetViewModel(fragment)
                        AccelerateFinishTask.execute()
                        EventTracker.track(App.instance, "quicken", DeviceInfo.getInstance().getDeviceId())
                    }
                }
            }
        }

        /**
         * stop runs before startAll; with a null fragment both calls are skipped.
         */
        private fun resetViewModel(fragment: AccelerateInlineFragment?) {
            fragment?.accelerateViewModel?.stop()
            fragment?.accelerateViewModel?.startAll()
        }
    }

    private fun registerPackageReceiver() {
        packageReceiver = PackageChangeReceiver(this)
        // The "package" data scheme is needed because these broadcasts carry a package: URI, and a
        // filter without it matches none of them.
        val filter = IntentFilter().apply {
            addAction("android.intent.action.PACKAGE_ADDED")
            addAction("android.intent.action.PACKAGE_REMOVED")
            addDataScheme("package")
        }
        requireActivity().registerReceiver(packageReceiver, filter)
    }

    private fun unregisterActionReceiver() {
        actionReceiver?.let {
            requireActivity().unregisterReceiver(it)
            actionReceiver = null
        }
    }

    private fun unregisterPackageReceiver() {
        if (packageReceiver != null) {
            requireActivity().unregisterReceiver(packageReceiver)
        }
    }

    class PackageChangeReceiver(fragment: AccelerateInlineFragment) : BroadcastReceiver() {
        var fragmentRef: WeakReference<AccelerateInlineFragment> = WeakReference(fragment)

        override fun onReceive(context: Context?, intent: Intent?) {
            val fragment = fragmentRef.get()
            // An install refetches nodes. A removal searches the listed games for the one whose
            // packName equals the URI's scheme-specific part, which is the package name.
            when {
                TextUtils.equals("android.intent.action.PACKAGE_ADDED", intent?.action) -> {
                    fragment?.lifecycleScope?.launch {
                        fragment.accelerateViewModel.fetchNodes()
                    }
                }
                TextUtils.equals("android.intent.action.PACKAGE_REMOVED", intent?.action) -> {
                    fragment?.lifecycleScope?.launch {
                        // The game whose package name matches the removed package
                        val game = fragment?.adapter?.currentList?.find {
                            it.packName == intent?.data?.schemeSpecificPart
                        }
                        // If no listed game matches the removed package, nothing happens.
                        // Otherwise the game goes to addLocalGame, and only when it is the
                        // selected game is the VPN service stopped and startAll called.
                        if (fragment != null && game != null) {
                            fragment.accelerateViewModel.addLocalGame(game)
                            if (fragment.accelerateViewModel.isGameSelected(game.gameId)) {
                                VpnServiceUtils.stopVpnService(fragment.requireContext())
                                fragment.accelerateViewModel.startAll()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Network state decides first: with no network only the no-network panel shows, whatever games
     * holds. With a network, a null or empty list shows the empty panel; otherwise the list is
     * submitted and shown. All three views are set in every branch, so exactly one is visible.
     */
    private fun updateGameList(games: List<LocalGame>?) {
        if (StatusBarHelper.isNetworkAvailable(requireActivity())) {
            if (games.isNullOrEmpty()) {
                cl_empty.visibility = View.VISIBLE
                cl_no_network.visibility = View.GONE
                recycler_view.visibility = View.GONE
            } else {
                cl_empty.visibility = View.GONE
                cl_no_network.visibility = View.GONE
                recycler_view.visibility = View.VISIBLE
                adapter.submitList(games)
            }
        } else {
            cl_empty.visibility = View.GONE
            cl_no_network.visibility = View.VISIBLE
            recycler_view.visibility = View.GONE
        }
    }

    private fun updateNode(node: GameNode) {
        // A node with the id "ALL" resets the count time of every item
        if (TextUtils.equals(node.gameId, "ALL")) {
            adapter.resetAllCountTime()
        } else {
            adapter.resetCountTime(node)
        }
        // Runs after both branches, so the view model refreshes for single-node and "ALL" resets
        // alike.
        accelerateViewModel.refresh()
    }
}
