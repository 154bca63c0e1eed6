@file:JvmName("GlobalVMLocals")

package locals

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import com.miroto.simpledata.viewmodel.GlobalVM

/** The app-wide GlobalVM, provided by the activities to their screens. */
@get:JvmName("getLocalGlobalVM")
val LocalGlobalViewModel: ProvidableCompositionLocal<GlobalVM> =
    staticCompositionLocalOf { error("LocalGlobalViewModel not provided") }
