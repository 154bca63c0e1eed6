/*
 * Keeps an app-wide, ordered list of live activities and offers lookups, finishing and launching
 * on top of it. init must run first: it stores the Application and registers
 * ActivityLifecycleListener. That listener's onActivityCreated appends each new activity and its
 * onActivityDestroyed removes it, so the list runs from oldest to newest and getTopActivity
 * returns the last entry. Every lifecycle event except saving state is also posted to LiveEventBus
 * under a fixed key. Launch helpers build an Intent from key/value pairs, point it at the target
 * class, and start it from the top activity.
 */
package com.miroto.base2.manager

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.miroto.base2.bus.LiveEventBus
import util.ContextUtils
import java.io.Serializable
import java.util.Collections

object ActivityStackManager {
    /**
     * Synchronized wrapper shared by the lifecycle callbacks and every lookup; entries stay in
     * creation order.
     */
    private val activities: MutableList<Activity> by lazy(::createActivityList)

    private fun createActivityList(): MutableList<Activity> {
        return Collections.synchronizedList(mutableListOf())
    }

    @JvmStatic
    @Keep
    fun finishActivity(clazz: Class<out Activity>) {
        // Walks from the oldest entry and stops after the first match, so only one activity is
        // finished even if several qualify: with A and its subclass B both open, finishActivity(A)
        // finishes whichever was created first.
        val iterator = activities.iterator()
        while (iterator.hasNext()) {
            val activity = iterator.next()
            // 如果给定的 class 对象表示的类或接口与指定的 Class 参数表示的类或接口相同，或者是其超类或超接口，返回 true
            if (clazz.isAssignableFrom(activity.javaClass)) {
                activity.finish()
                // Removing here drops the entry before onActivityDestroyed runs; the later remove
                // there finds nothing and changes nothing.
                iterator.remove()
                break
            }
        }
    }

    @JvmStatic
    @Keep
    fun <T : Activity> getActivity(clazz: Class<out T>): T? {
        activities.forEach {
            // Exact class match: a running subclass B of A is not returned by getActivity(A),
            // unlike getInstanceActivity.
            if (it.javaClass == clazz) {
                return it as T
            }
        }
        return null
    }

    @JvmStatic
    @Keep
    fun <T : Activity> getInstanceActivity(clazz: Class<out T>): T? {
        activities.forEach {
            // Subclass-aware match; the oldest activity that is an instance of clazz is returned.
            if (clazz.isInstance(it)) {
                return it as T
            }
        }
        return null
    }

    /**
     * Relies on the exact-class getActivity, so a running subclass instance does not count.
     */
    @JvmStatic
    @Keep
    fun isActivityRunning(clazz: Class<out Activity>): Boolean = getActivity(clazz) != null

    @JvmStatic
    @Keep
    inline fun <reified T : Activity> isActivityRunning(): Boolean = isActivityRunning(T::class.java)

    @JvmStatic
    @Keep
    inline fun <reified T : Activity> getActivity(): T? = getActivity(T::class.java)

    @JvmStatic
    @Keep
    inline fun <reified T : Activity> getInstanceActivity(): T? = getInstanceActivity(T::class.java)

    /**
     * Checks this particular instance, not its class.
     */
    @JvmStatic
    @Keep
    fun isActivityRunning(activity: Activity): Boolean = activities.contains(activity)

    @JvmStatic
    @Keep
    inline fun <reified T : Activity> finishActivity() = finishActivity(T::class.java)

    @JvmStatic
    fun putExtras(intent: Intent, vararg params: Pair<String, Any?>) {
        params.forEach {
            // Branch order matters: String comes before CharSequence, Bundle before Parcelable,
            // and Parcelable before Serializable, so each value reaches the most specific putExtra
            // overload. Null values and types not listed are dropped without error.
            when (val value = it.second) {
                is String -> intent.putExtra(it.first, value)
                is CharSequence -> intent.putExtra(it.first, value)
                is Boolean -> intent.putExtra(it.first, value)
                is Char -> intent.putExtra(it.first, value)
                is Long -> intent.putExtra(it.first, value)
                is Int -> intent.putExtra(it.first, value)
                is Byte -> intent.putExtra(it.first, value)
                is Short -> intent.putExtra(it.first, value)
                is Float -> intent.putExtra(it.first, value)
                is Double -> intent.putExtra(it.first, value)
                is Bundle -> intent.putExtra(it.first, value)
                is Parcelable -> intent.putExtra(it.first, value)
                is Serializable -> intent.putExtra(it.first, value)
                else -> {}
            }
        }
    }

