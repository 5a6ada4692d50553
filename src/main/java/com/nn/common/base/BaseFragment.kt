/*
 * Base fragment that inflates its view through the subclass's dataBinding, binds it to the view
 * lifecycle, and runs optional hooks in a fixed order. onViewCreated runs toolbar inset handling
 * (only if isUseToolBar is true), then initViewModel, then initListener. onResume applies
 * initStatusBarColor on every resume, but runs initData and then lazyLoad only on the first
 * resume. Each lifecycle callback logs through XLog, and several also report to the Sensors
 * analytics helper.
 */
package com.nn.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.elvishew.xlog.XLog
import com.nn.common.R
import com.nn.common.utils.StatusBarUtil
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

abstract class BaseFragment<T : ViewDataBinding> : Fragment() {

    /**
     * Set only in onCreateView, so reading it before then throws, because the property is
     * lateinit.
     */
    lateinit var binding: T
        protected set

    /**
     * Kept per instance and never reset in onDestroyView, so a view recreated from the back stack
     * does not rerun initData or lazyLoad.
     */
    private var isFirstStart = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        XLog.d(javaClass.name + " onCreateView")
        binding = dataBinding(inflater, container)
        // Uses the view lifecycle rather than the fragment's, so LiveData bindings stop when the
        // view is destroyed, even though the fragment stays alive.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        XLog.d(javaClass.name + " onViewCreated")
        if (isUseToolBar()) {
            initToolbar()
        }
        // Hooks run only after binding exists, so subclasses can use binding safely inside them.
        initViewModel()
        initListener()
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        XLog.d(javaClass.name + " onStart")
    }

    override fun onStop() {
        super.onStop()
        XLog.d(javaClass.name + " onStop")
    }

    override fun onPause() {
        super.onPause()
        XLog.d(javaClass.name + " onPause")
    }

    override fun onResume() {
        super.onResume()
        XLog.d(javaClass.name + " onResume")
        initStatusBarColor()
        // The flag is cleared before the calls, so initData or lazyLoad cannot trigger a second
        // run on a re-entrant resume.
        if (isFirstStart) {
            isFirstStart = false
            initData()
            lazyLoad()
        }
        SensorsDataAutoTrackHelper.trackFragmentResume(this)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        XLog.d(javaClass.name + " onHiddenChanged hidden = $hidden")
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        XLog.d(javaClass.name + " onDestroyView")
    }

    override fun onDestroy() {
        super.onDestroy()
        XLog.d(javaClass.name + " onDestroy")
    }

    /**
     * 默认不使用toolbar
     */
    protected open fun isUseToolBar(): Boolean {
        return false
    }

    private fun initToolbar() {
        val toolBar = binding.root.findViewById<View>(R.id.tool_bar)
        // Does nothing if the layout has no view with id tool_bar, or if that view does not set
        // fitsSystemWindows.
        if (toolBar != null && toolBar.fitsSystemWindows) {
            toolBar.setOnApplyWindowInsetsListener { v, insets ->
                val top: Int =
                    insets.systemWindowInsetTop // 获取状态栏高度
                // Replaces the top padding rather than adding to it. For example, an inset top of
                // 72 px gives a top padding of exactly 72.
                v.setPadding(
                    v.paddingLeft,
                    top,
                    v.paddingRight,
                    v.paddingBottom
                )
                // Returns the insets unconsumed, so other views still receive them.
                insets
            }
        }
    }

    /**
     * Subclasses must inflate and return their binding here, usually with inflate(inflater,
     * container, false).
     */
    abstract fun dataBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): T

    protected open fun initViewModel() {}
    protected open fun initListener() {}
    protected open fun initData() {}
    /** 首次可见时加载数据（在 initData 之后） */
    protected open fun lazyLoad() {}
    /** 每次 onResume 时设置状态栏颜色，默认不处理 */
    protected open fun initStatusBarColor() {}

    protected open fun setStatusBarFontIconDark(dark: Boolean) {
        // requireActivity throws if the fragment is not attached, so call this only while it is
        // attached.
        StatusBarUtil.setStatusBarFontIconDark(requireActivity(), dark)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
