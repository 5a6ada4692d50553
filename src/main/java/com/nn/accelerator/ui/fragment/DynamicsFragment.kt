/*
 * Dynamics page that only inflates its layout through BaseFragment, with no data or listeners of
 * its own.
 */
package com.nn.accelerator.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.nn.accelerator.databinding.FragmentDynamicsBinding
import com.nn.common.base.BaseFragment

/**
 * 动态
 */
class DynamicsFragment : BaseFragment<FragmentDynamicsBinding>() {
    override fun dataBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentDynamicsBinding {
        // Passes false, so the view is not attached to the container here.
        return FragmentDynamicsBinding.inflate(inflater, container, false)
    }
}
