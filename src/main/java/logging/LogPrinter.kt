package logging

import android.util.Log

/** The printing calls of the app's Log: each level, JSON and XML (printed as given), and errors with their stack trace. */
object LogPrinter {
    @JvmStatic fun printJson(message: String) = LogCenter.log(Log.DEBUG, null, message)
    @JvmStatic fun printXml(message: String) = LogCenter.log(Log.DEBUG, null, message)
    @JvmStatic fun printDebug(message: String) = LogCenter.log(Log.DEBUG, null, message)
    @JvmStatic fun printVerbose(message: String) = LogCenter.log(Log.VERBOSE, null, message)
    @JvmStatic fun printWarn(message: String) = LogCenter.log(Log.WARN, null, message)
    @JvmStatic fun printWtf(message: String) = LogCenter.log(Log.ASSERT, null, message)
    @JvmStatic fun printError(throwable: Throwable?, message: String) =
        LogCenter.log(Log.ERROR, null, message + (throwable?.let { "\n" + Log.getStackTraceString(it) } ?: ""))
}
