package com.nn.libminecenter.fragment

import com.nn.libminecenter.adapter.MenuAdapter

/**
 * Singleton no-argument function that builds a new MenuAdapter on each call.
 */
internal object MineFragmentMenuAdapterFactory : Function0<MenuAdapter> {
    override fun invoke(): MenuAdapter = MenuAdapter()
}
