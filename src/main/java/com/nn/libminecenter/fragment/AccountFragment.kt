/*
 * Shows the signed-in user's masked phone number and whether WeChat, QQ and Weibo accounts are
 * bound, and lets the user open the phone and password screens or bind and unbind each third-party
 * account. LoginViewModel LiveData feeds handlerData and the three bind flags, and those flags
 * decide whether a row click starts binding or unbinding. Binding runs UMShareAPI.getPlatformInfo
 * with authListener, which then calls bindOpenPlatformByUserId inside lifecycleScope. Unbinding
 * first shows a confirmation dialog, then calls unbindOpenPlatformByUserId. Bind info is fetched
 * again in every onResume, and UMShareAPI gets activity results forwarded and is released in
 * onDestroy.
 */
package com.nn.libminecenter.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.nn.common.base.BaseFragment
import com.nn.common.db.table.UserBean
import com.nn.common.db.viewmodel.LoginViewModel
import com.nn.common.net.tool.GlobalCEH
import com.nn.common.utils.InjectorUtils
import com.nn.common.utils.DialogUtil
import com.nn.common.utils.ToastUtil
import com.nn.libminecenter.R
import com.nn.libminecenter.activity.ChangePasswordActivity
import com.nn.libminecenter.activity.UpdatePhoneActivity
import com.nn.libminecenter.databinding.FmtAccountBinding
import com.nn.libminecenter.utils.UMAuthListenerImpl
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig
import com.umeng.socialize.bean.SHARE_MEDIA
import kotlinx.coroutines.launch

class AccountFragment : BaseFragment<FmtAccountBinding>() {

    /**
     * Set only by handlerData once a number passes its length check, so it stays null until then
     * and is sent as the "phone_number" extra in that state.
     */
    private var phoneNumber: String? = null
    /**
     * These three flags are rebuilt on each thirdBindInfo emission and are true only for an entry
     * whose isBind equals 1.
     */
    private var isBindQQ = false
    private var isBindWx = false
    private var isBindWeibo = false


    override fun dataBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FmtAccountBinding {
        return FmtAccountBinding.inflate(inflater, container, false)
    }

    override fun initListener() {
        // The share config must be applied before any getPlatformInfo call, which is why it is set
        // here before the click listeners exist.
        val config = UMShareConfig().apply { isNeedAuthOnGetUserInfo(true) }
        UMShareAPI.get(requireContext()).setShareConfig(config)
        binding.clPhone.setOnClickListener {
            val intent = Intent(requireContext(), UpdatePhoneActivity::class.java)
            intent.putExtra("phone_number", phoneNumber)
            startActivity(intent)
        }
        binding.clPassword.setOnClickListener {
            val intent = Intent(requireContext(), ChangePasswordActivity::class.java)
            startActivity(intent)
        }
        // The flags start false, so a click made before the first thirdBindInfo emission always
        // takes the bind path.
        binding.clWachat.setOnClickListener {
            if (isBindWx) {
                //解绑
                unBindWx()
            } else {
                //绑定
                bindWx()
            }
        }

        binding.clQq.setOnClickListener {
            if (isBindQQ) {
                unBindQQ()
            } else {
                bindQQ()
            }
        }

        binding.clXinlang.setOnClickListener {
            if (isBindWeibo) {
                unBindWeibo()
            } else {
                bindWeibo()
            }
        }
        binding.clPassword.isActivated
    }

