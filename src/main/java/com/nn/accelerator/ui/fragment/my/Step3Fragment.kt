/*
 * Shows the final step with a single re-login button. Clicking it puts the button into loading and
 * asks UpdatePhoneActivity to log in again. All four IStepFragment methods are empty here, so the
 * activity can call them on this step without effect. Because loading() is empty, nothing clears
 * the button's loading state.
 */
package com.nn.accelerator.ui.fragment.my

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.nn.accelerator.R
import com.nn.accelerator.widget.ProgBotton
import com.nn.libminecenter.activity.UpdatePhoneActivity

class Step3Fragment : Fragment(), IStepFragment {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_step_3, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initListener()
    }

    private fun initListener() {
        view!!.findViewById<ProgBotton>(R.id.pb_relogin).setOnTextClick {
            view!!.findViewById<ProgBotton>(R.id.pb_relogin).loading(true)
            (activity as UpdatePhoneActivity).onStep3ReLogin()
        }

    }

    override fun setVcEnable(flag: Boolean) {}

    override fun setTime(t: String) {}

    override fun setText() {}
    override fun loading() {}
}
