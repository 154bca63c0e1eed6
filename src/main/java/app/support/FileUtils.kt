package app.support

import com.miroto.base2.extentions.alsoLog
import com.miroto.base2.manager.ActivityStackManager
import java.io.File
import java.io.IOException
import okio.BufferedSink
import okio.appendingSink
import okio.buffer

/**
 * Appends [data] to [filename] in [relativeDir]. Unless [isAbsolutePath] is set, [relativeDir]
 * is appended to the cache dir (or to the external files dir when [insideCache] is false).
 */
fun writeFile(
    relativeDir: String = "",
    filename: String,
    data: String,
    isAbsolutePath: Boolean = false,
    insideCache: Boolean = true
): File? {
    var dirPath: String = relativeDir
    if (!isAbsolutePath) {
        val f = if (insideCache) {
            ActivityStackManager.getApplication().cacheDir
        } else {
            ActivityStackManager.getApplication().getExternalFilesDir(null)
        }
        if (f != null) {
            // No separator is added: relativeDir "/logs" gives "<cacheDir>/logs", but "logs" gives
            // "<cacheDir>logs".
            dirPath = f.absolutePath + relativeDir
        } else {
            // The external files dir can be null, e.g. when storage is unavailable.
            return null
        }
    }
    val dir = File(dirPath)
    if (!dir.exists()) {
        dir.mkdirs()
    }
    // Checked after the directory is created, so blank data still leaves an empty directory.
    if (data.isBlank()) {
        return null
    }
    val f = File(dirPath + "/" + filename)
    var sink: BufferedSink? = null
    try {
        if (!f.exists()) {
            f.createNewFile()
        }
        // Appends, so existing file contents are kept.
        sink = f.appendingSink().buffer()
        sink.writeUtf8(data)
    } catch (e: Exception) {
        // Write failures are logged and give null, as blank data does.
        e.alsoLog()
        return null
    } finally {
        try {
            sink?.close()
        } catch (e: IOException) {
            e.alsoLog()
        }
    }
    return f

}