    override fun initData() {
        // A null user is ignored, so the phone row keeps its previous text.
        loginViewModel.user.observe(viewLifecycleOwner) {
            it?.let {
                handlerData(it)
            }
        }
        loginViewModel.thirdBindInfo.observe(viewLifecycleOwner) { list ->
            isBindWx = false
            isBindQQ = false
            isBindWeibo = false
            list.forEach {
                when (it.openType) {
                    "wx" -> {
                        isBindWx = it.isBind == 1
                    }
                    "qq" -> {
                        isBindQQ = it.isBind == 1
                    }
                    "weibo" -> {
                        isBindWeibo = it.isBind == 1
                    }
                }
            }
            binding.apply {
                tvWachatAction.text = getBindActionStr(isBindWx)
                tvStateWechat.text = getBindStateStr(isBindWx)

                tvQqAction.text = getBindActionStr(isBindQQ)
                tvStateQq.text = getBindStateStr(isBindQQ)


                tvXinlangAction.text = getBindActionStr(isBindWeibo)
                tvStateXinlang.text = getBindStateStr(isBindWeibo)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        /**
         * 获取用户绑定三方账号的信息
         */
        loginViewModel.getThirdBindInfo()
    }

    /**
     * Receives the platform key and unionId after third-party auth and sends them to the server,
     * where retCode "100" means success. The flags are not changed here; they update only when
     * getThirdBindInfo runs again on the next onResume. Exceptions thrown in the coroutine go to
     * GlobalCEH.
     */
    private val authListener = UMAuthListenerImpl { openType, unionId ->
        lifecycleScope.launch(GlobalCEH) {

            loginViewModel.bindOpenPlatformByUserId(openType, unionId).let {
                if (it.retCode == "100") {//绑定成功
                    ToastUtil.show("${formatPlatform(openType)} ${resources.getString(R.string.data_bind_success)}")
                } else {//绑定失败
                    ToastUtil.show("${formatPlatform(openType)} ${resources.getString(R.string.data_bind_failure)} ${it.retMsg}")
                }
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The auth result has to be passed to UMShareAPI, otherwise authListener would not be
        // called after the platform's auth screen returns.
        UMShareAPI.get(requireContext()).onActivityResult(requestCode, resultCode, data)
    }

    /**
     * 获取操作按钮的text
     */
    fun getBindActionStr(isBind: Boolean): String {
        // A bound account shows the unbind label, which matches the action the row click will
        // perform.
        return if (isBind) {
            resources.getString(R.string.unbind)
        } else {
            resources.getString(R.string.bind)
        }
    }

    fun getBindStateStr(isBind: Boolean): String {
        return if (isBind) {
            resources.getString(R.string.state_bind)
        } else {
            resources.getString(R.string.state_not_bind)
        }
    }


    /**
     * The view model is created lazily with the InjectorUtils factory the first time initData,
     * onResume or a click handler uses it.
     */
    private val loginViewModel by viewModels<LoginViewModel> {
        InjectorUtils.provideLoginViewModelFactory(requireContext())
    }


    private fun handlerData(it: UserBean) {
        val telNum = it.telNum
        // A null or empty number, or one shorter than 11 characters, shows an error toast and
        // returns, leaving phoneNumber and tvPhone unchanged. Longer numbers are accepted.
        if (telNum.isNullOrEmpty() || telNum.length < 11) {
            ToastUtil.show(R.string.phone_error)
            return
        } else {
            phoneNumber = telNum
        }
        // Mask the middle digits of the phone number
        val front = telNum.substring(0, 3)
        val rest = telNum.substring(7, telNum.length)
        binding.tvPhone.text = "$front****$rest"
    }

    fun formatPlatform(openType: String): String {
        // An unrecognised key returns an empty string, so the toast then begins with a space.
        return when (openType) {
            "wx" -> {
                resources.getString(R.string.data_wx)
            }
            "qq" -> {
                resources.getString(R.string.data_qq)
            }
            "weibo" -> {
                resources.getString(R.string.data_weibo)
            }
            else -> ""
        }
    }

    /**
     * 微信 绑定
     */
    private fun bindWx() {
        // The result arrives asynchronously in authListener with the platform key that the bind
        // request uses.
        UMShareAPI.get(requireContext())
                .getPlatformInfo(requireActivity(), SHARE_MEDIA.WEIXIN, authListener)
    }

    private fun unBindWx() {
        // The trailing lambda sends the unbind request for "wx". As with binding, the flags and
        // labels refresh only on the next getThirdBindInfo.
        DialogUtil.showDoubleButtonDialog(
            requireContext(),
            R.string.unbind_wx_tip,
            R.string.cancel,
            R.string.unbind,
            true
        ) {
            lifecycleScope.launch(GlobalCEH) {

                loginViewModel.unbindOpenPlatformByUserId("wx")
                    .let {
                    // Unlike the bind toast, the failure message here does not include retMsg.
                    if (it.retCode == "100") {//解绑成功
                        ToastUtil.show("${formatPlatform("wx")} ${resources.getString(R.string.data_unbind_success)}")
                    } else {//解绑失败
                        ToastUtil.show("${formatPlatform("wx")} ${resources.getString(R.string.data_unbind_failure)}")
                    }
                }
            }
        }
    }

    private fun bindQQ() {
        UMShareAPI.get(requireContext())
                .getPlatformInfo(requireActivity(), SHARE_MEDIA.QQ, authListener)
    }


    /**
     * QQ解绑
     */
    private fun unBindQQ() {
        // Same flow as unBindWx, but with the "qq" key and the QQ prompt text.
        DialogUtil.showDoubleButtonDialog(
            requireContext(),
            R.string.unbind_qq_tip,
            R.string.cancel,
            R.string.unbind,
            true
        ) {
            lifecycleScope.launch(GlobalCEH) {
                loginViewModel.unbindOpenPlatformByUserId("qq")
                    .let {
                    if (it.retCode == "100") {//解绑成功
                        ToastUtil.show("${formatPlatform("qq")} ${resources.getString(R.string.data_unbind_success)}")
                    } else {//解绑失败
                        ToastUtil.show("${formatPlatform("qq")} ${resources.getString(R.string.data_unbind_failure)}")
                    }
                }
            }
        }
    }

    private fun bindWeibo() {
        UMShareAPI.get(requireContext())
                .getPlatformInfo(requireActivity(), SHARE_MEDIA.SINA, authListener)
    }

    private fun unBindWeibo() {
        // Same flow as unBindWx, but with the "weibo" key and the Weibo prompt text.
        DialogUtil.showDoubleButtonDialog(
            requireContext(),
            R.string.unbind_weibo_tip,
            R.string.cancel,
            R.string.unbind,
            true
        ) {
            lifecycleScope.launch(GlobalCEH) {
               loginViewModel.unbindOpenPlatformByUserId("weibo")
                   .let {
                       if (it.retCode == "100") {//解绑成功
                           ToastUtil.show("${formatPlatform("weibo")} ${resources.getString(
                               R.string.data_unbind_success)}")
                       } else {//解绑失败
                           ToastUtil.show("${formatPlatform("weibo")} ${resources.getString(
                               R.string.data_unbind_failure)}")
                       }
                   }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the UMShareAPI resources that this fragment used for auth.
        UMShareAPI.get(requireContext()).release()
    }
}
