package com.nn.libminecenter.fragment

import com.nn.libminecenter.adapter.MenuGoldAdapter

/**
 * Singleton no-argument function that builds a new MenuGoldAdapter on every call.
 */
internal object MineFragmentMenuGoldAdapterFactory : Function0<MenuGoldAdapter> {
    override fun invoke(): MenuGoldAdapter = MenuGoldAdapter()
}
