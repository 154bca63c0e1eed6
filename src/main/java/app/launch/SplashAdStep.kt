/*
 * Decides whether the splash ad must be waited on and, if so, suspends until the launcher's
 * secondary action fires or 30 seconds pass, returning true on every path.
 */
package app.launch

import android.content.Context
import android.util.Log
import androidx.lifecycle.lifecycleScope
import app.config.OtherInfoConfig
import com.miroto.flygo.activity.LauncherActivity
import java.util.concurrent.atomic.AtomicBoolean
import app.ad.AdPlacement
import kotlin.coroutines.resume
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import step.LaunchStep

object SplashAdStep : LaunchStep {

  const val TITLE = "加载开屏广告"

  var adEnabled = false

  override fun getName() = TITLE

  override suspend fun execute(context: Context): Boolean {
    if (!adEnabled) {
      return true
    }
    if (GlobalConfigStep.configReady) {
      return true
    }
    val levelMissing = OtherInfoConfig.getLevel() == null
    // A null mask answer falls back to whether the level is missing, so with no level the
    // placement counts as masked and the step is skipped.
    if (OtherInfoConfig.isMaskAdTrackPosition(AdPlacement.OPEN_SCREEN) ?: levelMissing) {
      return true
    }
    (context as? LauncherActivity)?.apply {
      isShowError = true
    }
    val ab = AtomicBoolean(false)
    return suspendCancellableCoroutine { cont ->
      val timeJob = (context as? LauncherActivity)?.lifecycleScope?.launch {
        delay(30_000)
        // The ab flag lets only the first of the timeout and the secondary action resume the
        // continuation.
        if (ab.compareAndSet(false, true)) {
          Log.d("LaunchChain", "加载开屏广告 超时")
          cont.resume(true)
        }
      }
      (context as? LauncherActivity)?.apply {
        // Cancels the 30 s timer without resuming, so the step keeps waiting on the secondary
        // action.
        primaryAction.value = {
          timeJob?.cancel()
        }
        secondaryAction.value = {
          if (ab.compareAndSet(false, true)) {
            timeJob?.cancel()
            cont.resume(true)
          }
        }
      }
    }
  }


}
