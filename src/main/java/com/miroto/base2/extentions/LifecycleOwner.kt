/*
 * Lifecycle-aware helpers that run work on the main thread only while a LifecycleOwner allows it.
 * Most helpers hand a value to a private MutableLiveData observed with the owner, so delivery
 * waits until the owner is started and is dropped once it is destroyed. Coroutine jobs instead get
 * a lifecycle observer that cancels them on destroy. The createCallback family returns a function
 * any thread can call, which posts a wrapped event that the main-thread observer consumes once.
 */
@file:JvmName("LifecycleOwner")

package com.miroto.base2.extentions

import android.os.Handler
import android.os.Looper
import androidx.annotation.Keep
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.support.ConsumableEvent
import app.support.getScope
import app.support.runOnMainOrPost
import com.miroto.base2.bus.LiveEventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Value posted by createCallback; consumed marks it as already delivered.
private data class Event<T>(val value: T, var consumed: Boolean = false)

@Keep
fun LifecycleOwner.post(runnable: () -> Unit) {
    /**
     * A fresh LiveData per call, so each runnable has its own value and observer.
     */
    val liveData = MutableLiveData<Boolean>()
    /**
     * runAlways ignores the Boolean, and the runnable never runs if the owner is destroyed before
     * the posted value arrives.
     */
    val observer = Observer<Boolean> { runAlways(runnable, it) }
    runOnMainOrPost {
        observeAndSignal(liveData, this, observer)
    }
}

private fun runAlways(
    function: () -> Unit,
    it: Boolean,
) {
    function()
}

@Keep
fun LifecycleOwner.postDelayed(
    time: Long,
    runnable: () -> Unit,
) {
    val liveData = MutableLiveData<Boolean>()
    val observer = Observer<Boolean> { runIfTrue(runnable, it) }
    // The coroutine runs on Dispatchers.Main, so observe is called on the main thread. Destroying
    // the owner cancels the delay and removes the observer, so the runnable is skipped.
    launchWithLifecycle {
        liveData.observe(this@postDelayed, observer)
        delay(time)
        // The runnable still waits for an active owner. For example, with time = 500 and the owner
        // stopped at that moment, it runs on the next start rather than at 500 ms.
        liveData.postValue(true)
    }
}

@Keep
fun LifecycleOwner.postDelayed(
    runnable: () -> Unit,
    time: Long,
) {
    // Same as postDelayed(time, runnable), with the lambda passed first.
    postDelayed(time, runnable)
}

fun LifecycleOwner.launchWithLifecycle(
    scope: CoroutineScope = getScope(),
    block: suspend CoroutineScope.() -> Unit,
): Job {
    // Dispatchers.Main overrides any dispatcher in the scope.
    val job = scope.launch(Dispatchers.Main, block = block)
    return job.onDestroy(this)
}

@Keep
fun <T : Job> T.onDestroy(owner: LifecycleOwner): T {
    // Lifecycle.addObserver must run on the main thread. The job may be returned before the
    // observer is attached. Once the job completes, the observer is removed again.
    runOnMainOrPost {
        val observer = object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // this@onDestroy is the job, not this callback of the same name. Cancelling stops
                // the coroutine at its next suspension point.
                this@onDestroy.cancel()
            }
        }
        addLifecycleObserver(owner, observer)
        // If the job has already finished, invokeOnCompletion calls the handler at once.
        invokeOnCompletion { runOnMainOrPost { owner.lifecycle.removeObserver(observer) } }
    }
    return this
}

@Keep
inline fun <reified T> LifecycleOwner.registerLocalBroadcast(
    action: String,
    noinline callback: ((T) -> Unit),
) {
    // Subscribes callback to the bus entry for action, typed by T's runtime class. The cast lets a
    // typed Observer go where Observer<Any?> is expected.
    LiveEventBus
        .get()
        .getOrCreate(action, T::class.java)
        .observe(this, Observer(callback) as Observer<Any?>)
}

@Keep
fun <T> LifecycleOwner.registerLocalBroadcast(
    action: String,
    type: Class<T>,
    callback: ((T) -> Unit),
) {
    // Non-reified form for callers that only have a Class object.
    LiveEventBus
        .get()
        .getOrCreate(action, type)
        .observe(this, Observer(callback) as Observer<Any?>)
}

@Keep
fun LifecycleOwner.registerLocalBroadcast(
    action: String,
    callback: (() -> Unit),
) {
    // Payload-free form: whatever value arrives is dropped by runIgnoringArg.
    LiveEventBus
        .get()
        .getLiveEvent(action)
        .observe(this) {
            runIgnoringArg(callback, it)
        }
}

