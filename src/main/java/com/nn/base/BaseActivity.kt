/*
 * Shared activity setup: onCreate styles the status bar, pads for notches, inflates the optional
 * layout, wires the toolbar, then calls initViews and initData in that order, so both hooks can
 * rely on the layout and toolbar. The toolbar's back arrow and launchAndFinish both end in
 * onBackPressed, which finishes with the exit transition.
 */
package com.nn.base

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.nn.common.utils.ApkUtils
import com.nn.common.utils.AppUtil
import com.nn.common.utils.DialogUtil
import lib.common.base.util.NotchUtils
import org.jetbrains.anko.startActivity

abstract class BaseActivity : AppCompatActivity() {
    private var viewCache: HashMap<Int, View?>? = null
    var toolbar: Toolbar? = null

    abstract fun getLayoutId(): Int
    /**
     * Starts T and then finishes this screen through onBackPressed, so a subclass that overrides
     * onBackPressed also changes what happens here.
     */
    inline fun <reified T : BaseActivity> launchAndFinish() {
        startActivity<T>()
        onBackPressed()
    }


    open fun initViews() {}

    open fun initData() {

    }

    override fun onBackPressed() {
        finishAfterTransition()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initStatusBar()
        adjustStatusBar()
        // A layout id of 0 skips setContentView, leaving the content empty for subclasses that
        // build their view another way.
        if (getLayoutId() != 0) {
            setContentView(getLayoutId())
        }
        initToolbar()
        initViews()
        initData()
    }

    override fun onResume() {
        super.onResume()
        if (requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {//界面固定竖屏
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }


    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    open fun initStatusBar() {
        AppUtil.setStatusBarFontIconDark(this, true)
    }

    private fun adjustStatusBar() {
        if (NotchUtils.hasNotch(this) || NotchUtils.isNotchAdapted(this)) {
            NotchUtils.adjustPadding(findViewById(android.R.id.content))
        }
    }

    private fun initToolbar() {
        // The layout may have no view with this id; the null then goes to setSupportActionBar and
        // the safe calls below skip the rest.
        toolbar = findViewById(R.id.tool_bar)
        setSupportActionBar(toolbar)
        toolbar?.title = ""
        // Sets the toolbar's top padding to the top system-window inset, keeping its content below
        // the status bar.
        toolbar?.setOnApplyWindowInsetsListener { view, insets ->
            val top = insets.systemWindowInsetTop
            view.setPadding(view.paddingLeft, top, view.paddingRight, view.paddingBottom)
            insets
        }
        toolbar?.setNavigationOnClickListener { onBackPressed() }
    }

    fun showTokenInvalidDialog(tipText: String?) {
        if (isFinishing)
            return
        val actualTipText = tipText ?: getString(R.string.token_invalid_tip)
        DialogUtil.showSureDlg(this, null, actualTipText, getString(R.string.go_to_login), false) {
            // Only the confirm button calls gotoLoginPage.
            if (it) {
                ApkUtils.gotoLoginPage()
            }
        }
    }

    open fun findCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        // A stored null reads the same as a miss, so ids absent from the layout are looked up
        // again on each call.
        var r = viewCache?.get(id)
        if (r == null) {
            r = findViewById(id)
            viewCache?.put(id, r)
        }
        return r
    }

    open fun clearViewCache() {
        viewCache?.clear()
    }
}
