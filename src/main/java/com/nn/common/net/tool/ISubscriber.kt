package com.nn.common.net.tool

import io.reactivex.disposables.Disposable

/**
 * BaseObserver forwards its callbacks here. doOnError receives a RespType code plus a message.
 */
interface ISubscriber<T> {
    /**
     * 准备工作
     * @param d
     */
    fun doOnSubscribe(d: Disposable)

    /**
     * 有数据
     * @param t
     */
    fun doOnNext(t: T)

    /**
     * 有错
     * @param respType
     * @param errorMsg
     */
    fun doOnError(respType: Int, errorMsg: String)

    /**
     * 完成
     */
    fun doOnCompleted()
}
