package step

import android.content.Context

/** One step run in order at launch (and the IP-location report): a false result stops the steps after it. */
interface LaunchStep {
    fun getName(): String

    suspend fun execute(context: Context): Boolean
}
