package com.nn.common.dialog

import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleCoroutineScope
import com.google.android.material.tabs.TabLayoutMediator
import com.nn.common.R
import com.nn.common.adapter.UserHeadFragmentStateAdapter
import com.nn.common.bean.NResponse
import com.nn.common.databinding.CommonDialogSelectHeadIconBinding
import com.nn.common.db.table.UserBean
import com.nn.common.db.viewmodel.LoginViewModel
import com.nn.common.net.tool.GlobalCEH
import com.nn.common.struct.FunctionManager
import com.nn.common.struct.FunctionWithParamOnly
import com.nn.common.utils.ToastUtil
import kotlinx.coroutines.launch

/**
 * 选择系统头像：四个分类（全部、男生、女生、动物）的头像网格，点选后确定即更新用户头像
 * 由 UserHeadFragment 通过 "user_head" 回传所选头像地址
 */
class UserSelectHeadIconDialog(
    activity: FragmentActivity,
    private val userBean: UserBean,
    private val loginViewModel: LoginViewModel,
    private val lifecycleScope: LifecycleCoroutineScope,
    private val callback: (NResponse<String>) -> Unit
) : Dialog(activity, R.style.HeadPortraitDialog) {

    private val binding = CommonDialogSelectHeadIconBinding.inflate(LayoutInflater.from(activity))
    private var selectedUrl: String? = null

    init {
        setContentView(binding.root)
        window?.attributes?.width = activity.resources.displayMetrics.widthPixels
        window?.attributes?.gravity = Gravity.BOTTOM

        binding.viewPager.adapter = UserHeadFragmentStateAdapter(activity)
        val titles = arrayOf("全部", "男生", "女生", "动物")
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = titles[position]
        }.attach()

        FunctionManager.getInstance().addFunction(object : FunctionWithParamOnly<String>("user_head") {
            override fun function(params: String?) {
                selectedUrl = params
            }
        })
        setOnDismissListener { FunctionManager.getInstance().removeFunction("user_head") }

        binding.tvCancel.setOnClickListener { dismiss() }
        binding.tvConfirm.setOnClickListener {
            val url = selectedUrl
            if (url.isNullOrEmpty()) {
                ToastUtil.show("请选择头像")
                return@setOnClickListener
            }
            userBean.userUrlNn = url
            lifecycleScope.launch(GlobalCEH) {
                callback(loginViewModel.updateUser(userBean, false))
            }
            dismiss()
        }
        show()
    }
}
