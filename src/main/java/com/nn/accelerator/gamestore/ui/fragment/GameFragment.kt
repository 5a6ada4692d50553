/*
 * Builds the game store screen: a collapsing app bar, search and download-manager entries, a
 * three-tab pager of game lists and an optional update banner. Scrolling the app bar toggles
 * pull-to-refresh, fades the title and pads the tab strip by up to one status-bar height. A
 * package install/remove receiver is registered in onCreate and unregistered in onDestroy, so it
 * lives as long as the fragment instance. The banner is driven by an update check in initToolbar
 * and stays hidden for the rest of the calendar day once closed.
 */
package com.nn.accelerator.gamestore.ui.fragment

import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.appbar.AppBarLayout
import com.nn.accelerator.gamestore.R
import com.nn.accelerator.gamestore.adapter.GameViewPagerAdapter
import com.nn.accelerator.gamestore.broadcast.AppInstallReceiver
import com.nn.accelerator.gamestore.ui.activity.DownloadManagementActivity
import com.nn.accelerator.gamestore.ui.activity.GameSearchActivity
import com.nn.accelerator.application.App
import com.nn.base.BaseFragment
import com.nn.datalayer.db.viewmodel.AppUpdateViewModel
import common.module.base.util.StatusBarHelper
import common.module.store.feature.game.event.dispatch.ActionDispatcher
import java.util.Calendar
import kotlin.math.abs
import kotlinx.android.synthetic.main.store_fragment_game.*
import kotlinx.coroutines.launch

class GameFragment : BaseFragment() {
    private val appUpdateVM: AppUpdateViewModel by viewModels()

