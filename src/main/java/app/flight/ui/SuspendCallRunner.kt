package app.flight.ui

/**
 * Coroutine body that runs the wrapped suspending [block].
 *
 * @param block       suspending body.
 */
internal class SuspendCallRunner(private val block: suspend () -> Unit) {
    /**
     * Exceptions and cancellation thrown by block reach the calling coroutine unchanged.
     */
    suspend operator fun invoke() {
        block()
    }
}