    @JvmStatic
    @Keep
    fun exit() {
        // 遍历集合，并且每销毁一个就移除一个
        val iterator = activities.iterator()
        // Each entry is removed before it is finished, so the list is empty when the loop ends
        // even though the activities are destroyed later.
        while (iterator.hasNext()) {
            val activity = iterator.next()
            iterator.remove()
            activity.finish()
        }
    }

    @JvmStatic
    fun startTopActivity(intent: Intent) {
        // With no tracked activity, nothing is launched and the intent is dropped.
        getTopActivity()?.let {
            ContextCompat.startActivity(it, intent, null)
        }
    }
    /**
     * 跳转 Activity
     */
    @JvmStatic
    @Keep
    inline fun <reified T : Activity> startActivity(vararg params: Pair<String, Any?>) =
        this.startActivityWithParams(T::class.java, *params)

    /**
     * 跳转 Activity
     */
    @JvmStatic
    fun startFromApplication(clazz: Class<*>, intent: Intent) {
        // The application context only supplies the package for the component; the launch itself
        // goes through the top activity.
        intent.setClass(getApplicationContext(), clazz)
        startTopActivity(intent)
    }
    /**
     * 跳转 Activity
     */
    @JvmStatic
    fun startActivityWithParams(clazz: Class<*>, vararg params: Pair<String, Any?>) {
        // Starts from an empty Intent, so the only extras are the given pairs.
        val intent = Intent()
        this.putExtras(intent, *params)
        this.startFromApplication(clazz, intent)
    }

    @JvmStatic
    @Keep
    fun getActivityContext(context: Context?): Activity? = ContextUtils.findActivity(context)

    @JvmStatic
    @Keep
    fun getAppCompatActivityContext(context: Context?): AppCompatActivity? =
        getActivityContext(context) as? AppCompatActivity

    // 初始化成功标记
    private var initialized : Boolean = false

    @JvmStatic
    @Keep
    fun getApplication(): Application {
        // Throws if init has not yet stored the application, because app is lateinit.
        return this.app
    }

    @JvmStatic
    @Keep
    fun getApplicationContext(): Context {
        return this.app
    }

    @JvmStatic
    @Keep
    fun getFirstActivity(): Activity? {
        return this.activities.firstOrNull()
    }

    @JvmStatic
    @Keep
    fun getTopActivity(): Activity? {
        // Newest created activity that is still alive; null when none is tracked.
        return this.activities.lastOrNull()
    }
    // Application 对象
    private lateinit var app: Application

    // 生命周期监听
    object ActivityLifecycleListener : Application.ActivityLifecycleCallbacks {

        /**
         * The create event is posted before the activity joins the list.
         */
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // Event bus
            LiveEventBus
                .get()
                .with("activity_create_default", Activity::class.java)
                .post(activity)
            // 把当前的 Activity 添加到集合
            ActivityStackManager.activities.add(activity)
        }

        override fun onActivityDestroyed(activity: Activity) {
            // Event bus
            LiveEventBus
                .get()
                .with("activity_destroy_default", Activity::class.java)
                .post(activity)
            // 把当前的 Activity 从集合中移除
            ActivityStackManager.activities.remove(activity)
        }

        override fun onActivityStarted(activity: Activity) {
            // Event bus
            LiveEventBus
                .get()
                .with("activity_start_default", Activity::class.java)
                .post(activity)
        }

        override fun onActivityStopped(activity: Activity) {
            // Event bus
            LiveEventBus
                .get()
                .with("activity_stop_default", Activity::class.java)
                .post(activity)
        }

        override fun onActivityPaused(activity: Activity) {
            // Event bus
            LiveEventBus
                .get()
                .with("activity_pause_default", Activity::class.java)
                .post(activity)
        }

        override fun onActivityResumed(activity: Activity) {
            // Event bus
            LiveEventBus
                .get()
                .with("activity_resume_default", Activity::class.java)
                .post(activity)
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    }

    @JvmStatic
    @Keep
    fun init(app: Application) {
        // Repeat calls return early, so the callbacks are registered and application_init is
        // posted only once.
        if (this.initialized) return
        // 标记初始化成功
        this.initialized = true
        this.app = app
        // 注册监听每个 Activity 的生命周期，便于主动管理
        app.registerActivityLifecycleCallbacks(ActivityLifecycleListener)
        // 集成 Livedata
        LiveEventBus.get().with("application_init", Application::class.java).post(app)
    }
}
