/*
 * Shows three acceleration modes (SITE, EFFICIENT, E_SPORTS) and enables each row based on the
 * Wi-Fi and mobile availability given to the secondary constructor. Tapping a row goes through
 * NoDoubleClickListener into changeMode. changeMode reports the new mode to the callback set by
 * setListener, then dismisses the dialog. The availability flags are read only once, in onCreate,
 * so they must be set before the dialog is first shown.
 */
package com.nn.alvetor.accui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.nn.common.utils.NoDoubleClickListener
import com.nn.alvetor.databinding.AccDlgSelectModeBinding

// 加速模式选择弹窗
class AccModeDialog(context: Context) : Dialog(context) {

    /**
     * With the primary constructor both flags stay false, so onCreate disables every row.
     */
    constructor(context: Context, isWifiAvailable: Boolean, is4gAvailable: Boolean) : this(context) {
        mWifiAvailable = isWifiAvailable
        m4gAvailable = is4gAvailable
    }

    /**
     * These integer codes are what the listener receives. SITE is the code sent when the 4G row is
     * tapped.
     */
    object AccMode {
        const val SITE = 0
        const val EFFICIENT = 1
        const val E_SPORTS = 2
    }

    private lateinit var binding: AccDlgSelectModeBinding

    /**
     * Optional. Set through setListener; when it is null, changeMode still switches and dismisses.
     */
    private var mListener: ((Int) -> Unit)? = null

    // 当前加速模式，默认是高效
    private var mCurrentMode = AccMode.EFFICIENT

    // wifi是否启用
    private var mWifiAvailable = false

    // 移动网络是否启用
    private var m4gAvailable = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        binding = AccDlgSelectModeBinding.inflate(LayoutInflater.from(context), null, false)
        setContentView(binding.root)

        // Example: with Wi-Fi only, the 4G row is disabled, Efficient is enabled and E-sports is
        // disabled. E-sports needs both networks, and 4G needs mobile. A disabled row gets no
        // clicks, so only enabled rows can reach changeMode.
        if (mWifiAvailable && m4gAvailable) {
            // 能同时连接
            setup4G(true)
            setupEfficient(true)
            setupEsports(true)
        } else if (m4gAvailable) {
            // 只能连接4g
            setup4G(true)
            setupEfficient(false)
            setupEsports(false)
        } else if (mWifiAvailable) {
            // 只能连接wifi
            setup4G(false)
            setupEfficient(true)
            setupEsports(false)
        } else {
            setup4G(false)
            setupEfficient(false)
            setupEsports(false)
        }

        // 点击4G模式
        binding.cl4g.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                changeMode(AccMode.SITE)
            }
        })

        // 点击高效模式
        binding.clEfficient.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                changeMode(AccMode.EFFICIENT)
            }
        })

        // 点击电竞模式
        binding.clEsports.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                changeMode(AccMode.E_SPORTS)
            }
        })
    }

    private fun setup4G(enable: Boolean) {
        binding.cl4g.isEnabled = enable
        binding.modeIcon4gBg.isEnabled = enable
        binding.modeIcon4g.isEnabled = enable
        binding.modeTitle4g.isEnabled = enable
        binding.modeSub4g.isEnabled = enable
        // Disabling a row hides its check mark. changeMode, by contrast, toggles the mark's
        // enabled state, not its visibility.
        binding.modeCheck4g.visibility = if (enable) View.VISIBLE else View.GONE
    }

    private fun setupEfficient(enable: Boolean) {
        binding.clEfficient.isEnabled = enable
        binding.modeIconEfficientBg.isEnabled = enable
        binding.modeIconEfficient.isEnabled = enable
        binding.modeTitleEfficient.isEnabled = enable
        binding.modeSubEfficient.isEnabled = enable
        binding.modeHotEfficient.isEnabled = enable
        binding.modeEfficientHint.isEnabled = enable
        binding.modeCheckEfficient.visibility = if (enable) View.VISIBLE else View.GONE
    }

    private fun setupEsports(enable: Boolean) {
        binding.clEsports.isEnabled = enable
        binding.modeIconEsportsBg.isEnabled = enable
        binding.modeIconEsports.isEnabled = enable
        binding.modeTitleEsports.isEnabled = enable
        binding.modeSubEsports.isEnabled = enable
        binding.modeEsportsHint.isEnabled = enable
        binding.modeCheckEsports.visibility = if (enable) View.VISIBLE else View.GONE
    }

    fun setListener(listener: (Int) -> Unit) {
        mListener = listener
    }

    private fun changeMode(accMode: Int) {
        // Tapping the current mode (EFFICIENT until changed) does nothing: no callback runs and
        // the dialog stays open.
        if (mCurrentMode == accMode) return
        mCurrentMode = accMode

        // 关闭所有选中状态
        binding.modeCheck4g.isEnabled = false
        binding.modeCheckEfficient.isEnabled = false
        binding.modeCheckEsports.isEnabled = false

        // 打开当前选中状态
        when (accMode) {
            AccMode.SITE -> {
                binding.modeCheck4g.isEnabled = true
            }

            AccMode.EFFICIENT -> {
                binding.modeCheckEfficient.isEnabled = true
            }

            AccMode.E_SPORTS -> {
                binding.modeCheckEsports.isEnabled = true
            }
        }

        // The callback runs before dismiss, so the listener gets the new mode while the dialog is
        // still open.
        mListener?.invoke(accMode)
        dismiss()
    }

}
