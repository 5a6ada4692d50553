/*
 * Collects a real name and ID number, submits them through LoginViewModel.setIndulge, and switches
 * among three cards (input, error, success) based on the reply or on the "isChild" intent extra.
 * initData picks the starting card, and initListener wires the buttons, the field watchers and the
 * ID input filter. Every button on the error card calls logout, which signs out, stamps the shared
 * finishTime and closes. onCreate reads that stamp and closes the screen again if it is reopened
 * within 5 seconds. The back key is swallowed, so the screen is left only through its card
 * buttons.
 */
package com.nn.libminecenter.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.geetest.onelogin.OneLoginHelper
import com.nn.common.base.BaseActivity
import com.nn.common.constant.Config3rdParty
import com.nn.common.db.viewmodel.LoginViewModel
import com.nn.common.struct.FunctionManager
import com.nn.common.tool.DebounceClickListener
import com.nn.common.utils.InjectorUtils
import com.nn.common.utils.DialogUtil
import com.nn.common.utils.SoftKeyUtils
import com.nn.common.utils.ToastUtil
import android.text.TextUtils
import com.nn.libminecenter.R
import com.nn.libminecenter.databinding.MineActivityIndulgeBinding
import kotlinx.coroutines.launch

@Route(path = "/mine/show/IndulgeActivity")
class IndulgeActivity : BaseActivity<MineActivityIndulgeBinding>() {
    /**
     * Created lazily on first access, using the factory from InjectorUtils.
     */
    private val loginViewModel: LoginViewModel by viewModels {
        InjectorUtils.provideLoginViewModelFactory(this)
    }

    companion object {
        // Time of the last logout; the screen closes itself if reopened within 5 seconds of it
        var finishTime: Long = 0
    }

