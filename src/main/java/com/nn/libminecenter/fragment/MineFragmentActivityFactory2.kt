/*
 * Yields the host activity's default ViewModelProvider.Factory; requireActivity throws
 * IllegalStateException if the fragment is not attached.
 */
package com.nn.libminecenter.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class MineFragmentActivityFactory2(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
