package logging

import android.util.Log

/** A sink of log lines; [isLoggable] decides for each level and tag whether [log] gets them. */
interface LogAdapter {
    fun isLoggable(level: Int, tag: String?): Boolean
    fun log(level: Int, tag: String?, message: String)
}

/** Prints through android.util.Log under the config's tag and from the config's level up. */
open class ConfigLogAdapter(private val config: LogConfig) : LogAdapter {
    override fun isLoggable(level: Int, tag: String?): Boolean = level >= config.level

    override fun log(level: Int, tag: String?, message: String) {
        val text = if (config.format >= 1) "[${Thread.currentThread().name}] $message" else message
        Log.println(level, tag ?: config.tag, text)
    }
}

/** Prints everything through android.util.Log under the caller's tag. */
open class DefaultLogAdapter : LogAdapter {
    override fun isLoggable(level: Int, tag: String?): Boolean = true

    override fun log(level: Int, tag: String?, message: String) {
        Log.println(level, tag ?: "log", message)
    }
}
