/*
 * Fragment base that inflates getLayoutId without attaching it, keeps the root, and once the
 * activity is created looks up the tool_bar toolbar, then runs initViews and initData. Cached view
 * lookups are dropped in onDestroyView, so a recreated view hierarchy is searched afresh.
 */
package com.nn.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment() {
    private var viewCache: HashMap<Int, View?>? = null
    var toolbar: Toolbar? = null
    private var rootView: View? = null

    abstract fun getLayoutId(): Int


    /**
     * Runs after onCreateView, so rootView is already set when initToolbar reads it.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initToolbar()
        initViews()
        initData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // An id of 0 defers to Fragment's default view creation, leaving rootView null and the
        // toolbar unset.
        return if (getLayoutId() != 0) {
            inflater.inflate(getLayoutId(), container, false)
                    .also { rootView = it }
        } else {
            super.onCreateView(inflater, container, savedInstanceState)
        }
    }

    open fun initViews() {

    }

    open fun initData() {

    }

    private fun initToolbar() {
        toolbar = rootView?.findViewById(R.id.tool_bar)
        toolbar?.setOnApplyWindowInsetsListener { view, insets ->
            val top = insets.systemWindowInsetTop
            view.setPadding(view.paddingLeft, top, view.paddingRight, view.paddingBottom)
            insets
        }
    }


    open fun findCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var r = viewCache?.get(id)
        if (r == null) {
            // Before onCreateView or after onDestroyView there is no view; the miss returns null
            // without being cached.
            val root = view ?: return null
            r = root.findViewById(id)
            viewCache?.put(id, r)
        }
        return r
    }

    open fun clearViewCache() {
        viewCache?.clear()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