    /**
     * A shared, stateless listener for the banner text; it hands an action string to the
     * dispatcher rather than opening anything itself.
     */
    object UpdateTipClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            ActionDispatcher.getInstance().dispatch("NN_UPDATE")
        }
    }

    /**
     * Assigned in onCreate and read in onDestroy, which relies on onCreate having run first.
     */
    private lateinit var installReceiver: AppInstallReceiver

    /**
     * Maps a collapse fraction to pixels of status-bar height, truncated toward zero; for example,
     * 0.5 with a 48-pixel status bar gives 24.
     */
    private fun scaleToDevice(scale: Float): Int {
        return (scale * StatusBarHelper.getStatusBarHeight(App.appCtx)).toInt()
    }

    private fun alphaFromOffset(offset: Float): Float {
        // Fades twice as fast as the collapse: offset 0 gives 1, 0.25 gives 0.5, and from 0.5
        // onward the result is clamped at 0.
        val alpha = 1.0F - 2 * offset
        return if (alpha >= 0.0F) {
            alpha
        } else {
            0.0F
        }
    }

    private fun blendColor(c: Int, alpha: Float): Int {
        val r = Color.red(c)
        val g = Color.green(c)
        val b = Color.blue(c)
        val a: Float = Color.alpha(c) * alphaFromOffset(alpha)
        return Color.argb(a.toInt(), r, g, b)
    }

    /**
     * Each tab is a GameListFragment told its category through the gameLocation argument; 0, 1 and
     * 2 line up with the three titles below.
     */
    private fun createTabFragment(location: Int): GameListFragment {
        val fragment = GameListFragment()
        val bundle = Bundle()
        bundle.putInt("gameLocation", location)
        fragment.arguments = bundle
        return fragment
    }

    override fun getLayoutId(): Int {
        return R.layout.store_fragment_game
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        //游戏列表的appbar折叠监听
        //AppBarLayout的高度发生变化时会回调
        store_game_appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            store_game_srl.isEnabled = verticalOffset >= 0
        })
        // verticalOffset is 0 when fully expanded and negative while collapsing, so its absolute
        // value over totalScrollRange gives a 0 to 1 fraction. For example, -150 of 300 gives 0.5,
        // which means half a status bar of tab padding and a title alpha of 0.
        store_game_appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val offset = abs(verticalOffset.toFloat())
            val percent = offset / appBarLayout.totalScrollRange
            val scale = scaleToDevice(percent)
            val alpha = alphaFromOffset(percent)
            store_fragment_tab.setPadding(0, scale, 0, 0)
            store_fragment_title.setAlpha(alpha)
        })
        store_fragment_search.setOnClickListener {
            startActivity(
                Intent(
                    requireContext(),
                    GameSearchActivity::class.java
                )
            )
        }
        // With the FORBID_DOWNLOAD preference set, the download entry is hidden, though its click
        // listener is still attached below.
        if (App.defaultSp.getBoolean("FORBID_DOWNLOAD", false)) {
            store_fragment_download.visibility = View.GONE
        }
        store_fragment_download.setOnClickListener {
            startActivity(
                Intent(
                    requireContext(),
                    DownloadManagementActivity::class.java
                )
            )
        }

        //为ViewPager加载对应的页面
        val adapterList = mutableListOf<Fragment>()
        adapterList.add(createTabFragment(0))   //全部
        adapterList.add(createTabFragment(1))   //外服
        adapterList.add(createTabFragment(2))   //民服
        //为ViewPager设置对应的页面标题,创建Adapter适配器,绑定ViewPager与TabLayout
        val adapterTitle =
            arrayOf(
                getString(R.string.store_server_all),
                getString(R.string.store_server_external),
                getString(R.string.store_server_civil)
            )
        val viewPagerAdapter =
            GameViewPagerAdapter(childFragmentManager, adapterList, adapterTitle)
        // 给viewpager设置adapter
        store_fragment_viewpager.adapter = viewPagerAdapter
        // 设置默认页，为0表示第一页
        store_fragment_viewpager.currentItem = 0
        // Passing false means the tabs are not rebuilt if the adapter's data set changes later;
        // the titles come from the adapter's page titles.
        store_fragment_tab.setupWithViewPager(store_fragment_viewpager, false)

        tv_tips.setOnClickListener(UpdateTipClickListener)
        ic_close_notice.setOnClickListener {
            // initToolbar compares against the close time stored here to keep the banner hidden
            // for the rest of that day.
            App.defaultSp.edit().putLong("CLOSE_UPDATE_TIP_TIME", System.currentTimeMillis()).apply()
            rv_update.visibility = View.GONE
        }

        initToolbar()
    }

    private fun initToolbar() {
        lifecycleScope.launch {
            appUpdateVM.checkUpdate { result ->
                var showUpdateTips = true
                // The banner needs a result that reports an update and carries non-empty tips;
                // anything else, including a null result, hides it.
                if (result != null && result.isUpdate != 0 && result.tips.isNotEmpty()) {
                    //检查上次更新提示是否超过了1天
                    val oldTime = App.defaultSp.getLong("CLOSE_UPDATE_TIP_TIME", -1)
                    // A value of -1 means the banner was never closed, so it is shown.
                    if (oldTime != -1L) {
                        val calendar = Calendar.getInstance()
                        calendar.timeInMillis = oldTime
                        val oldYear = calendar.get(Calendar.YEAR)
                        val oldDay = calendar.get(Calendar.DAY_OF_YEAR)
                        calendar.timeInMillis = System.currentTimeMillis()
                        val currentYear = calendar.get(Calendar.YEAR)
                        val currentDay = calendar.get(Calendar.DAY_OF_YEAR)
                        // Compares year and day-of-year: a close on day 100 hides the banner
                        // through day 100 and shows it again on day 101. A close on the last day
                        // of a year shows it again on day 1 of the next.
                        if (oldYear >= currentYear && oldDay >= currentDay) {
                            showUpdateTips = false
                        }
                    }
                } else {
                    showUpdateTips = false
                }
                if (showUpdateTips) {
                    rv_update.visibility = View.VISIBLE
                    // The tips are non-empty here, because showUpdateTips stays true only when the
                    // check above passed.
                    tv_tips.content = result?.tips
                } else {
                    rv_update.visibility = View.GONE
                }
            }
        }
    }

    private fun registerInstallReceiver() {
        installReceiver = AppInstallReceiver()
        // register system install listener.
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_PACKAGE_ADDED)
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED)
        // Package broadcasts carry a package: data URI, so without this scheme the filter would
        // match none of them.
        filter.addDataScheme("package")
        context?.registerReceiver(installReceiver, filter)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The receiver is registered in onCreate rather than with the view, so it keeps listening
        // while the view is hidden or rebuilt.
        registerInstallReceiver()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the instance made in onCreate; if context is already null, nothing is
        // unregistered.
        context?.unregisterReceiver(installReceiver)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // The status bar mode is switched each time the fragment is hidden or shown again.
        if (hidden) {
            StatusBarHelper.setStatusBarMode(requireActivity(), true)
        } else {
            StatusBarHelper.setStatusBarMode(requireActivity(), false)
        }
    }
}
