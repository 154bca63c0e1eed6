package logging

import java.util.concurrent.CopyOnWriteArrayList

/** Hands each log line to every adapter that accepts its level and tag. */
object LogCenter {
    private val adapters = CopyOnWriteArrayList<LogAdapter>()

    fun addAdapter(adapter: LogAdapter) {
        adapters.add(adapter)
    }

    fun log(level: Int, tag: String?, message: String) {
        adapters.filter { it.isLoggable(level, tag) }.forEach { it.log(level, tag, message) }
    }
}
