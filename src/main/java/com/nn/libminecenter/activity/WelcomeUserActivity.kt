/*
 * Collects a nickname and sex for the signed-in user before letting them continue. The observed
 * user from LoginViewModel fills userBean and the avatar. Typing a nickname or tapping a sex
 * button updates the matching field and re-runs checkNext, which turns the next button on or off.
 * Next writes both values into userBean and saves it through the view model, closing the screen on
 * success. Back presses ask the user to confirm a forced exit instead of closing the screen.
 */
package com.nn.libminecenter.activity

import android.app.Dialog
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.internal.TextWatcherAdapter
import com.nn.common.base.BaseActivity
import com.nn.common.db.table.UserBean
import com.nn.common.db.viewmodel.LoginViewModel
import com.nn.common.dialog.UserSelectHeadIconDialog
import com.nn.common.net.tool.GlobalCEH
import com.nn.common.net.tool.Status
import com.nn.common.utils.InjectorUtils
import com.nn.common.utils.DialogUtil
import com.nn.common.utils.GlideImageUtil
import com.nn.common.utils.ToastUtil
import com.nn.libminecenter.R
import com.nn.libminecenter.databinding.ActivityWelcomeUserBinding
import kotlinx.coroutines.launch

//配置基本用户
class WelcomeUserActivity:BaseActivity<ActivityWelcomeUserBinding>() {
    //当前用户数据
    private var userBean: UserBean? = null
    //昵称
    private var nickname: String? = null
    //性别
    private var sex: String? = null
    //确认是否强制退出
    private var dialog: Dialog?=null
    override fun dataBinding(): ActivityWelcomeUserBinding {
        return DataBindingUtil.setContentView(this, R.layout.activity_welcome_user)
    }

    private val viewModel by viewModels<LoginViewModel> { InjectorUtils.provideLoginViewModelFactory(this) }
    override fun initViewModel() {
        // Null emissions are ignored, so the last loaded user stays in userBean; the avatar is
        // drawn only when its URL is non-empty.
        viewModel.user.observe(this){
            if (it != null) {
                userBean = it
                if (!TextUtils.isEmpty(it.userUrlNn)) {
                    GlideImageUtil.loadCircle(this, it.userUrlNn!!, binding.civ)
                }
            }
        }
    }

    override fun initData() {

    }

    override fun initListener() {
        binding.civ.setOnClickListener {
            // Taps before the user has loaded do nothing, since the dialog needs the current user
            // to update.
            if (userBean != null) {
                UserSelectHeadIconDialog(
                    this,
                    userBean!!,
                    viewModel,
                    lifecycleScope
                ) {
                    if (it.status == Status.SUCCESS) {
                        ToastUtil.show("更新头像成功")
                    } else {
                        ToastUtil.show("更新头像失败")
                    }
                }
            }
        }

        binding.etNicknameValue.addTextChangedListener(object : TextWatcherAdapter() {
            // Runs on every edit, so clearing the field sets nickname to an empty string and
            // disables next again.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                nickname = s.toString()
                checkNext()
            }
        })

        binding.sexFemale.setOnClickListener {
            selectedSex(true)
            checkNext()
        }
        binding.sexMan.setOnClickListener {
            selectedSex(false)
            checkNext()
        }

        binding.next.setOnTextClick {
            next()
        }

    }

    /**
     * Super is not called, so back never closes this screen directly. The dialog is built once and
     * cached; later presses only show it again. Confirming opens the main activity with exist set
     * to true.
     */
    override fun onBackPressed() {
        if (dialog == null) {
            dialog = DialogUtil.showDoubleButtonDialog(this,
                "如果不完成该步骤将强制退出","取消","确定",true){
                ARouter.getInstance().build("/app/MainActivity")
                        .withBoolean("exist",true)
                        .navigation()
            }
        } else {
            dialog!!.show()
        }
    }

    /**
     * True selects female and false selects man; both buttons are always set, so only one stays
     * selected.
     */
    private fun selectedSex(flag: Boolean) {
        if (flag) {
            binding.sexFemale.isSelected = true
            binding.sexMan.isSelected  = false
            sex = "female"
        } else {
            binding.sexFemale.isSelected = false
            binding.sexMan.isSelected  = true
            sex = "man"
        }
    }

    /**
     * Next is enabled only when both values are non-empty. For example, nickname "Ann" with no sex
     * chosen stays disabled until a sex button is tapped.
     */
    private fun checkNext() {
        if (!TextUtils.isEmpty(nickname) && !TextUtils.isEmpty(sex)) {
            binding.next.setTextEnable(true)
        } else {
            binding.next.setTextEnable(false)
        }
    }

    /**
     * Both checks return early with a toast, so nothing is saved unless a user is loaded and the
     * nickname is non-empty.
     */
    private fun next() {
        if (userBean == null) {
            ToastUtil.show("非法操作")
            return
        }

        if (TextUtils.isEmpty(nickname)) {
            ToastUtil.show("昵称不可以为空")
            return
        }

        userBean!!.nickName = nickname
        userBean!!.sex = sex
        // The button shows loading while the update runs. On failure, the user stays on the screen
        // with a toast.
        lifecycleScope.launch(GlobalCEH) {
            binding.next.loading(true)
            val result = viewModel.updateUser(userBean!!, true)
            if (result.status == Status.SUCCESS) {
                finish()
            } else {
                ToastUtil.show("修改失败")
            }
            // This also runs after a successful finish, which turns off the loading state.
            binding.next.loading(false)
        }
    }


}
