/*
 * Application entry point that exposes one ViewModelStore for the whole process and wires up
 * shared services in onCreate. initServices first initializes ActivityStackManager. It then hands
 * SdkBuilder a set of callbacks backed by this class: log setup, CompatToast, MobclickAgent event
 * and error reporting, and JSON conversion through one configured Gson instance.
 */
package com.miroto.flygo

import app.noop.NoOpAction
import android.app.Application
import android.content.Context
import android.os.Build
import android.util.Log
import android.webkit.WebView
import android.widget.Toast
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.umeng.analytics.MobclickAgent
import com.miroto.base2.manager.ActivityStackManager
import java.lang.reflect.Type
import logging.ConfigLogAdapter
import logging.DefaultLogAdapter
import logging.LogCenter
import logging.LogConfig
import logging.StandardLogConfig
import app.init.SdkBuilder
import toast.CompatToast

class App : Application(), ViewModelStoreOwner {
    private val gson by lazy(::createGson)
    private val viewModelStoreLazy by lazy(::createViewModelStore)
    /**
     * Reading the lazy here creates the store during construction, so the same store is returned
     * for the life of the process.
     */
    override val viewModelStore: ViewModelStore = viewModelStoreLazy

    private fun createViewModelStore(): ViewModelStore {
        return ViewModelStore()
    }

    private fun createGson(): Gson {
        // Nulls are written out, parsing is lenient, maps with complex keys are written as arrays
        // of key/value pairs, HTML characters are not escaped, and output is indented.
        return Gson().newBuilder()
            .serializeNulls()
            .setLenient()
            .enableComplexMapKeySerialization()
            .disableHtmlEscaping()
            .setPrettyPrinting()
            .create()
    }

    private fun initServices() {
        // Application 初始化服务.
        ActivityStackManager.init(this)
        // Initialize the SDK.
        val app = this
        SdkBuilder.with(this)
            .installCrashHandler()
            .debug(false)
            .logger {
                buildLogConfig()
            }
            .registerToastMaker { context, message, duration ->
                makeToast(context, message, duration)
            }
            .registerEventHandler { context, event ->
                reportEvent(context, event)
            }
            .registerThrowableHandler { context, error ->
                reportError(context, error)
            }
            .registerStringifier { bean ->
                toJsonString(app, bean)
            }
            .registerParser { json, clazz, type ->
                fromJsonString(app, json, clazz, type)
            }
            .withDebug { remote ->
                onRemoteFlagChanged(remote)
            }
            .launch { local ->
                onLocalFlagChanged(local)
            }
        NoOpAction.instance.perform()
    }

    private fun buildLogConfig() {
        val config = StandardLogConfig.newBuilder()
            .setLevel(Log.DEBUG)
            .setFormat(2)
            .setTag("flygo_log")
            .build()
        // Both adapters override isLoggable to accept every level and tag.
        LogCenter.addAdapter(ConfigLogInterceptor(config))
        LogCenter.addAdapter(DefaultLogInterceptor())
    }

    internal class ConfigLogInterceptor(config: LogConfig) : ConfigLogAdapter(config) {
        override fun isLoggable(level: Int, tag: String?) = true
    }

    internal class DefaultLogInterceptor : DefaultLogAdapter() {
        override fun isLoggable(level: Int, tag: String?): Boolean {
            return true
        }
    }

    private fun makeToast(context: Context, message: CharSequence, duration: Int): Toast {
        return CompatToast.makeText(context, message, duration)
    }

    private fun reportEvent(context: Context, event: String) {
        MobclickAgent.onEvent(context, event)
    }

    private fun reportError(context: Context, throwable: Throwable) {
        MobclickAgent.reportError(context, throwable)
    }

    private fun toJsonString(app: App, bean: Any?): String {
        return when(bean) {
            is List<*> -> {
                // The token comes from the list's runtime class, such as ArrayList, so it names no
                // element type.
                val type: Type = TypeToken.get(bean::class.java).type
                app.gson.toJson(bean, type)
            }
            else -> app.gson.toJson(bean)
        }
    }

    private fun fromJsonString(
        app: App,
        json: String?,
        clazz: Class<*>,
        type: Type?
    ): Any {
        // An explicit type takes precedence over clazz, which lets callers ask for generic
        // targets, such as a list of beans, that a Class cannot express.
        return (if (type != null) {
            app.gson.getAdapter(TypeToken.get(type))
        } else {
            app.gson.getAdapter(TypeToken.get(clazz))
        }).fromJson(json)
    }

    private fun onRemoteFlagChanged(remote: Boolean) {
        // No implementation.
    }

    private fun onLocalFlagChanged(local: Boolean) {
        // No implementation.
    }

    override fun onCreate() {
        super.onCreate()
        // getProcessName needs API 28. In any process other than the main one, whose name equals
        // the package name, WebView gets its own data directory suffix, since Android does not let
        // processes share one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            getProcessName().also {
                if (getPackageName() != it) {
                    WebView.setDataDirectorySuffix(it)
                }
            }
        }
        // Services start after the WebView setup, in every process that creates this Application.
        this.initServices()
    }
}
