package app.util

/** The encoded path of the request in flight, recorded before it is sent and cleared once its response is read. */
object PathConfig {
    @Volatile
    private var currentPath = ""

    fun recordPath(path: String) {
        currentPath = path
    }

    fun getCurrentPath(): String = currentPath

    fun clear() {
        currentPath = ""
    }
}
