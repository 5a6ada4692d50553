/*
 * Shows the signed-in user's profile and lets each field be edited in place. The login view
 * model's user LiveData feeds handlerUser, which binds the user to the layout and keeps a separate
 * editable copy. Each tappable row opens a dialog whose callback updates both the visible text and
 * that copy, then calls clickSave, which sends the whole copy to updateUser in a coroutine. The
 * sex, birthday and address dialogs are built on first tap, stored in fields and shown again on
 * later taps. When the observed user becomes null, the screen finishes.
 */
package com.nn.libminecenter.activity

import android.app.Dialog
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.nn.common.base.BaseActivity
import com.nn.common.db.table.UserBean
import com.nn.common.db.viewmodel.LoginViewModel
import com.nn.common.dialog.UserSelectHeadIconDialog
import com.nn.common.net.tool.GlobalCEH
import com.nn.common.net.tool.Status
import com.nn.common.tool.DebounceClickListener
import com.nn.common.utils.InjectorUtils
import com.nn.common.utils.DialogUtil
import com.nn.common.utils.ToastUtil
import com.nn.libminecenter.R
import com.nn.libminecenter.databinding.MineActivityProfileBinding
import com.nn.libminecenter.dialog.EditNickDialog
import kotlinx.coroutines.launch

class ProfileActivity : BaseActivity<MineActivityProfileBinding>() {

    /**
     * Working copy that the dialogs edit. It stays null until the first non-null user arrives, and
     * until then clickSave and clickHead do nothing.
     */
    private var dbUserBean: UserBean? = null
    private var sexDialog: Dialog? = null
    private var birthdayDialog: Dialog? = null
    private var addressDialog: Dialog? = null

    val loginViewModel: LoginViewModel by viewModels {
        InjectorUtils.provideLoginViewModelFactory(this)
    }

    override fun dataBinding(): MineActivityProfileBinding {
        return DataBindingUtil.setContentView(this, R.layout.mine_activity_profile)
    }

    override fun initViewModel() {
        // Every emission replaces the working copy, so any later user the view model emits
        // overwrites edits made here.
        loginViewModel.user.observe(this, { handlerUser(it) })
    }

    override fun initListener() {

        binding.ivIcon.setOnClickListener(object : DebounceClickListener() {
            override fun onDebounceClick(v: View) {
                clickHead()
            }
        })
        binding.clNick.setOnClickListener(object : DebounceClickListener() {
            override fun onDebounceClick(v: View) {
                clickNick()
            }
        })
        binding.clSex.setOnClickListener(object : DebounceClickListener() {
            override fun onDebounceClick(v: View) {
                clickSex()
            }
        })
        binding.clBirthday.setOnClickListener(object : DebounceClickListener() {
            override fun onDebounceClick(v: View) {
                clickBirthday()
            }
        })
        binding.clAddress.setOnClickListener(object : DebounceClickListener() {
            override fun onDebounceClick(v: View) {
                clickAddress()
            }
        })
    }

    override fun initData() {
        setStatusBarFontIconDark(true)
    }

    private fun handlerUser(user: UserBean?) {
        if (user == null) {
            finish()
        } else {
            // The copy lets the dialog callbacks change a separate object instead of the instance
            // bound to the layout.
            dbUserBean = user.copy()
            binding.bean = user
            binding.tvAddress.text = createAddress(user)
        }
    }

    /**
     * Joins province and city with no separator, so "P" and "C" give "PC". A single non-empty part
     * is used alone, and the placeholder is used when both are null or empty.
     */
    private fun createAddress(user: UserBean): String {
        val builder = StringBuilder()
        if (!user.provinceName.isNullOrEmpty() && !user.cityName.isNullOrEmpty()) {
            builder.append(user.provinceName)
            builder.append(user.cityName)
        } else if (!user.provinceName.isNullOrEmpty()) {
            builder.append(user.provinceName)
        } else if (!user.cityName.isNullOrEmpty()) {
            builder.append(user.cityName)
        } else {
            builder.append("请选择")
        }
        return builder.toString()
    }


    private fun clickNick() {
        // A new nickname dialog is created on every tap. Its callback receives the entered text
        // and saves it right away.
        EditNickDialog(this) {
            binding.tvNick.text = it
            dbUserBean?.nickName = it
            clickSave()
        }.show()
    }

    private fun clickSex() {
        if (sexDialog == null) {
            // Item index 0 stores "man" and index 1 stores "female". Any other index changes
            // nothing and saves nothing.
            sexDialog = DialogUtil.showBottomItemDialog(this, R.string.mine_man, R.string.mine_woman) {
                when (it) {
                    0 -> {
                        dbUserBean?.sex = "man"
                        binding.tvSex.text = resources.getString(R.string.mine_man)
                        clickSave()
                    }
                    1 -> {
                        dbUserBean?.sex = "female"
                        binding.tvSex.text = resources.getString(R.string.mine_woman)
                        clickSave()
                    }
                }
            }
        }
        sexDialog?.show()
    }

    private fun clickHead() {
        dbUserBean?.let {
            // The dialog gets the working copy, the view model and this activity's scope. Its
            // callback reports a result: SUCCESS shows the success toast and any other status
            // shows the failure toast.
            UserSelectHeadIconDialog(this, it, loginViewModel, lifecycleScope) {
                if (it.status == Status.SUCCESS) {
                    ToastUtil.show("更新头像成功")
                } else {
                    ToastUtil.show("更新头像失败")
                }
            }
        }
    }

    private fun clickBirthday() {
        if (birthdayDialog == null) {
            // The selected date text is stored in birthday exactly as displayed.
            birthdayDialog = DialogUtil.showDayWheelDialog(this) {
                binding.tvBirthday.text = it
                dbUserBean?.birthday = it
                clickSave()
            }
        }
        birthdayDialog?.show()
    }

    private fun clickAddress() {
        if (addressDialog == null) {
            // Display text follows these cases: province "P" with city "C" gives "P-C", a city
            // alone gives "C", and both null gives the placeholder. A province with an empty name
            // and no city leaves the text empty.
            addressDialog = DialogUtil.showAddressWheelDialog(this) { province, city ->
                val builder = StringBuilder()
                if (province != null) {
                    if (province.provinceName.isNotEmpty()) {
                        builder.append(province.provinceName)
                    }
                }
                if (province != null && city != null) {
                    if (city.cityName.isNotEmpty()) {
                        builder.append("-" + city.cityName)
                    }
                } else if (city != null) {
                    if (city.cityName.isNotEmpty()) {
                        builder.append(city.cityName)
                    }
                } else if (province == null) {
                    builder.append("请选择")
                }
                binding.tvAddress.text = builder.toString()
                // The ids and names are assigned even when they are null, so a missing province or
                // city clears the earlier selection before saving.
                dbUserBean?.provinceId = province?.provinceId
                dbUserBean?.provinceName = province?.provinceName
                dbUserBean?.cityId = city?.cityId
                dbUserBean?.cityName = city?.cityName
                clickSave()
            }
        }
        addressDialog?.show()
    }

    private fun clickSave() {
        dbUserBean?.let {
            // The coroutine runs in lifecycleScope with GlobalCEH added to its context, so it is
            // cancelled when the activity is destroyed. Each save sends the full copy, not only
            // the field that changed.
            lifecycleScope.launch(GlobalCEH) {
                loginViewModel.updateUser(it)
            }
        }
    }

    override fun isUseToolbar(): Boolean {
        return true
    }
}
