package app.support

import java.lang.reflect.Type

object SafeStrings {
    /**
     * The default reader returns null for every input until replaced.
     */
    var reader: (String?, Class<*>, Type?) -> Any? = NullReader
    var stringifier: (Any?) -> String = { it.stringify() }


    /**
     * A throwing stringifier falls back to toString(); only an exception from toString() itself
     * propagates.
     */
    fun Any?.safeToString(): String = kotlin.runCatching {
        stringifier(this)
    }.recover { this.toString() }.getOrThrow()

    fun Any?.stringify(): String = this.toString()

    fun read(valueName: String?, clazz: Class<*>, type: Type? = null): Any? =
        reader(valueName, clazz, type) ?: null

    object NullReader : (String?, Class<*>, Type?) -> Any? {
        override fun invoke(p1: String?, p2: Class<*>, p3: Type?): Nothing? {
            return null
        }
    }
}
