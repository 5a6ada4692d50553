/*
 * Settings screen of the "mine" section, where each row opens another screen or starts an action
 * such as feedback, update checks or logout. Three view models are created lazily through
 * factories. Two LiveData streams feed it: an unread flag that toggles the announcement dot, and a
 * config value stored in feedbackUrl, which helpFeedback later reads. Click handlers are wired
 * once in initListener, all through NoDoubleClickListener. Each time the fragment resumes, it asks
 * UpdateManager for the current version and shows or hides the update hint.
 */
package com.nn.libminecenter.fragment

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.geetest.onelogin.OneLoginHelper
import com.nn.common.activity.WebActivity
import com.nn.common.base.BaseFragment
import com.nn.common.bean.UnreadBean
import com.nn.common.constant.Config3rdParty
import com.nn.common.constant.URLs
import com.nn.common.db.viewmodel.CommonViewModel
import com.nn.common.db.viewmodel.HomeViewModel
import com.nn.common.db.viewmodel.LoginViewModel
import com.nn.common.net.tool.GlobalCEH
import com.nn.common.struct.FunctionManager
import com.nn.common.utils.InjectorUtils
import com.nn.common.update.UpdateManager
import com.nn.common.utils.AppUtil
import com.nn.common.utils.DialogUtil
import com.nn.common.utils.NoDoubleClickListener
import com.nn.common.utils.ToastUtil
import com.nn.libminecenter.R
import com.nn.libminecenter.activity.AnnouncementMessageActivity
import com.nn.libminecenter.activity.CommonSettingsActivity
import com.nn.libminecenter.activity.LogActivity
import com.nn.libminecenter.activity.ProfileActivity
import com.nn.libminecenter.databinding.FragmentMineSettingsBinding
import com.nn.login.ui.activity.OneLoginActivity
import com.umeng.analytics.MobclickAgent
import kotlin.concurrent.thread
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.jetbrains.anko.internals.AnkoInternals

class MineSettingsFragment : BaseFragment<FragmentMineSettingsBinding>() {

    /**
     * Created on first access, not at construction, so requireContext() in the factory only runs
     * once the fragment is attached.
     */
    private val loginViewModel: LoginViewModel by viewModels {
        InjectorUtils.provideLoginViewModelFactory(requireContext())
    }

    private val homeViewModel: HomeViewModel by viewModels {
        InjectorUtils.provideHomeViewModelFactory(requireContext())
    }

    private val commonViewModel: CommonViewModel by viewModels {
        InjectorUtils.provideCommonViewModelFactory()
    }

    /**
     * Starts empty and is filled only by the globalConfig observer. Until that happens,
     * helpFeedback refuses to open the feedback page.
     */
    private var feedbackUrl = ""

    override fun dataBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMineSettingsBinding {
        return FragmentMineSettingsBinding.inflate(inflater, container, false)
    }

    /**
     * Both observers are bound to viewLifecycleOwner, so they are dropped with the view. Null
     * emissions are ignored, which leaves the previous dot state or URL in place.
     */
    override fun initViewModel() {
        commonViewModel.obtainLiveData<UnreadBean>("show_red_dot").observe(viewLifecycleOwner) {
            it?.let {
                binding.vAnnouncementMessageHint.visibility = if(it.hasNewAnnouncement) View.VISIBLE else View.GONE
            }
        }

        homeViewModel.globalConfig.observe(viewLifecycleOwner) {
            it?.let {
                feedbackUrl = it
            }
        }
    }

