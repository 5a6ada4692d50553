/*
 * Base RxJava observer that forwards callbacks to the ISubscriber hooks and records each
 * subscription's Disposable in one list shared by all observers, removing it on error or
 * completion so cancelAllRequest can dispose what is still in flight. Errors are reported as
 * RespType.NET_ERR with the throwable's toString text.
 */
package com.nn.common.net.tool

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

abstract class BaseObserver<T> : Observer<T>, ISubscriber<T> {

    companion object {

        val disposableList: MutableList<Disposable> = ArrayList()
    }

    private var disposable: Disposable? = null

    override fun onSubscribe(d: Disposable) {
        disposable = d
        disposableList.add(d)
        doOnSubscribe(d)
    }


    override fun onNext(t: T & Any) {
        doOnNext(t)
    }

    override fun onError(e: Throwable) {
        disposable?.let { disposableList.remove(it) }
        doOnError(RespType.NET_ERR, e.toString())
    }

    override fun onComplete() {
        disposable?.let { disposableList.remove(it) }
        doOnCompleted()
    }

    fun cancelAllRequest() {
        for (disposable in disposableList){
            disposable.dispose()
        }
        disposableList.clear()
    }
}
