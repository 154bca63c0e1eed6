/*
 * Declares an abstract source of random floats and bounded ints; its companion Default forwards
 * both calls to the source that Platform.current supplies, fetched once when the companion
 * initializes.
 */
package app.random

import app.platform.Platform
import java.io.Serializable

abstract class RandomSource {
    abstract fun nextFloat(): Float

    abstract fun nextInt(bound: Int): Int

    companion object Default : RandomSource(), Serializable {
        private val defaultRandom: RandomSource = Platform.current.defaultRandom()

        override fun nextFloat(): Float {
            return defaultRandom.nextFloat()
        }

        override fun nextInt(bound: Int): Int {
            return defaultRandom.nextInt(bound)
        }

        /**
         * Replaces this instance with [SerializedDefaultRandomSource] during serialization.
         */
        private fun writeReplace(): Any = SerializedDefaultRandomSource

        /**
         * Deserializing this marker resolves to Default, so the singleton stays unique across
         * serialization.
         */
        object SerializedDefaultRandomSource : Serializable {
            private const val serialVersionUID: Long = 0

            private fun readResolve(): Any = Default
        }
    }
}
