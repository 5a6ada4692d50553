/*
 * Hosts the fragmentWv view from FragmentWebBinding and clears its background once the activity is
 * created.
 */
package com.nn.accelerator.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.nn.accelerator.databinding.FragmentWebBinding
import com.nn.common.base.BaseFragment

class WebFragment : BaseFragment<FragmentWebBinding>() {

    override fun dataBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentWebBinding {
        return FragmentWebBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // ARGB color 0 is fully transparent, so whatever lies behind fragmentWv shows through.
        binding.fragmentWv.setBackgroundColor(0)
    }
}