@Keep
inline fun <reified T> LifecycleOwner.registerLocalBroadcastSticky(
    action: String,
    noinline callback: ((T) -> Unit),
) {
    LiveEventBus
        .get()
        .getOrCreate(action, T::class.java)
        .observeSticky(this, Observer(callback) as Observer<Any?>)
}

@Keep
fun <T : Any> LifecycleOwner.createCallback(callback: ((T) -> Unit)): ((T) -> Unit) {
    // LiveData.observe must be called on the main thread, so off-main callers register the
    // observer in a posted task. Values sent before that task runs stay in the LiveData and still
    // arrive. Because postValue keeps only the latest pending value, sending 1 and then 2 before
    // the main thread runs delivers only 2.
    val liveData = MutableLiveData<Event<T>>()
    if (Looper.myLooper() == Looper.getMainLooper()) {
        val observerAdapter = Observer<Event<T>?> { deliverOnce(callback, it) }

        liveData.observe(this, observerAdapter)
    } else {
        Handler(Looper.getMainLooper()).post {
            observeOnMain(liveData, this, callback)
        }
    }
    // Callable from any thread; each call wraps the value in a new Event with consumed = false.
    return {
        postEvent(liveData, it)
    }
}

@Keep
fun LifecycleOwner.createCallbackNoParams(callback: (() -> Unit)): (() -> Unit) {
    // Same flow as createCallback, with OnceNoParamsCallback doing the once-only check.
    val liveData = MutableLiveData<ConsumableEvent<Unit>>()
    if (Looper.myLooper() == Looper.getMainLooper()) {
        val observerAdapter = Observer<ConsumableEvent<Unit>?>(OnceNoParamsCallback(callback))

        liveData.observe(this, observerAdapter)
    } else {
        Handler(Looper.getMainLooper()).post {
            val observerAdapter = Observer<ConsumableEvent<Unit>?>(OnceNoParamsCallback(callback))
            liveData.observe(this, observerAdapter)
        }
    }
    return {
        postUnit(liveData)
    }
}

@Keep
fun <T> LifecycleOwner.createCallbackNullable(callback: ((T) -> Unit)): ((T) -> Unit) {
    // T has no Any bound, so null is accepted; it is still wrapped, so OnceCallback sees a
    // non-null event carrying null.
    val liveData = MutableLiveData<ConsumableEvent<T>>()
    if (Looper.myLooper() == Looper.getMainLooper()) {
        val observerAdapter = Observer<ConsumableEvent<T>?>(OnceCallback(callback))

        liveData.observe(this, observerAdapter)
    } else {
        Handler(Looper.getMainLooper()).post {
            val observerAdapter = Observer<ConsumableEvent<T>?>(OnceCallback(callback))

            liveData.observe(this, observerAdapter)
        }
    }
    return {
        postWrappedValue(liveData, it)
    }
}

private fun <T> postWrappedValue(
    liveData: MutableLiveData<ConsumableEvent<T>>,
    it: T,
) {
    liveData.postValue(ConsumableEvent(it))
}

private fun <T> postEvent(
    liveData: MutableLiveData<Event<T>>,
    it: T,
) {
    liveData.postValue(Event(it))
}

private fun postUnit(liveData: MutableLiveData<ConsumableEvent<Unit>>) {
    liveData.postValue(ConsumableEvent(Unit))
}

private fun <T> deliverPostedOnce(
    function: (T) -> Unit,
    it: Event<T>?,
) {
    // Marks the event before invoking, so a repeat dispatch of the same Event is ignored even if
    // function throws.
    if (it != null && !it.consumed) {
        it.consumed = true
        function(it.value)
    }
}

private fun <T> observeOnMain(
    liveData: MutableLiveData<Event<T>>,
    owner: LifecycleOwner,
    function: (T) -> Unit,
) {
    liveData.observe(
        owner,
        Observer<Event<T>?> { deliverPostedOnce(function, it) },
    )
}

private fun <T> deliverOnce(
    function: (T) -> Unit,
    it: Event<T>?,
) {
    if (it != null && !it.consumed) {
        it.consumed = true
        function(it.value)
    }
}

private fun runIfTrue(
    function: () -> Unit,
    it: Boolean,
) {
    if (it) {
        function()
    }
}

private fun addLifecycleObserver(
    owner: LifecycleOwner,
    observer: DefaultLifecycleObserver,
) {
    owner.lifecycle.addObserver(observer)
}

private fun observeAndSignal(
    liveData: MutableLiveData<Boolean>,
    owner: LifecycleOwner,
    observer: Observer<Boolean>,
) {
    // The observer is bound to the owner, so a value posted to a destroyed owner never runs the
    // runnable.
    liveData.observe(owner, observer)
    liveData.postValue(true)
}

private fun runIgnoringArg(callback: () -> Unit, it: Any?) {
    callback()
}
