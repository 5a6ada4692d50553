/*
 * Routes login with no layout of its own. If OneLogin's pre-fetched token result is invalid, it
 * opens LoginActivity; otherwise it makes sure READ_PHONE_STATE has been asked for, calls
 * loginViewModel.init(this) and finishes. Any activity result is passed back with the same
 * resultCode.
 */
package com.nn.accelerator.ui.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.geetest.onelogin.OneLoginHelper
import com.nn.datalayer.db.viewmodel.LoginViewModel

class PreLoginActivity : FragmentActivity() {

    private  lateinit var loginViewModel: LoginViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initAndCheckOneLogin()
    }

    fun initAndCheckOneLogin() {
        // Created before the check, since loginViaViewModel needs it.
        loginViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        checkOneLoginAndProceed()
    }

    private fun checkOneLoginAndProceed() {
        val onelogin = OneLoginHelper.with()
        if (!onelogin.isPreGetTokenResultValidate) {
            openLoginActivity()
            return
        }

        requestPhonePermission()
    }

    private fun loginViaViewModel() {
        // Finishes right after init, so this activity never stays on screen.
        loginViewModel.init(this)
        finish()
    }

    private fun requestPhonePermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.READ_PHONE_STATE), PERMISSION_REQUEST_CODE)
        } else {
            loginViaViewModel()
        }
    }

    private fun openLoginActivity() {
        val mIntent = Intent(this@PreLoginActivity, LoginActivity::class.java)
        startActivity(mIntent)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes the child's resultCode through to the caller unchanged.
        setResult(resultCode)
        finish()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Login proceeds whatever grantResults says; only a different request code finishes
        // without logging in.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            loginViaViewModel()
        } else {
            finish()
        }
    }

    companion object {
        const val PERMISSION_REQUEST_CODE = 1
    }
}
