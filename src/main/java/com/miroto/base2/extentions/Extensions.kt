/*
 * Top-level helpers for screen metrics, JSON settings, posting work to the main thread and a
 * string-keyed event bus. Density, screen width and status bar height are read once from the
 * application that ActivityStackManager holds, then cached in file-level fields where zero means
 * "not read yet". The post functions choose a path by receiver type: lifecycle owners and views
 * post through themselves, and anything else goes to a main-thread or coroutine fallback. The
 * broadcast helpers register observers on LiveEventBus with observeForever, keyed by action name,
 * and return them; to stop receiving, the caller passes that same observer and action to
 * unregisterReceiver.
 */
package com.miroto.base2.extentions

import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager

import androidx.annotation.Keep
import androidx.collection.ArrayMap
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import app.support.fromJson
import app.support.launch
import app.support.runOnMainOrPost
import app.support.toJson

import com.miroto.base2.bus.LiveEventBus
import com.miroto.base2.manager.ActivityStackManager

import kotlinx.coroutines.delay

/**
 * Zero means the width has not been read yet, so getScreenWidth queries the display again on every
 * call until it gets a non-zero width.
 */
private var cachedScreenWidth: Int = 0

private var cachedDensity: Float = 0F

private var cachedStatusBarHeight: Int = 0

/**
 * This reads the density fresh on each call instead of using cachedDensity. It rounds by adding
 * 0.5 before truncating: 10dp at density 2.75 gives 27.5 + 0.5 = 28.0, so the result is 28.
 */
fun dpToPx(value: Float): Int {
  val density = ActivityStackManager.getApplication()
      .resources
      .displayMetrics
      .density
  return (value * density + 0.5f)
      .toInt()
}

@Keep
fun getDensity(): Float {
  // The display is queried only on the first call. Later calls return the cached value, so a
  // density change after that point is not seen.
  if (cachedDensity == 0F) {
    val dm = DisplayMetrics()
    val windowManager =
      ActivityStackManager.getApplication().getSystemService(Context.WINDOW_SERVICE) as WindowManager
    windowManager.defaultDisplay.getMetrics(dm)
    cachedDensity = dm.density
  }
  return cachedDensity
}

@Keep
fun getScreenWidth(): Int {
  if (cachedScreenWidth == 0) {
    val dm = DisplayMetrics()
    val windowManager =
      ActivityStackManager.getApplication().getSystemService(Context.WINDOW_SERVICE) as WindowManager
    windowManager.defaultDisplay.getMetrics(dm)
    cachedScreenWidth = dm.widthPixels
  }
  return cachedScreenWidth
}

@Keep
fun getStatusBarHeight(): Int {
  if (cachedStatusBarHeight == 0) {
    // If getIdentifier finds no such dimen, it returns 0, and getDimensionPixelSize(0) throws.
    // That failure is swallowed here, so the cache stays at 0, the caller gets 0, and the next
    // call retries.
    runCatching {
      val r: Resources = ActivityStackManager.getApplicationContext().getResources()
      val resourceId: Int = r.getIdentifier("status_bar_height", "dimen", "android")
      cachedStatusBarHeight =
          r.getDimensionPixelSize(resourceId)
    }
  }
  return cachedStatusBarHeight
}

fun getSetting(
  setting: String,
  classOfT: Class<*>
): Any? {
  // An empty string gives null without any parsing. Any other string gives whatever fromJson
  // returns for classOfT.
  return if (setting.isEmpty()) null
  else {
    fromJson(setting, classOfT)
  }
}

fun serialize(using: Any?): String {
  // Null is written as an empty string, which getSetting turns back into null.
  return if (using == null) "" else toJson(using)
}

fun <K, V> newArrayMap(): ArrayMap<K, V> {
  return ArrayMap<K, V>()
}

