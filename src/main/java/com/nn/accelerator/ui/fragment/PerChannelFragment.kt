/*
 * Supplies only the view binding, inflating FragmentPerChannelBinding unattached to the container;
 * it sets up no listeners or data of its own.
 */
package com.nn.accelerator.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.nn.accelerator.databinding.FragmentPerChannelBinding
import com.nn.common.base.BaseFragment

class PerChannelFragment : BaseFragment<FragmentPerChannelBinding>() {

    override fun dataBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentPerChannelBinding {
        return FragmentPerChannelBinding.inflate(inflater, container, false)
    }

}
