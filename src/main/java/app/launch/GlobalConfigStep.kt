/*
 * Suspends the launch chain until the global view model reports either that initial data loaded or
 * that settings arrived, resuming true in both cases and recording in configReady which one fired
 * first.
 */
package app.launch

import android.content.Context
import androidx.activity.ComponentActivity
import app.device.AppUiUtils
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.suspendCancellableCoroutine
import step.LaunchStep

object GlobalConfigStep : LaunchStep {

  const val TITLE = "初始化全局配置"

  /**
   * Read by SplashAdStep, which skips the splash ad while this is true.
   */
  var configReady = false

  override fun getName() = TITLE

  override suspend fun execute(context: Context): Boolean {
    return suspendCancellableCoroutine { continuation ->
      val viewModel = AppUiUtils.getGlobalViewModel(context)
      val ab = AtomicBoolean(false)
      viewModel.loadInitialData {
        if (continuation.isActive) {
          configReady = true
          AppUiUtils.resumeOnce(continuation, true, ab)
        }
      }
      // The hard cast throws if the context is not a ComponentActivity.
      viewModel.settingsLiveData.observe(context as ComponentActivity) { value ->
        if (viewModel.settingsLiveData.value != null && continuation.isActive) {
          configReady = false
          AppUiUtils.resumeOnce(continuation, true, ab)
        }
      }
    }
  }
}
