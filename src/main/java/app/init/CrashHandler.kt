/*
 * Installs a process-wide uncaught exception handler. In debug mode it writes the full stack trace
 * with a timestamp to a log file. It then hands the exception to the previously installed handler
 * and ends the process.
 */
package app.init

import android.os.Process
import com.miroto.base2.extentions.Log
import com.miroto.base2.extentions.mock
import app.support.writeFile
import java.io.PrintWriter
import java.io.StringWriter
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.system.exitProcess

object CrashHandler {

    fun install() {
        // Captured before it is replaced, so the earlier handler, if there is one, still receives
        // the exception.
        val defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { t: Thread, e: Throwable ->
            try {
                mock(e)
                Log.mock(e)
                saveCrashLog(e)
                defaultUncaughtExceptionHandler?.uncaughtException(t, e)
                Process.killProcess(Process.myPid())
                exitProcess(0)
            } catch (ee: Exception) {
                ee.printStackTrace()
            }
        }
    }

    fun saveCrashLog(e: Throwable) {
        val sw = StringWriter()
        val pw = PrintWriter(sw)
        e.printStackTrace(pw)
        // Walks the cause chain, printing each cause's trace after the top-level one into the same
        // writer.
        var cause = e.cause
        while (cause != null) {
            cause.printStackTrace(pw)
            cause = cause.cause
        }
        pw.flush()
        pw.close()

        // The trace text is built in every mode, but it is written to disk only while SdkBuilder's
        // debug flag is true.
        if (SdkBuilder.isDebug()) {
            writeFile(
                "/log",
                "uncaught_exception.txt",
                "\n${SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(System.currentTimeMillis()))}\n$sw"
            )
        }
    }
}