@Keep
fun post(
  receiver: Any?,
  runnable: () -> Unit
) {
  // LifecycleOwner is checked first, so an object that is both an owner and a View goes through
  // its own post extension. A null receiver falls to the else branch.
  when (receiver) {
    is LifecycleOwner -> {
      receiver.post(runnable)
    }

    is View -> receiver.post { runnable() }
    else -> runOnMainOrPost { runnable() }
  }
}

@Keep
fun postDelayed(
  receiver: Any?,
  delayTimeMs: Long,
  runnable: () -> Unit
) {
  when (receiver) {
    is LifecycleOwner -> {
      receiver.postDelayed(delayTimeMs, runnable)
    }

    is View -> receiver.postDelayed({ runnable() }, delayTimeMs)
    else -> {
      // Unlike post, this fallback does not use runOnMainOrPost. It waits delayTimeMs inside a
      // coroutine started by launch and then runs the block there.
      launch {
        delay(timeMillis = delayTimeMs)
        runnable()
      }
    }
  }
}

@Keep
fun postDelayed(
  receiver: Any?,
  delayTimeMs: Long,
  runnable: Runnable
) {
  postDelayed(receiver, delayTimeMs) { runnable.run() }
}

@Keep
fun registerLocalBroadcast(
  action: String,
  callback: () -> Unit
): Observer<*> {
  // The posted payload is ignored, so any value sent under this action triggers the callback.
  val function: (Any?) -> Unit = { callback() }
  val observer = Observer(function)
  // This observer is not tied to any lifecycle. It keeps firing until the returned observer is
  // passed, with the same action, to unregisterReceiver.
  LiveEventBus.instance.getOrCreate(action, Any::class.java).observeForever(observer)
  return observer
}

@Keep
@Suppress("UNCHECKED_CAST")
inline fun <reified T : Any> registerLocalBroadcast(
  action: String,
  noinline callback: (T) -> Unit
): Observer<*> {
  // If no bus channel exists for the action, one is created with T's class. The observer is then
  // cast to the channel's value type so it can be attached.
  val observer: Observer<T> = Observer(callback)
  LiveEventBus.instance.getOrCreate(action, T::class.java)
      .observeForever(observer as Observer<Any?>)
  return observer
}

@Keep
@Suppress("UNCHECKED_CAST")
fun <T : Any> registerLocalBroadcast(
  action: String,
  type: Class<T>,
  callback: (T) -> Unit
): Observer<*> {
  val observer: Observer<T> = Observer(callback)
  LiveEventBus.instance.getOrCreate(action, type).observeForever(observer as Observer<Any?>)
  return observer
}

/**
 * 发送一个本地广播，如果有接收者，会执行回调
 * */
@Keep
fun <T : Any> sendLocalBroadcast(
  action: String,
  value: T?,
  type: Class<T>
) {
  // A null value is dropped: nothing is posted and no observer runs.
  value ?: return
  val liveEvent = LiveEventBus.instance.getOrCreate(action, type)
  liveEvent.post(value)
}

@Keep
inline fun <reified T : Any> sendLocalBroadcast(
  action: String,
  value: T?
) {
  value ?: return
  val liveEvent = LiveEventBus.instance.getOrCreate(action, T::class.java)
  liveEvent.post(value)
}

/**
 * Posts the action itself as the value; [receiver] is not used.
 * */
@Keep
fun sendLocalBroadcast(
  receiver: Any?,
  action: String
) {
  // This looks up the channel with getLiveEvent rather than getOrCreate, and the value it posts is
  // the action name itself. Observers registered with the no-argument callback ignore that value.
  val liveEvent = LiveEventBus.instance.getLiveEvent(action)
  liveEvent.post(action)
}

@Keep
@Suppress("UNCHECKED_CAST")
fun unregisterReceiver(
  action: String,
  observer: Observer<*>
) {
  val liveEvent = LiveEventBus.instance.getLiveEvent(action)
  // The observer must be the instance that registerLocalBroadcast returned for this same action
  // name. Otherwise it is not the one attached to this channel.
  liveEvent.removeObserver(observer as Observer<Any?>)
}
