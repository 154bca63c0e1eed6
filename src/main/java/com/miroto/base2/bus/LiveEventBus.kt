/*
 * Keeps one bus of named event channels for the process, each backed by its own LiveData, plus a
 * broadcast receiver that forwards events from the app's other processes into it. Channels are
 * found or created under the instance lock by key and class, so one key used with two classes
 * gives two separate channels. Every channel call goes through runOnMainOrPost before it touches
 * the LiveData or the observer map. Observers are wrapped so that non-sticky ones skip the value
 * already held, and a channel whose last observer leaves is dropped from the list.
 */
package com.miroto.base2.bus

import android.content.IntentFilter
import androidx.core.content.ContextCompat
import androidx.lifecycle.ExternalLiveData
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import app.config.BusConfig
import app.support.runOnMainOrPost

import com.miroto.base2.bus.ipc.receiver.LebIpcReceiver
import com.miroto.base2.manager.ActivityStackManager

class LiveEventBus private constructor() {
  private var active: Boolean = true

  private val config: BusConfig = BusConfig()

  private val registry: Registry = Registry()

  private val ipcReceiver: LebIpcReceiver = LebIpcReceiver()

  /**
   * Runs once, when the holder object first builds the singleton.
   */
  init {
    // Events that the app's other processes send arrive as broadcasts.
    ContextCompat.registerReceiver(
        ActivityStackManager.getApplicationContext(), ipcReceiver,
        IntentFilter(LebIpcReceiver.ACTION_LEB_IPC), ContextCompat.RECEIVER_NOT_EXPORTED
    )
  }

  /**
   * Searched linearly by equality; an entry leaves only through removeInternal, once its last
   * observer is gone.
   */
  private val events: MutableList<EventChannel> by lazy { ArrayList() }

  @Synchronized
  fun getOrCreate(key: String, type: Class<*>): EventChannel {
    val event = LiveEvent(key, type)
    // Equality covers both key and class, so with("login", String::class.java) and
    // getLiveEvent("login") resolve to two different channels.
    val existEvent = events.firstOrNull { it == event }
    return existEvent ?: event.apply {
      events.add(this)
    }
  }

  fun with(key: String, type: Class<*>): EventChannel = getOrCreate(key, type)

  /**
   * Uses Any as the class, which is the same channel that IPC events are posted to.
   */
  fun getLiveEvent(key: String): EventChannel {
    return getOrCreate(key, Any::class.java)
  }

  inner class Registry

  /**
   * Observers count as active from CREATED while [active] is set, otherwise from STARTED.
   * */
  inner class ActiveStateLiveData : ExternalLiveData<Any?>() {

    override fun observerActiveLevel(): Lifecycle.State {
      return if (active) Lifecycle.State.CREATED else Lifecycle.State.STARTED
    }
  }

  interface EventChannel {
    fun observeForever(observer: Observer<Any?>)

    fun observeSticky(
      lifecycleOwner: LifecycleOwner,
      observer: Observer<Any?>
    )

    fun removeObserver(observer: Observer<Any?>)

    fun post(value: Any?)

    fun observe(
      lifecycleOwner: LifecycleOwner,
      observer: Observer<Any?>
    )
  }

  private inner class LiveEvent<T>(
    private val key: String,
    private val clazz: Class<T>
  ) : EventChannel {
    private val liveData: ActiveStateLiveData = ActiveStateLiveData()

    private val observerMap: MutableMap<Observer<Any?>, ObserverWrapper<Any?>> =
        HashMap()

    /**
     * Key and class together identify a channel, and getOrCreate relies on this to reuse an
     * existing one.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (javaClass != other?.javaClass) return false

      other as LiveEvent<*>

      if (key != other.key) return false
      if (clazz != other.clazz) return false

      return true
    }

    override fun hashCode(): Int {
      var result = key.hashCode()
      result = 31 * result + clazz.hashCode()
      return result
    }

    override fun observeForever(observer: Observer<Any?>) {
      runOnMainOrPost { observeForeverInternal(observer) }
    }

    override fun observeSticky(
      lifecycleOwner: LifecycleOwner,
      observer: Observer<Any?>
    ) {
      runOnMainOrPost { observeStickyInternal(lifecycleOwner, observer) }
    }

    override fun removeObserver(observer: Observer<Any?>) {
      runOnMainOrPost { removeInternal(observer) }
    }

    override fun post(value: Any?) {
      runOnMainOrPost { postInternal(value) }
    }

    override fun observe(
      lifecycleOwner: LifecycleOwner,
      observer: Observer<Any?>
    ) {
      runOnMainOrPost { observeInternal(lifecycleOwner, observer) }
    }

    private fun observeForeverInternal(observer: Observer<Any?>) {
      val observerWrapper = ObserverWrapper(observer)
      // A version above -1 means a value was already set, and LiveData hands that value to a new
      // observer once it is active. The pending flag swallows that first call, so this observer
      // sees only later posts.
      observerWrapper.setPending(liveData.version > -1)
      observerMap[observer] = observerWrapper
      liveData.observeForever(observerWrapper)
    }

    private fun observeInternal(
      lifecycleOwner: LifecycleOwner,
      observer: Observer<Any?>
    ) {
      val observerWrapper = ObserverWrapper(observer)
      observerWrapper.setPending(liveData.version > -1)
      observerMap[observer] = observerWrapper
      liveData.observe(lifecycleOwner, observerWrapper)
    }

    private fun observeStickyInternal(
      lifecycleOwner: LifecycleOwner,
      observer: Observer<Any?>
    ) {
      // No pending flag is set here, so the held value is delivered as soon as the owner becomes
      // active.
      val observerWrapper = ObserverWrapper(observer)
      observerMap[observer] = observerWrapper
      liveData.observe(lifecycleOwner, observerWrapper)
    }

    // Runs on the main thread, so each value is set and delivered in turn, none coalesced.
    private fun postInternal(value: Any?) {
      // Null posts are dropped, so the channel never holds null.
      value ?: return
      liveData.value = value
    }

    private fun removeInternal(observer: Observer<Any?>) {
      // Removes the wrapper made at observe time; an observer that was never registered through
      // this channel is passed on unchanged.
      liveData.removeObserver(
          (if (observerMap.containsKey(observer)) observerMap.remove(observer)
          else observer) ?: observer
      )
      // Once the channel is empty it leaves the list, so a later getOrCreate builds a fresh one
      // with no held value, and the last value is lost to sticky observers.
      if (!liveData.hasObservers()) {
        // Under the same lock as getOrCreate.
        synchronized(LiveEventBus.instance) {
          LiveEventBus.instance.events.apply {
            remove(this@LiveEvent)
          }
        }
      }
    }
  }

  private class ObserverWrapper<T : Any?>(private val observer: Observer<T>) : Observer<T> {
    private var pending: Boolean = false

    fun setPending(pending: Boolean) {
      this.pending = pending
    }

    /**
     * Swallows a single delivery; after that every value passes through.
     */
    override fun onChanged(value: T) {
      if (pending) {
        pending = false
        return
      }
      // Exceptions from the wrapped observer are swallowed, so they do not escape the LiveData
      // dispatch.
      runCatching { observer.onChanged(value) }
    }
  }

  /**
   * Holder object: the singleton, and with it the receiver registration, is created on first
   * access to instance.
   */
  private object InstanceHolder {
    val instance: LiveEventBus = LiveEventBus()
  }

  companion object {
    val instance: LiveEventBus
      get() = InstanceHolder.instance

    @JvmStatic
    fun get(): LiveEventBus = instance
  }
}
