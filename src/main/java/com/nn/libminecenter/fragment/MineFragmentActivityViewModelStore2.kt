/*
 * Yields the host activity's ViewModelStore, so ViewModels are shared at activity scope;
 * requireActivity throws when the fragment is detached.
 */
package com.nn.libminecenter.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class MineFragmentActivityViewModelStore2(private val fragment: Fragment) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore =
        fragment.requireActivity().viewModelStore
}
