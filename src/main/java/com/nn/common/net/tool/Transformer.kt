/*
 * Provides reusable RxJava transformers that subscribe upstream on the IO scheduler.
 * defaultScheduler delivers results on the Android main thread, while ioScheduler keeps downstream
 * work on IO as well.
 */
package com.nn.common.net.tool

import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object Transformer {
    fun <T> defaultScheduler(): ObservableTransformer<T, T> {
        return ObservableTransformer { upstream ->
            upstream.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
        }
    }
    fun <T> ioScheduler(): ObservableTransformer<T, T> {
        return ObservableTransformer { upstream ->
            upstream.subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
        }
    }
}