    override fun initListener() {
        // These two rows are forced visible in code, whatever the layout says.
        binding.actionCommonSettings.visibility = View.VISIBLE
        binding.actionAnnouncementMessage.visibility = View.VISIBLE

        binding.actionProfile.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                startActivity(Intent(requireActivity(), ProfileActivity::class.java))
            }
        })

        binding.actionCommonSettings.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                startActivity(Intent(requireActivity(), CommonSettingsActivity::class.java))
            }
        })

        binding.actionPrivacyPolicy.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                startActivity(Intent(requireContext(), WebActivity::class.java).apply {
                    putExtra("WEB_TITLE", getString(R.string.privacy))
                    putExtra("WEB_URL", URLs.PRIVACY_URL)
                })
            }
        })

        binding.actionHelpFeedback.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                helpFeedback()
            }
        })

        // The query carries the current user's regionCode and nnNumber into a bundled asset page.
        // A user who is not logged in is sent to OneLoginActivity instead.
        binding.actionContactCustomerService.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                if (loginViewModel.isLogin()) {
                    val url = "file:///android_asset/tooth.html?region_code=" +
                            loginViewModel.user.value?.regionCode + "&nn_number=" +
                            loginViewModel.user.value?.nnNumber
                    startActivity(Intent(requireContext(), WebActivity::class.java).apply {
                        putExtras(Bundle().apply {
                            putString("WEB_TITLE", getString(R.string.online_customer_service))
                            putString("WEB_URL", url)
                        })
                    })
                } else {
                    startActivity(Intent(requireContext(), OneLoginActivity::class.java))
                }
            }
        })

        binding.actionAnnouncementMessage.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                // Starts the announcement screen with an empty extras array. The analytics event
                // that follows is sent on a new background thread with the userId as a string, so
                // the click is not held up by reporting.
                AnkoInternals.internalStartActivity(requireActivity(), AnnouncementMessageActivity::class.java,
                        emptyArray<Pair<String, Any?>>())
                thread {
                    MobclickAgent.onEvent(requireContext(), "announcement_message", hashMapOf(
                            "user_id" to loginViewModel.userId().toString()
                    ))
                }
            }
        })

        binding.actionCheckForUpdates.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                // Runs in the fragment's lifecycleScope, so the check is cancelled with the
                // fragment. GlobalCEH handles any exception it throws. This overload takes the
                // activity and true, while the one in onResume takes no arguments.
                lifecycleScope.launch(GlobalCEH) {
                    UpdateManager.getInstance().checkVersion(requireActivity() as AppCompatActivity, true)
                }
            }
        })

        binding.btnLogout.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                logout()
            }
        })

        binding.actionAccelerateLog.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                startActivity(Intent(requireContext(), LogActivity::class.java))
            }
        })
    }

    override fun initData() {
        // The accelerate-log row is hidden here regardless of the click listener set for it in
        // initListener.
        binding.actionAccelerateLog.visibility = View.GONE
    }

    private fun helpFeedback() {
        // An empty URL means the config has not arrived yet. A toast is shown and nothing opens.
        if (TextUtils.isEmpty(feedbackUrl)) {
            ToastUtil.show("上报地址获取失败，请重启应用!!")
            return
        }

        // Device details are collected into one JSON object and passed as a single encoded query
        // value. Build.MODEL and Build.VERSION.RELEASE come from the platform, and the other
        // values come from AppUtil.
        val deviceInfo = JSONObject().apply {
            put("model", Build.MODEL)
            put("netStatus", AppUtil.getNetworkType(requireContext()))
            put("netType", AppUtil.getNetworkOperatorName(requireContext()))
            put("nnVersion", AppUtil.getVersionName(requireContext()))
            put("osVersion", Build.VERSION.RELEASE)
        }

        // A userId of 0 counts as no signed-in user, so the userId parameter is left out.
        // Otherwise it is, for example, <feedbackUrl>?userId=42&reqChannel=2&device=%7B%22model%22...
        // Both branches give the same device text, encoded as a query value.
        val url = if (loginViewModel.userId() == 0) {
            feedbackUrl + "?reqChannel=" + 2 + "&device=" + Uri.encode(deviceInfo.toString())
        } else {
            feedbackUrl + "?userId=" + loginViewModel.userId() + "&reqChannel=" + 2 + "&device=" + Uri.encode(deviceInfo.toString())
        }
        // The page title and the built URL go into a Bundle under the same WEB_TITLE and WEB_URL
        // keys that the other WebActivity launches use.
        startActivity(Intent(requireContext(), WebActivity::class.java).apply {
            putExtras(Bundle().apply {
                putString("WEB_TITLE", getString(R.string.user_feedback))
                putString("WEB_URL", url)
            })
        })
    }

    private fun logout() {
        // Nothing happens until the user confirms in the two-button dialog. The cancel button
        // leaves the session as it is.
        DialogUtil.showDoubleButtonDialog(requireContext(), R.string.logout_tip, R.string.cancel,
                R.string.logout_sure, true) {
            // The steps run in this order inside one coroutine. OneLogin is registered with its
            // app id, the accelerator stop and the settings logout hooks are invoked, the view
            // model clears the login, and the user_logout hook and the success toast follow. The
            // first two hooks therefore run while the user is still logged in. If any step throws,
            // GlobalCEH receives the exception and the later steps do not run.
            lifecycleScope.launch(GlobalCEH) {
                OneLoginHelper.with().register(Config3rdParty.JY_APP_ID)
                FunctionManager.getInstance().invokeFunction("should_stop_accelerator")
                FunctionManager.getInstance().invokeFunction("setting_logout")
                loginViewModel.logout()
                FunctionManager.getInstance().invokeFunction("user_logout")
                ToastUtil.show(R.string.logout_success)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Show the update hint when the server reports a newer version
        lifecycleScope.launch(GlobalCEH) {
            // Awaited inside the coroutine. The hint is set from its result in the same scope,
            // which keeps it tied to the fragment lifecycle.
            val versionBean = UpdateManager.getInstance().checkVersion()
            // Only isUpdate values 1 and 2 count as a newer version; any other value, or null
            // retData, hides the hint.
            val hasNew = (versionBean.retData?.isUpdate == 1) ||
                    (versionBean.retData?.isUpdate == 2)
            binding.vCheckForUpdatesHint.visibility = if (hasNew) View.VISIBLE else View.GONE
        }
    }
}
