/*
 * Gives data-binding activities a shared onCreate. It enables vector drawables from resources,
 * makes the status bar transparent and creates the binding from the subclass's dataBinding(). It
 * can also pad a toolbar and a bottom view by the system window insets, and it then calls the
 * subclass hooks. getResources, onConfigurationChanged and createConfigurationContext together
 * force a font scale of 1.0, so text size ignores the system font setting. Each lifecycle callback
 * is logged with the concrete class name.
 */
package com.nn.common.base

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding

import com.elvishew.xlog.XLog
import com.nn.common.R
import com.nn.common.utils.StatusBarUtil
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

abstract class BaseActivity<T:ViewDataBinding>:AppCompatActivity() {

    /**
     * Usable only after onCreate assigns it. Reading it earlier throws because it is lateinit.
     * Subclasses can replace it through the protected setter.
     */
    lateinit var binding:T
        protected set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        XLog.d("${javaClass.name} onCreate")

        //让VectorDrawable在低版本上适配
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        //状态栏透明
        StatusBarUtil.setTransparent(this)

        //初始化数据绑定 DataBinding
        binding=dataBinding()
        // Lets LiveData used in the layout's bindings update the views while this activity is
        // active.
        binding.lifecycleOwner=this

        // The toolbar is looked up by R.id.tool_bar. If the layout lacks that view, findViewById
        // returns null and the setup is skipped.
        if (isUseToolbar()){
            initToolbar()
        }
        if (isUseBottomInsets()){
            initBottomViewInsets()
        }

        // The hooks run in a fixed order: views, view model, then listeners, then data.
        initView()

        initViewModel()

        initListener()

        // Runs last, after views, view model and listeners are set up.
        initData()
    }

    //初始化顶部工具栏
    private fun initToolbar(){
        val mToolbar=findViewById<Toolbar>(R.id.tool_bar)
        mToolbar?.apply {
            title=""
            setNavigationOnClickListener {
                onBackPressed()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            if (fitsSystemWindows){
                // Replaces the toolbar's top padding with the top system inset. For example, an
                // inset of 63 px gives a paddingTop of 63 whatever it was before. Returning insets
                // passes them on unconsumed.
                setOnApplyWindowInsetsListener { v, insets ->
                    val topInset=insets.systemWindowInsetTop
                    v.setPadding(v.paddingLeft,topInset,v.paddingRight,v.paddingBottom)
                    insets
                }
            }
        }
    }

    //初始化底部窗口
    private fun initBottomViewInsets(){
        val mBottomView=findViewById<View>(R.id.bottom_view)
        mBottomView?.apply {
            if (fitsSystemWindows){
                setOnApplyWindowInsetsListener { v, insets ->
                    val BottomInset=insets.systemWindowInsetBottom
                    // Same as the toolbar listener, but sets the bottom padding.
                    v.setPadding(v.paddingLeft,v.paddingTop,v.paddingRight,BottomInset)
                    insets
                }
            }
        }
    }

    protected open fun setStatusBarFontIconDark(dark:Boolean){
        StatusBarUtil.setStatusBarFontIconDark(this,dark)
    }

    override fun onStart() {
        super.onStart()
        XLog.d("${javaClass.name} onStart")
    }

    override fun onResume() {
        super.onResume()
        XLog.d("${javaClass.name} onResume")
    }

    override fun onPause() {
        super.onPause()
        XLog.d("${javaClass.name} onPause")
    }

    override fun onStop() {
        super.onStop()
        XLog.d("${javaClass.name} onStop")
    }

    override fun onDestroy() {
        super.onDestroy()
        XLog.d("${javaClass.name} onDestroy")
    }

    override fun getResources(): Resources {
        val res=super.getResources()
        // setToDefaults resets every field, not only fontScale, and updateConfiguration changes
        // the shared Resources in place. For example, a system fontScale of 1.3 becomes 1.0, and
        // later calls see 1.0 and skip the reset.
        if (res.configuration.fontScale!=1.0f){
            val configuration=Configuration()
            configuration.setToDefaults()
            res.updateConfiguration(configuration,res.displayMetrics)
        }
        return res
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        if (newConfig.fontScale!=1.0f){
            // Read only for the side effect of getResources, so the resources are reset before
            // super handles the change.
            resources
        }
        super.onConfigurationChanged(newConfig)
    }

    override fun createConfigurationContext(overrideConfiguration: Configuration): Context {
        // This pins font scale to 1.0 on the caller's configuration object itself; the other
        // override fields are kept.
        overrideConfiguration.fontScale=1.0f
        return super.createConfigurationContext(overrideConfiguration)
    }

    /*Base数据相关配置项*/

    //布局DataBinding类型，由子类根据自身的情况指定实际值
    abstract fun dataBinding():T

    protected open fun initView(){}

    protected open fun initViewModel(){}

    //初始化监听等
    protected open fun initListener(){}

    //初始化数据请求等
    protected open fun initData(){}

    //是否有ToolBar,子类有需要覆写此方法
    protected open fun isUseToolbar():Boolean{
        // Default false. A subclass returns true to get initToolbar.
        return false
    }

    protected open fun isUseBottomInsets():Boolean{
        return false
    }
}
