package logging

import android.util.Log

/**
 * A [LogConfig] built step by step. [format] 0 prints the bare message; from 1 on the calling
 * thread's name comes first.
 */
class StandardLogConfig private constructor(
    override val level: Int,
    override val format: Int,
    override val tag: String
) : LogConfig {

    class Builder internal constructor() {
        private var level = Log.VERBOSE
        private var format = 0
        private var tag = "log"

        fun setLevel(level: Int) = apply { this.level = level }
        fun setFormat(format: Int) = apply { this.format = format }
        fun setTag(tag: String) = apply { this.tag = tag }
        fun build(): LogConfig = StandardLogConfig(level, format, tag)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}
