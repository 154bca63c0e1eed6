package com.miroto.base2.extentions

import android.content.Context
import android.content.SharedPreferences
import androidx.annotation.Keep
import com.miroto.base2.manager.ActivityStackManager
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class SP<T>(private val keyProvider: (() -> String), private val clazz: Class<*>, private val name: String = "save_canch") : ReadWriteProperty<Any?, T> {
    /**
     * The key provider runs at most once, on the first read or write; the preferences file is also
     * opened then.
     */
    private val keyLazy: Lazy<String> = lazy { keyProvider() }
    private val prefsLazy: Lazy<SharedPreferences> = lazy {
        ActivityStackManager.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE)
    }
    private var cachedValue: Any? = null // 初始化缓存值

    private fun getKey(): String = keyLazy.value
    private fun getPreferences(): SharedPreferences = prefsLazy.value

    @Keep
    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        // While cachedValue is null, a natively stored Long, Int, Boolean or Float stands as the
        // default, so readValue takes its typed getter; otherwise readValue decodes the stored
        // string, giving null if absent.
        val stored = getPreferences().all[getKey()]?.takeUnless { it is String }
        @Suppress("UNCHECKED_CAST")
        return readValue(getKey(), cachedValue ?: stored, clazz, getPreferences()) as T
    }

    @Keep
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        writeValue(getKey(), value, getPreferences())
    }
}
