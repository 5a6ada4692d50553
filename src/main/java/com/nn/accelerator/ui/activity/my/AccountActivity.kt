/*
 * Runs the account settings screen: it shows the user's phone number, opens the phone and password
 * screens, and binds or unbinds WeChat, QQ and Weibo accounts. initData registers observers on the
 * view model, and the third-party bind observer rewrites three flags that the click listeners read
 * to choose between binding and unbinding. Binding starts a UMeng authorization whose result
 * reaches authListener, which then calls the view model inside lifecycleScope. Unbinding first
 * asks for confirmation in a dialog. onActivityResult must forward results to UMShareAPI, or the
 * authorization callback never arrives.
 */
package com.nn.accelerator.ui.activity.my

import android.content.Intent
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.nn.accelerator.R
import com.nn.accelerator.databinding.ActivityAccountBinding
import com.nn.common.base.BaseActivity
import com.nn.common.db.table.ThirdBind
import com.nn.common.db.table.UserBean
import com.nn.common.db.viewmodel.LoginViewModel
import com.nn.common.utils.DialogUtil
import com.nn.common.utils.InjectorUtils
import com.nn.common.utils.ToastUtil
import com.nn.libminecenter.activity.ChangePasswordActivity
import com.nn.libminecenter.activity.UpdatePhoneActivity
import com.nn.libminecenter.utils.UMAuthListenerImpl
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import kotlinx.coroutines.launch

class AccountActivity : BaseActivity<ActivityAccountBinding>() {
    /**
     * Set only by handlerData. It stays null until a user with a phone number has been observed.
     */
    private var phoneNumber: String?=null
    /**
     * These three flags are written only by the thirdBindInfo observer. They default to false, so
     * a click before that data arrives starts binding.
     */
    private var isBindWx: Boolean = false
    private var isBindQQ:Boolean = false
    private var isBindWeibo:Boolean = false
    /**
     * The view model is created lazily through the factory from InjectorUtils on first access.
     */
    private val loginViewModel by viewModels<LoginViewModel>{
        InjectorUtils.provideLoginViewModelFactory(this)
    }

    override fun dataBinding(): ActivityAccountBinding {
        return DataBindingUtil.setContentView(this, R.layout.activity_account)
    }

    override fun initListener() {
        // phoneNumber is read at click time, so the extra is null if the user has not loaded yet.
        findViewById<TextView>(R.id.tv_phone_number).setOnClickListener {
            startActivity(Intent(this@AccountActivity, UpdatePhoneActivity::class.java).apply {
                putExtra("phone_number", phoneNumber)
            })
        }
        findViewById<TextView>(R.id.tv_change).setOnClickListener {
            startActivity(Intent(this@AccountActivity, ChangePasswordActivity::class.java))
        }

        findViewById<ConstraintLayout>(R.id.cl_wachat).setOnClickListener {
            if (isBindWx){
                unBindWx()
            }else{
                bindWx()
            }
        }
        findViewById<ConstraintLayout>(R.id.cl_qq).setOnClickListener {
            if(isBindQQ){
                unBindQQ()
            }else{
                bindQQ()
            }
        }
        findViewById<ConstraintLayout>(R.id.cl_xinlang).setOnClickListener {
            if(isBindWeibo){
                unBindWeibo()
            }else{
                bindWeibo()
            }
        }
    }

