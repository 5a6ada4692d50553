/*
 * Shows the account's current phone number, lets the user request a verification code for it and
 * submit the entered code, forwarding both actions to the hosting UpdatePhoneActivity. The
 * activity then drives the code button back through the IStepFragment methods: setVcEnable locks
 * or unlocks it, setTime and setText change its label, and loading ends the step button's progress
 * state. The isVerification flag is shared by setVcEnable and the phone text watcher, so typing
 * cannot re-enable a button the activity has locked.
 */
package com.nn.accelerator.ui.fragment.my

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import com.nn.accelerator.R
import com.nn.accelerator.adapter.TextWatcherAdapter
import com.nn.accelerator.widget.ProgBotton
import com.nn.libminecenter.activity.UpdatePhoneActivity

class Step1Fragment : Fragment(), IStepFragment {

    // Whether the verification-code button may follow the phone field's content
    private var isVerification: Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_step_1, container, false)
    }

    /**
     * Every method reads view!!, so the IStepFragment calls are only valid while the view exists.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initListener()
        initData()
    }

    private fun initListener() {
        view!!.findViewById<TextView>(R.id.tv_phone).addTextChangedListener(object : TextWatcherAdapter() {

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // After setVcEnable(false), text changes leave tv_vc as is until
                // setVcEnable(true).
                if (!isVerification) return
                // Any non-empty text enables the button; there is no length or format check.
                view!!.findViewById<TextView>(R.id.tv_vc).isEnabled = !TextUtils.isEmpty(s)
            }
        })

        // 86 is the country calling code
        view!!.findViewById<TextView>(R.id.tv_vc).setOnClickListener {
            (activity as UpdatePhoneActivity).onStep1GetVc(86, view!!.findViewById<TextView>(R.id.tv_phone).text.toString())
        }

        view!!.findViewById<ProgBotton>(R.id.pb_step).setOnTextClick {
            // The step button stays in loading until the activity calls loading().
            view!!.findViewById<ProgBotton>(R.id.pb_step).loading(true)
            (activity as UpdatePhoneActivity).onStep1Next(view!!.findViewById<TextInputEditText>(R.id.tie_vc).text.toString())
        }
    }

    private fun initData() {
        // initListener runs first, so setting this text fires the watcher above, and a non-empty
        // number enables tv_vc.
        view!!.findViewById<TextView>(R.id.tv_phone).text = (requireActivity() as UpdatePhoneActivity).getPhoneNumber()
    }

    override fun setVcEnable(flag: Boolean) {
        view!!.findViewById<TextView>(R.id.tv_vc).isEnabled = flag
        isVerification = flag
    }

    override fun setTime(t: String) {
        view!!.findViewById<TextView>(R.id.tv_vc).text = t
    }

    override fun setText() {
        view!!.findViewById<TextView>(R.id.tv_vc).text = this.getString(R.string.regain)
    }

    override fun loading() {
        view!!.findViewById<ProgBotton>(R.id.pb_step).loading(false)
    }
}
