/*
 * Shows the about screen. Three rows open the announcement list, run an update check, or open the
 * privacy page in WebActivity. initData turns two index ranges of the mine_about text into
 * tappable links, one to the license page and one to the privacy page. Each onResume asks
 * MineViewModel for the announcement flag and shows or hides the tip view from that result.
 */
package com.nn.libminecenter.activity

import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope

import com.nn.common.activity.WebActivity
import com.nn.common.base.BaseActivity
import com.nn.common.constant.URLs
import com.nn.common.db.viewmodel.MineViewModel
import com.nn.common.net.tool.GlobalCEH
import com.nn.common.tool.DebounceClickListener
import com.nn.common.utils.InjectorUtils
import com.nn.common.update.UpdateManager
import com.nn.libminecenter.R
import com.nn.libminecenter.databinding.MineActivityAboutBinding

import kotlinx.coroutines.launch

/**
 * 关于
 */
class AboutActivity : BaseActivity<MineActivityAboutBinding>(){

    /**
     * Created lazily on first access, and only isAnnouncementMsgRead uses it.
     */
    private val mineViewModel: MineViewModel by viewModels { InjectorUtils.provideMineViewModelFactory(this) }
    override fun dataBinding(): MineActivityAboutBinding {
        return DataBindingUtil.setContentView(this, R.layout.mine_activity_about)
    }

    override fun isUseToolbar(): Boolean = true

    override fun initViewModel() {

    }

    override fun initListener() {

        binding.clAnnouncement.setOnClickListener(object :DebounceClickListener(){
            override fun onDebounceClick(v: View) {
                startActivity(Intent(this@AboutActivity, AnnouncementMessageActivity::class.java))
            }
        })

        binding.clUpdates.setOnClickListener(object :DebounceClickListener(){
            override fun onDebounceClick(v: View) {
                // The check runs in lifecycleScope with GlobalCEH added to the context, so it is
                // cancelled if the activity is destroyed first.
                lifecycleScope.launch(GlobalCEH) {
                    UpdateManager.getInstance().checkVersion(this@AboutActivity,true)
                }
            }
        })

        binding.clPrivacy.setOnClickListener(object :DebounceClickListener(){
            override fun onDebounceClick(v: View) {
                startActivity(Intent(this@AboutActivity, WebActivity::class.java).apply{
                    putExtra("WEB_TITLE",getString(com.nn.login.R.string.login_privacy))
                    putExtra("WEB_URL",URLs.PRIVACY_URL)
                })
            }
        })
    }

    override fun initData() {
        setStatusBarFontIconDark(true)
        initStatement()
    }

    /**
     * Runs on every return to the foreground, so the tip is refreshed after the user comes back
     * from the announcement screen opened by clAnnouncement.
     */
    override fun onResume() {
        super.onResume()
        isAnnouncementMsgRead()
    }

    /**
     * The span offsets are character indices into the mine_about string. Indices 2 to 8 link to
     * the license page, index 9 stays plain, and index 10 to the end links to the privacy page.
     * The string needs at least 10 characters or setSpan rejects the range.
     */
    private fun initStatement() {
        val text = getString(R.string.mine_about)
        val spannableString = SpannableString(text)
        val color = ContextCompat.getColor(this,com.nn.login.R.color.common_E0B78B)
        spannableString.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                // super applies the default link style first, so the colour and underline set
                // after it win.
                super.updateDrawState(ds)
                ds.color = color
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {
                startActivity( Intent(this@AboutActivity, WebActivity::class.java).apply{
                    putExtra("WEB_TITLE",getString(com.nn.login.R.string.login_user_service))
                    putExtra("WEB_URL",URLs.LICENSE_URL) })
            }
        }, 2, 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        spannableString.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = color
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {
                startActivity( Intent(this@AboutActivity, WebActivity::class.java).apply{
                    putExtra("WEB_TITLE",getString(com.nn.login.R.string.login_privacy))
                    putExtra("WEB_URL",URLs.PRIVACY_URL) })
            }
        }, 10, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans.
        binding.tvAbout.movementMethod = LinkMovementMethod.getInstance()
        binding.tvAbout.text = spannableString
    }

    /**
     * The tip is visible exactly when mineViewModel.isAnnouncementMsgRead returns true, and the
     * call runs inside lifecycleScope.
     */
    private fun isAnnouncementMsgRead(){
        lifecycleScope.launch {
            binding.tvAnnouncementTip.isVisible = mineViewModel.isAnnouncementMsgRead()
        }
    }
}
