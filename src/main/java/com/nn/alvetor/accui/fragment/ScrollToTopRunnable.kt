/*
 * When run, scrolls the fragment's recycler view back to position 0.
 */
package com.nn.alvetor.accui.fragment

internal class ScrollToTopRunnable(
    private val fragment: LocalGameFragment
) : Runnable {
    override fun run() {
        fragment.binding.recyclerView.scrollToPosition(0)
    }
}
