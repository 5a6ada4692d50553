/*
 * Callbacks a host uses to drive a step fragment's verification-code and step buttons.
 */
package com.nn.accelerator.ui.fragment.my

interface IStepFragment {
    fun setVcEnable(flag: Boolean)
    fun setTime(t: String)
    fun setText()
    fun loading()
}
