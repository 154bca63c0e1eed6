package app.device

import android.content.pm.ApplicationInfo
import com.miroto.base2.manager.ActivityStackManager

object DebugFlags {
    /** Whether the installed app is a debuggable build (android:debuggable in its manifest). */
    fun isDebuggable(): Boolean =
        ActivityStackManager.getApplicationContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
}
