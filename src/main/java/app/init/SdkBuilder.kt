/*
 * Provides a fluent, single-instance setup entry point. with(app) registers the Application with
 * ActivityStackManager and returns the shared builder. Each builder method hands a callback to a
 * global setter or runs an action, then returns the builder for chaining. A process-wide debug
 * flag is held in a StateFlow; isDebug reads it, and CrashHandler checks it before writing crash
 * logs. Chain order matters, because withDebug reads the flag at call time.
 */
package app.init

import android.app.Application
import android.content.Context
import android.widget.Toast
import com.miroto.base2.extentions.setEventHandler
import com.miroto.base2.extentions.setThrowableHandler
import com.miroto.base2.manager.ActivityStackManager
import app.support.setReader
import app.support.setStringifier
import app.support.setToastMaker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.lang.reflect.Type

class SdkBuilder private constructor(){

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls still receive one
         * instance.
         */
        private val lazyInstance: Lazy<SdkBuilder> = lazy { SdkBuilder() }

        fun with(app: Application) : SdkBuilder {
            ActivityStackManager.init(app)
            return getInstance()
        }

        fun getInstance() = lazyInstance.value

        @JvmField
        val debug = MutableStateFlow(false)
        fun isDebug() = debug.value
    }

    /**
     * Runs the action on an IO thread in a fresh scope that nothing cancels. The flag is read when
     * the coroutine starts, not when launch is called, so it can reflect a debug() call chained
     * afterwards.
     */
    fun launch(action: (isDebug: Boolean) -> Unit): SdkBuilder {
        CoroutineScope(Dispatchers.IO).launch{
            action(isDebug())
        }
        return this
    }

    fun registerParser(reader: (str: String, cls: Class<*>, typ: Type) -> Any): SdkBuilder {
        setReader(reader)
        return this
    }

    fun installCrashHandler(): SdkBuilder {
        CrashHandler.install()
        return this
    }

    fun debug(debug: Boolean): SdkBuilder {
        SdkBuilder.debug.value = debug
        return this
    }

    fun registerEventHandler(eventHandler: (context: Context, msg: String) -> Unit): SdkBuilder {
        setEventHandler(eventHandler)
        return this
    }

    fun logger(configure: () -> Unit): SdkBuilder {
        configure()
        return this
    }

    fun registerToastMaker(toastMaker: (context: Context, text: CharSequence, duration: Int) -> Toast): SdkBuilder {
        setToastMaker(toastMaker)
         return this
    }

    fun registerThrowableHandler(throwableHandler: (context: Context, throwable: Throwable) -> Unit): SdkBuilder {
        setThrowableHandler(throwableHandler)
        return this
    }

    fun withDebug(action: (Boolean) -> Unit): SdkBuilder {
        action.invoke(debug.value)
        return this
    }

    fun registerStringifier(writer: (any: Any?) -> String): SdkBuilder {
        setStringifier(writer)
        return this
    }
}
