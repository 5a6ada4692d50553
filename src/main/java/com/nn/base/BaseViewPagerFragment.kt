/*
 * Pager page base: loadData runs from initViews each time the view is created, while onFirstResume
 * runs only on the instance's first resume, since loaded is never reset.
 */
package com.nn.base

import android.view.View

abstract class BaseViewPagerFragment : BaseFragment() {

    private var loaded = false

    /**
     * Subclasses that override initViews must call super, or loadData will not run.
     */
    override fun initViews() {
        loadData()
    }

    override fun onResume() {
        super.onResume()
        if (!loaded) {
            loaded = true
            onFirstResume()
        }
    }

    abstract fun onFirstResume()
    abstract fun loadData()
    /**
     * Shadows the parent's private cache; the overrides below read and clear only this map.
     */
    private var viewCache: HashMap<Int, View?>? = null
    override fun findCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var r = viewCache?.get(id)
        if (r == null) {
            val root = view ?: return null
            r = root.findViewById(id)
            viewCache?.put(id, r)
        }
        return r
    }

    override fun clearViewCache() {
        viewCache?.clear()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
