package app.channels

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException

/**
 * 创建取消处理器，用于处理未投递的元素。
 */
internal fun <E> makeCancelHandler(handler: (E) -> Unit, value: E, context: CoroutineContext): (Throwable) -> Unit =
    object : (Throwable) -> Unit {
        // The cancellation cause is ignored, so the handler runs for the element whatever the
        // cause.
        override fun invoke(cause: Throwable) =
            reportUndelivered(handler, value, context)
    }

/**
 * 报告未投递的元素异常。
 */
@OptIn(InternalCoroutinesApi::class)
internal fun <E> reportUndelivered(handler: (E) -> Unit, value: E, context: CoroutineContext) {
    // Passing null means a throwing handler always yields a new UndeliveredElementException. A
    // null result means the handler returned normally.
    val result = callUndeliveredElement(handler, value, null)
    result?.let { handleCoroutineException(context, it) }
}

/**
 * 调用未投递元素的处理函数。
 *
 * @param onUndeliveredElement the lambda to be called.
 * @param element the reported element.
 * @param undeliveredElementException an existing exception to which an exception thrown by
 * [onUndeliveredElement] is added as suppressed.
 * @return a new [UndeliveredElementException] wrapping the thrown exception if [onUndeliveredElement]
 * throws and [undeliveredElementException] is null or has that exception as its cause;
 * otherwise [undeliveredElementException].
 */
internal fun <E> callUndeliveredElement(
    onUndeliveredElement: (E) -> Unit,
    element: E,
    undeliveredElementException: UndeliveredElementException? = null
): UndeliveredElementException? {
    return try {
        onUndeliveredElement(element)
        undeliveredElementException
    } catch (ex: Throwable) {
        // an existing undeliveredElementException gets ex added as a suppressed exception
        if (undeliveredElementException == null || undeliveredElementException.cause === ex) {
            UndeliveredElementException("Exception in undelivered element handler for $element", ex)
        } else {
            undeliveredElementException.addSuppressed(ex)
            undeliveredElementException
        }
    }
}
