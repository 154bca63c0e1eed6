/*
 * Builds a shared background coroutine scope on first use, from GlobalScope plus the name
 * "background" and a LoggingHandler context element, which is itself created once and reused.
 * launch starts blocks in that scope unless another is given.
 */
package app.support

import com.miroto.base2.extentions.LoggingHandler
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

val loggingHandlerLazy = lazy { createLoggingHandler() }
val scopeLazy = lazy { createScope() }
val dispatcherLazy = lazy { createDispatcher() }

fun createScope(): CoroutineScope {
    return GlobalScope + CoroutineName("background") + getLoggingHandler()
}

fun createDispatcher(): CoroutineDispatcher {
    return Dispatchers.Default
}

fun createLoggingHandler(): LoggingHandler {
    return LoggingHandler()
}


fun getScope() = scopeLazy.value
fun getLoggingHandler() = loggingHandlerLazy.value

/**
 * The Dispatchers.IO argument overrides any dispatcher in the scope's context, so blocks run on IO
 * threads even with a custom scope.
 */
fun launch(scope: CoroutineScope = getScope(), block: suspend CoroutineScope.() -> Unit) = scope.launch(Dispatchers.IO, block = block)
