package app.platform

import app.random.RandomSource
import app.random.ThreadLocalRandomProvider

/** What differs between platforms: adding a suppressed exception, and the default random source. */
open class PlatformBase {
    /** Calls Throwable.addSuppressed where the runtime has it, and does nothing elsewhere. */
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        runCatching {
            Throwable::class.java.getMethod("addSuppressed", Throwable::class.java).invoke(cause, exception)
        }
    }

    open fun defaultRandom(): RandomSource = object : RandomSource() {
        private val provider = ThreadLocalRandomProvider()
        override fun nextFloat(): Float = provider.getRandom().nextFloat()
        override fun nextInt(bound: Int): Int = provider.getRandom().nextInt(bound)
    }
}
