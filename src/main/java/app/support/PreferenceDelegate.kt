/*
 * Backs a delegated property with a SharedPreferences file that is opened in private mode on first
 * access. Reads pass the key, default value, class and optional Type to readValue and cast the
 * result to T; writes pass the key and value to writeValue.
 */
package app.support

import android.content.Context
import android.content.SharedPreferences
import com.miroto.base2.extentions.readValue
import com.miroto.base2.extentions.writeValue
import com.miroto.base2.manager.ActivityStackManager
import java.lang.reflect.Type
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class PreferenceDelegate<T>(private val keyProvider: () -> String, private val clazz: Class<*>, private val defaultValue: T, private val name: String = "save_canch", private val type: Type? = null) :
    ReadWriteProperty<Any?, T> {

    private val prefsLazy = lazy { openPreferences() }
    /**
     * keyProvider runs once, on first use, so later changes to what it returns are not seen.
     */
    private val keyLazy = lazy { keyProvider() }

    private fun openPreferences(): SharedPreferences {
        return ActivityStackManager.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE)
    }

    val key: String get() = keyLazy.value
    val prefs: SharedPreferences get() = prefsLazy.value


    @Suppress("UNCHECKED_CAST")
    override fun getValue(o: Any?, property: KProperty<*>): T {
        return readValue(key, defaultValue, clazz, prefs, type) as T
    }

    override fun setValue(o: Any?, property: KProperty<*>, value: T) {
        writeValue(key, value, prefs)
    }
}
