/*
 * Makes a lifecycle-bound observer skip any value set before it registered. observe keeps the
 * first dispatch from firing during registration, and hook then copies the LiveData's version into
 * the new observer's wrapper. LiveData only calls an observer whose last seen version is below its
 * own, so after both steps only later setValue or postValue calls reach it. Both steps use
 * reflection into private LiveData members, and when a lookup fails the error is printed and that
 * step is skipped.
 */
package com.nn.common.tool

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class PublicMutableLiveData<T> : MutableLiveData<T>() {

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // A started owner is handed the current value inside super.observe, before hook can run, so
        // the version reads as the start value (-1) while registering. As in hook, a failed lookup
        // is only printed.
        val mVersionField = kotlin.runCatching {
            LiveData::class.java.getDeclaredField("mVersion").apply { isAccessible = true }
        }.onFailure { it.printStackTrace() }.getOrNull()
        val version = mVersionField?.getInt(this)
        mVersionField?.setInt(this, -1)
        try {
            super.observe(owner, observer)
        } finally {
            // The finally restores the real version even if super.observe throws, so later version
            // comparisons stay correct.
            if (version != null) mVersionField?.setInt(this, version)
        }

        hook(observer)

    }

    /**
     * Finds this observer's wrapper in the private observer map and sets the wrapper's last
     * version to the current one. For example, with version 3 the wrapper is set to 3, and the
     * value already held is not delivered until the next set makes the version 4.
     */
    private fun hook(observer: Observer<in T>) {
        try {
            //1.得到mLivData的version
            val liveDataClass = LiveData::class.java
            val mObserversField = liveDataClass.getDeclaredField("mObservers")
            mObserversField.isAccessible = true
            //获取到这个成员变量的对象
            val mObserversObject = mObserversField.get(this) ?: return
            //2.得到mObserver
            //获取到这个
            val mObserversClass = mObserversObject.javaClass
            val getMethod = mObserversClass.getDeclaredMethod("get", Any::class.java)
            getMethod.isAccessible = true
            val invokeEntry = getMethod.invoke(mObserversObject, observer)

            val entry = invokeEntry as? Map.Entry<*, *>
            if (entry != null) {
                //定义了一个observerWrapper
                val observerWrapper = entry.value

                //获取observerWrapper
                val supperClass = observerWrapper!!.javaClass.superclass
                if (supperClass != null) {
                    val mLastVersionField = supperClass.getDeclaredField("mLastVersion")
                    mLastVersionField.isAccessible = true
                    //获取了mLastVersion
                    //3.mLivaData的version == observer的version；改为一样就好了
                    //mVersion
                    val getVersionMethod = liveDataClass.getDeclaredMethod("getVersion")
                    getVersionMethod.isAccessible = true
                    //获取到了mVersion  值
                    val mVersionValue = getVersionMethod.invoke(this)
                    mLastVersionField.set(observerWrapper, mVersionValue)

                    getVersionMethod.isAccessible = false
                    mLastVersionField.isAccessible = false
                    getMethod.isAccessible = false
                    mObserversField.isAccessible = false
                }
            }


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
