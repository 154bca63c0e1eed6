/*
 * Factory functions build preference-backed property delegates, while readValue and writeValue map
 * values to and from SharedPreferences. The runtime type of the default or written value picks the
 * typed getter or putter. Any other type is stored as a string through SafeStrings and decoded
 * with the given class and optional Type.
 */
package com.miroto.base2.extentions

import android.content.SharedPreferences
import androidx.annotation.Keep
import app.support.PreferenceDelegate
import app.support.SafeStrings
import java.lang.reflect.Type

@Keep
inline fun <reified T> sp(key: String, defaultValue: T): PreferenceDelegate<T> =
    PreferenceDelegate({ key }, T::class.java, defaultValue)
/**
 * defaultValue() is called once, when the delegate is created, not on each read.
 */
@Keep
inline fun <reified T> sp(key: String, defaultValue: () -> T): PreferenceDelegate<T> =
    PreferenceDelegate({ key }, T::class.java, defaultValue())
@Keep
inline fun <reified T> sp(key: String, defaultValue: T, type: Type): PreferenceDelegate<T> =
    PreferenceDelegate({ key }, T::class.java, defaultValue, type = type)
@Keep
inline fun <reified T> sp(params: Pair<String, T>): PreferenceDelegate<T> {
    val (key, value) = params
    return PreferenceDelegate({ key }, T::class.java, value)
}
@Keep
inline fun <reified T> sp(key: () -> String, defaultValue: () -> T): PreferenceDelegate<T> {
    // The key is resolved once, up front
    val keyValue = key()
    return PreferenceDelegate({ keyValue }, T::class.java, defaultValue())
}
@Keep
inline fun <reified T> sp(key: String): SP<T> =
    SP({ key }, T::class.java)

/**
 * A default of 0 reads with getInt, while a null or list default skips the typed getters and
 * decodes the stored string. A key stored under a different type makes the typed getter throw
 * ClassCastException.
 */
fun readValue(key: String, defaultValue: Any?, clazz: Class<*>, prefs: SharedPreferences, type: Type? = null): Any? {
    var value: Any? = when (defaultValue) {
        is Long -> prefs.getLong(key, defaultValue)
        is String -> prefs.getString(key, defaultValue)
        is Int -> prefs.getInt(key, defaultValue)
        is Boolean -> prefs.getBoolean(key, defaultValue)
        is Float -> prefs.getFloat(key, defaultValue)
        else -> null
    }.takeIf { it != null }

    // Other values are stored as strings and decoded, falling back to the default
    if (value == null) {
        value = prefs.getString(key, null)?.let {
            SafeStrings.read<Any>(it, clazz, type)
        } ?: defaultValue
    }
    return value
}

fun writeValue(key: String, value: Any?, prefs: SharedPreferences) {
    with(prefs.edit()) {
        // Null and any unlisted type, such as Double, are stored through safeToString. apply
        // writes to disk asynchronously.
        when (value) {
            is Long -> putLong(key, value)
            is String -> putString(key, value)
            is Int -> putInt(key, value)
            is Boolean -> putBoolean(key, value)
            is Float -> putFloat(key, value)
            else -> putString(key, SafeStrings.safeToString(value))
        }
    }.apply()
}
