/*
 * Shows a final step whose single re-login button runs a fixed teardown in a coroutine. The
 * coroutine turns on the button's loading state, calls loginViewModel.refreshSession, stops the
 * session through SessionManager and shows a logout toast. It then calls SessionRefresher.refresh
 * and restarts the app through StatusBarHelper, in that order. All four VerifyCodeView callbacks
 * are empty here.
 */
package com.nn.accelerator.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.nn.accelerator.R
import com.nn.accelerator.widget.ProgBotton
import com.nn.datalayer.db.viewmodel.LoginViewModel
import lib.core.app.ui.login.VerifyCodeView
import lib.core.base.util.SessionRefresher
import lib.core.base.util.StatusBarHelper
import lib.core.base.util.Toaster
import lib.support.app.manager.SessionManager
import kotlinx.coroutines.launch

class Step3Fragment : Fragment(), VerifyCodeView {

    private lateinit var loginViewModel: LoginViewModel

    private fun initViewModel() {
        loginViewModel = ViewModelProvider(requireActivity()).get(LoginViewModel::class.java)
        // The listener is attached here, so the view must already exist when onActivityCreated
        // calls initViewModel.
        requireView().findViewById<ProgBotton>(R.id.pb_relogin).setOnTextClick {
            // The view lifecycle scope cancels this coroutine when the fragment's view is
            // destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                // stopLoading is empty, so nothing in this class turns the loading state off
                // again.
                requireView().findViewById<ProgBotton>(R.id.pb_relogin).loading(true)
                loginViewModel.refreshSession()
                SessionManager.stopSession(requireActivity())
                Toaster.show(R.string.logout_success)
                SessionRefresher.refresh()
                StatusBarHelper.restartApp()
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initViewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_step_3, container, false)
    }

    override fun stopLoading() {
    }

    override fun setCodeEnabled(enabled: Boolean) {
    }

    override fun showCountdown(count: Long) {
    }

    override fun resetCode() {
    }

}