    override fun initData() {
        loginViewModel.user.observe(this, Observer<UserBean?> { user ->
            user?.let { handlerData(it) }
        })
        loginViewModel.thirdBindInfo.observe(this,Observer <List<ThirdBind>>{list ->
            isBindWx = false
            isBindQQ = false
            isBindWeibo = false
            for (bind in list){
                when(bind.openType){
                    "wx"->{
                        // Only isBind == 1 counts as bound; any other value is unbound.
                        isBindWx = bind.isBind == 1
                    }
                    "qq"->{
                        isBindQQ = bind.isBind == 1
                    }
                    "weibo"->{
                        isBindWeibo = bind.isBind == 1
                    }
                }
            }
            // Each label shows the action a tap will perform, so a bound platform shows the unbind
            // text.
            findViewById<TextView>(R.id.tv_wachat_action).text = getBindStateStr(isBindWx)
            findViewById<TextView>(R.id.tv_qq_action).text = getBindStateStr(isBindQQ)
            findViewById<TextView>(R.id.tv_xinlang_action).text = getBindStateStr(isBindWeibo)
        })
        // The request is made after both observers are registered, so its result is delivered to
        // them.
        loginViewModel.getThirdBindInfo()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // UMeng receives the platform's authorization result here and passes it on to
        // authListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Returns the action to offer, not the current state: true gives R.string.unbind and false
     * gives R.string.bind.
     */
    fun getBindStateStr(isBind: Boolean):String{
        val state=if (isBind){
            getString(R.string.unbind)
        }else{
            getString(R.string.bind)
        }
        return state
    }

    private fun handlerData(user: UserBean) {
        var telNum = user.telNum
        // Without a number the screen is unusable, so the user is told and the activity is left.
        if (telNum.isNullOrEmpty()) {
            ToastUtil.show(R.string.phone_error)
            onBackPressed()
            return
        }
        phoneNumber = telNum
        // A number shorter than 11 characters is shown as stored, without masking.
        if (telNum.length < 11) {
            findViewById<TextView>(R.id.tv_phone_number).text = telNum
            return
        }
        // Shows the number with its middle four digits masked
        val str = StringBuilder()
            .append(telNum.substring(0, 3))
            .append("****").append(telNum.substring(7, 11))
        // For example, 13812345678 becomes 138****5678. Any characters after the eleventh are
        // dropped, because the tail is taken from substring(7, 11).
        findViewById<TextView>(R.id.tv_phone_number).text = str.toString()
    }
    /**
     * An unknown openType yields an empty name, so the toast text then starts with a space.
     */
    private fun formatPlatform(openType: String): String {
        return when (openType) {
            "wx" -> getString(R.string.data_wx)
            "qq" -> getString(R.string.data_qq)
            "weibo" -> getString(R.string.data_weibo)
            else -> ""
        }
    }

    /**
     * All three bind methods share this one listener, and it receives the openType and unionId. A
     * retCode of "100" counts as success, and the failure toast appends the server's retMsg.
     */
    private val authListener = UMAuthListenerImpl { openType, unionId ->
        lifecycleScope.launch {
            // The suspend call runs in lifecycleScope, so it is cancelled if the activity is
            // destroyed before it returns.
            val data = loginViewModel.bindOpenPlatformByUserId(openType, unionId)
            if (data.retCode == "100") {
                ToastUtil.show("${formatPlatform(openType)} ${getString(R.string.data_bind_success)}")
            } else {
                ToastUtil.show("${formatPlatform(openType)} ${getString(R.string.data_bind_failure)} ${data.retMsg}")
            }
        }
    }
    private fun bindWx() {
        // Starts the WeChat authorization, whose result is handled by authListener.
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener)
    }
    private fun unBindWx() {
        // The final true argument and the lambda go to DialogUtil. The platform key "wx" is fixed
        // here and matches the key handled in formatPlatform.
        DialogUtil.showDoubleButtonDialog(
            this,
            R.string.unbind_wx_tip,
            R.string.cancel,
            R.string.unbind,
            true
        ) { lifecycleScope.launch {
            // Runs when the unbind (right) button is tapped. Unlike binding, the failure toast carries no
            // retMsg.
            val data = loginViewModel.unbindOpenPlatformByUserId("wx")
            if(data.retCode=="100"){
                ToastUtil.show("${formatPlatform("wx")} ${getString(R.string.data_unbind_success)}")
            } else{
                ToastUtil.show("${formatPlatform("wx")} ${getString(R.string.data_unbind_failure)}")
            }
        } }
    }

    private fun bindQQ() {
        // Starts QQ authorization. Binding follows the same authListener path as WeChat.
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.QQ, authListener)
    }
    private fun unBindQQ() {
        DialogUtil.showDoubleButtonDialog(
            this,
            R.string.unbind_qq_tip,
            R.string.cancel,
            R.string.unbind,
            true
        ) { lifecycleScope.launch {
            // Uses the "qq" key, which matches the key used in the thirdBindInfo observer and in
            // formatPlatform.
            val data = loginViewModel.unbindOpenPlatformByUserId("qq")
            if(data.retCode=="100"){
                ToastUtil.show("${formatPlatform("qq")} ${getString(R.string.data_unbind_success)}")
            } else{
                ToastUtil.show("${formatPlatform("qq")} ${getString(R.string.data_unbind_failure)}")
            }
        } }
    }

    private fun bindWeibo() {
        // Weibo is requested as SHARE_MEDIA.SINA, while the app's own key for it is "weibo".
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.SINA, authListener)
    }
    private fun unBindWeibo(){
        DialogUtil.showDoubleButtonDialog(
            this,
            R.string.unbind_weibo_tip,
            R.string.cancel,
            R.string.unbind,
            true
        ) { lifecycleScope.launch {
            // The flow is the same as the WeChat unbind, using the "weibo" key.
            val data = loginViewModel.unbindOpenPlatformByUserId("weibo")
            if(data.retCode=="100"){
                ToastUtil.show("${formatPlatform("weibo")} ${getString(R.string.data_unbind_success)}")
            } else{
                ToastUtil.show("${formatPlatform("weibo")} ${getString(R.string.data_unbind_failure)}")
            }
        } }
    }

}
