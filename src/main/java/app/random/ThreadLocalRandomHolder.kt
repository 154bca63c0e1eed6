/*
 * Hands each calling thread its own java.util.Random, created lazily on that thread's first
 * getRandom call.
 */
package app.random

import java.util.Random

class ThreadLocalRandomHolder : RandomProvider() {
    @JvmField
    val threadRandom = object : ThreadLocal<Random>() {
        override fun initialValue(): Random = Random()
    }

    override fun getRandom(): Random {
        return threadRandom.get()
    }
}