    override fun dataBinding() =
        DataBindingUtil.setContentView<MineActivityIndulgeBinding>(this, R.layout.mine_activity_indulge)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // finishTime lives in the companion object, so it is shared by every instance in the
        // process; logging out at t and reopening at t+3000 gives 3000 < 5000, so the new screen
        // closes. finish() does not return from onCreate, so the rest of the method still runs.
        if (System.currentTimeMillis() - finishTime < 5000) {
            finish()
        }
    }

    override fun initListener() {

        binding.tvSure.setOnClickListener(object : DebounceClickListener() {
            override fun onDebounceClick(v: View?) {
                SoftKeyUtils.hideSoftKeyboard(this@IndulgeActivity)
                // Launched in lifecycleScope, so the submit work is cancelled when the activity is
                // destroyed.
                lifecycleScope.launch {
                    val name = binding.etName.text.toString().trim()
                    val idNum = binding.etId.text.toString().trim()
                    if (TextUtils.isEmpty(name)) {
                        binding.etName.requestFocus()
                        ToastUtil.show(R.string.common_indulge_name_error)
                        return@launch
                    }
                    val len = idNum.length
                    // Only trimmed lengths of 15 or 18 pass; a 17-character entry is rejected. No
                    // other check is made on the digits.
                    if (TextUtils.isEmpty(idNum) || (len != 18 && len != 15)) {
                        binding.etId.requestFocus()
                        ToastUtil.showLong(R.string.common_indulge_id_error)
                        return@launch
                    }
                    val progressBar = DialogUtil.showProgressDialog(this@IndulgeActivity, true)
                    val response = loginViewModel.setIndulge(name, idNum, true)
                    // The dialog is dismissed only while it is showing and the activity is not
                    // finishing.
                    if (progressBar.isShowing && !this@IndulgeActivity.isFinishing) {
                        progressBar.dismiss()
                    }
                    // The two codes below switch to the error card without a toast; every other
                    // reply, success or not, shows retMsg.
                    var toast = true
                    when {
                        // These codes lead to the same card that initData shows when isChild is 1.
                        response.retCode == "umid_50005" || response.retCode == "umid_50009" -> {
                            binding.cvInput.visibility = View.GONE
                            binding.cvError.visibility = View.VISIBLE
                            binding.cvSuccess.visibility = View.GONE
                            toast = false
                        }
                        // When success is false or null, the input card stays visible and only the
                        // toast appears.
                        response.success != null -> {
                            if (response.success == true) {
                                binding.cvInput.visibility = View.GONE
                                binding.cvError.visibility = View.GONE
                                binding.cvSuccess.visibility = View.VISIBLE
                            }
                        }
                    }
                    if (toast) {
                        ToastUtil.showLong(response.retMsg)
                    }
                }
            }
        })

        // The "know", close and exit buttons on the error path all log out rather than just
        // closing.
        binding.tvKnow.setOnClickListener(object : DebounceClickListener() {
            override fun onDebounceClick(v: View?) {
                logout()
            }
        })

        binding.ivClose.setOnClickListener(object : DebounceClickListener() {
            override fun onDebounceClick(v: View?) {
                logout()
            }
        })

        binding.tvExit.setOnClickListener(object : DebounceClickListener() {
            override fun onDebounceClick(v: View?) {
                logout()
            }
        })

        // The success card's buttons close the screen without logging out.
        binding.tvSucKnow.setOnClickListener(object : DebounceClickListener() {
            override fun onDebounceClick(v: View?) {
                finish()
            }
        })

        binding.ivSucClose.setOnClickListener(object : DebounceClickListener() {
            override fun onDebounceClick(v: View?) {
                finish()
            }
        })

        binding.etId.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Any edit in either field re-evaluates whether the tip is shown.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                checkIsEmpty()
            }

        })

        binding.etName.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                checkIsEmpty()
            }

        })

        // Rejects typed spaces in the ID number field
        val filter = InputFilter { source, _, _, _, _, _ ->
            if (source == " ") ""
            else null
        }
        // The new filter is appended so any filters already on the field stay in force.
        val oldFilters = binding.etId.filters
        binding.etId.filters = if (oldFilters == null) arrayOf(filter) else oldFilters + filter

        // The tip starts hidden; checkIsEmpty shows it once either field has text.
        binding.tvTip.visibility = View.INVISIBLE
    }

    fun checkIsEmpty() {
        val name = binding.etName.text.toString().trim()
        val idNum = binding.etId.text.toString().trim()
        // The tip is hidden only when both trimmed fields are empty; a name of "a" with an empty
        // ID shows it.
        if (TextUtils.isEmpty(name)
            && TextUtils.isEmpty(idNum)
        ) {
            binding.tvTip.visibility = View.INVISIBLE
        } else {
            binding.tvTip.visibility = View.VISIBLE
        }
    }

    /**
     * Runs in lifecycleScope and goes through these steps in order: register OneLogin, log out
     * through the view model, call the two named functions, show the toast, then stamp finishTime
     * before finishing.
     */
    fun logout() {
        lifecycleScope.launch {
            OneLoginHelper.with().register(Config3rdParty.JY_APP_ID)
            loginViewModel.logout()
            FunctionManager.getInstance().invokeFunction("setting_logout")
            FunctionManager.getInstance().invokeFunction("should_stop_accelerator")
            // 显示 toast
            ToastUtil.show(R.string.logout_success)
            // Set before finish() so the 5-second check in onCreate covers a quick reopen.
            finishTime = System.currentTimeMillis()
            finish()
        }
    }

    override fun initViewModel() {
    }

    override fun initData() {
        setStatusBarFontIconDark(true)
        // The extra defaults to 0, so only an explicit 1 opens straight on the error card.
        if (intent.getIntExtra("isChild", 0) == 1) {
            binding.cvInput.visibility = View.GONE
            binding.cvError.visibility = View.VISIBLE
            binding.cvSuccess.visibility = View.GONE
        } else {
            binding.cvInput.visibility = View.VISIBLE
            binding.cvError.visibility = View.GONE
            binding.cvSuccess.visibility = View.GONE
        }
    }

    override fun isUseToolbar(): Boolean {
        return false
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            // Returning true consumes the back key; all other keys go to the default handling.
            KeyEvent.KEYCODE_BACK -> return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
