/*
 * Extension helpers that wrap a value as a single-item Observable or Flowable, set the IO or
 * Android main-thread scheduler, and subscribe with stock handlers. Every Observable subscribe
 * helper goes through iOToMain, so upstream work runs on the IO pool and callbacks arrive on the
 * main thread. The Flowable subscribe helpers add no scheduler. Most error handlers print the
 * stack trace and pass the throwable to mock inside runCatching, which swallows any exception
 * thrown by mock.
 */
package com.miroto.base2.extentions

import android.annotation.SuppressLint
import androidx.annotation.Keep
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

@Keep
fun <T : Any> T.toObservable(): Observable<T> {
    return Observable.just(this)
}

@Keep
fun <T : Any> T.toFlowable(): Flowable<T> {
    return Flowable.just(this)
}

@Keep
fun <T> Observable<T>.subscribeIO(): Observable<T> = this.subscribeOn(Schedulers.io())

@Keep
fun <T> Observable<T>.observeIO(): Observable<T> = this.observeOn(Schedulers.io())

@Keep
fun <T> Observable<T>.observeMain(): Observable<T> = this.observeOn(AndroidSchedulers.mainThread())

@Keep
fun <T> Observable<T>.subscribeMain(): Observable<T> = this.subscribeOn(AndroidSchedulers.mainThread())

/**
 * subscribeOn puts upstream work on the IO pool, and observeOn then delivers every emission, error
 * and completion on the main thread.
 */
@Keep
fun <T> Observable<T>.iOToMain(): Observable<T> = this.subscribeIO().observeMain()

@SuppressLint("CheckResult")
@Keep
fun <T> Observable<T>.doNothing(): Disposable = this.iOToMain().subscribe({}, {
    it.printStackTrace()
    runCatching { mock(it) }
})

@SuppressLint("CheckResult")
@Keep
fun <T> Observable<T>.doOnCallback(callback: (T) -> Unit): Disposable = this.iOToMain().subscribe(callback, {
    runCatching { mock(it) }
    it.printStackTrace()
})

@SuppressLint("CheckResult")
@Keep
fun <T> Observable<T>.doOnCallbackWithComplete(callback: (T) -> Unit, completeCallback: () -> Unit) {
    // This returns Unit, so the subscription runs until the source completes or errors, and
    // completeCallback runs on the main thread.
    this.iOToMain().subscribe(callback, {
        runCatching { mock(it) }
        it.printStackTrace()
    }, {
        completeCallback()
    })
}

@SuppressLint("CheckResult")
@Keep
fun <T> Observable<T>.doOnCallbackWithError(callback: (T) -> Unit, error: (Throwable) -> Unit) = this.iOToMain().subscribe( callback, {
    // mock and error share one runCatching, so error runs only if mock returns without throwing.
    runCatching {
        mock(it)
        error(it)
    }
    it.printStackTrace()
})


/**
 * The empty error lambda consumes every error, so nothing is printed and RxJava does not pass the
 * error to its global error handler.
 */
@SuppressLint("CheckResult")
@Keep
fun <T> Observable<T>.doOnCallbackIgnoreError(callback: (T) -> Unit) = this.iOToMain().subscribe(callback, {

})

@Keep
fun <T> Flowable<T>.observeIO(): Flowable<T> = this.observeOn(Schedulers.io())
@Keep
fun <T> Flowable<T>.observeMain(): Flowable<T> = this.observeOn(AndroidSchedulers.mainThread())
@Keep
fun <T> Flowable<T>.subscribeMain(): Flowable<T> = this.subscribeOn(AndroidSchedulers.mainThread())
@Keep
fun <T> Flowable<T>.iOToMain(): Flowable<T> = this.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

@SuppressLint("CheckResult")
@Keep
fun <T> Flowable<T>.doNothing() {
    // No scheduler is applied here, so emissions and errors arrive on whatever threads the
    // upstream chain already uses.
    this.subscribe({}, {
        it.printStackTrace()
        runCatching { mock(it) }
    })
}

@SuppressLint("CheckResult")
@Keep
fun <T> Flowable<T>.doOnCallback(callback: (T) -> Unit): Disposable {
    return this.subscribe({
        callback(it)
    }, {
        it.printStackTrace()
        runCatching { mock(it) }
    })
}

@SuppressLint("CheckResult")
@Keep
fun <T> Flowable<T>.doOnCallbackWithComplete(callback: (T) -> Unit, completeCallback: () -> Unit) {
    this.subscribe({ callback(it) }, {
        runCatching { mock(it) }
        it.printStackTrace()
    }, {
        completeCallback()
    })
}
