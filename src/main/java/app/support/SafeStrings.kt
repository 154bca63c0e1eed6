/*
 * Holds a replaceable JSON reader and stringifier that the read, fromJson and toJson helpers route
 * through. The default reader gives null for any input, and the default stringifier is toString.
 * setReader wraps a non-null reader so a null json gives null and a missing Type falls back to the
 * class.
 */
package app.support

import java.lang.reflect.Type

object SafeStrings {
    var reader: (String?, Class<*>, Type?) -> Any? = NullReader
    var stringifier: (Any?) -> String = { it.stringify() }


    @JvmStatic
    fun safeToString(value: Any?): String = kotlin.runCatching {
        stringifier(value)
    }.recover { value.toString() }.getOrThrow()

    fun Any?.stringify(): String = this.toString()

    @Suppress("UNCHECKED_CAST")
    fun <T> read(valueName: String?, clazz: Class<*>, type: Type? = null): T? =
        reader(valueName, clazz, type) as T?

    /** Reads json as clazz; a blank or unreadable json gives null. */
    fun readWithDefault(json: String?, clazz: Class<*>): Any? = if (json.isNullOrBlank()) null else read<Any>(json, clazz)

    fun fromJson(json: String?, clazz: Class<*>, type: Type?): Any? = read<Any>(json, clazz, type)

    object NullReader : (String?, Class<*>, Type?) -> Any? {
        override fun invoke(json: String?, clazz: Class<*>, type: Type?): Nothing? {
            return null
        }
    }
}

fun setReader(reader: (String, Class<*>, Type) -> Any) {
    SafeStrings.reader = { json, cls, type -> if (json == null) null else reader(json, cls, type ?: cls) }
}

fun setStringifier(stringifier: (Any?) -> String) {
    SafeStrings.stringifier = stringifier
}

fun fromJson(json: String, clazz: Class<*>): Any? = SafeStrings.read<Any>(json, clazz)

fun toJson(value: Any): String = SafeStrings.safeToString(value)
