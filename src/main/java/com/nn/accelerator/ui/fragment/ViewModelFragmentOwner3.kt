/*
 * Each call hands back the same fragment given at construction.
 */
package com.nn.accelerator.ui.fragment

import androidx.fragment.app.Fragment

class ViewModelFragmentOwner3(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
