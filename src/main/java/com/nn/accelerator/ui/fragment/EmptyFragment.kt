/*
 * Placeholder page with no logic: it inflates an empty layout and adds no data or listeners.
 */
package com.nn.accelerator.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.nn.accelerator.databinding.FragmentEmptyBinding
import com.nn.common.base.BaseFragment

/**
 * 空页面占位
 */
class EmptyFragment : BaseFragment<FragmentEmptyBinding>() {

    /**
     * Inflated without attaching to the container.
     */
    override fun dataBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentEmptyBinding.inflate(inflater, container, false)
}
