/*
 * Returns the fragment given at construction every time it is invoked.
 */
package com.nn.alvetor.accui.fragment

import androidx.fragment.app.Fragment

class ViewModelsFragmentProducer5(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
