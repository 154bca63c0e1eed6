/*
 * Initialises the ad and SDK managers and waits up to 2000 ms for the SDK callback, which starts
 * ads and enables SplashAdStep; the step returns true whether the callback came in time or not.
 */
package app.launch

import android.content.Context
import android.util.Log
import app.device.AppUiUtils
import app.sdk.SdkManager
import ads.taku.AdManager
import app.ad.state.AdPlayState
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import step.LaunchStep

object SpecialSdkStep : LaunchStep {
  const val TITLE = "初始化特殊SDK"
  override fun getName(): String = TITLE
  override suspend fun execute(context: Context): Boolean {
    val resumed = AtomicBoolean(false)
    try {
      return withTimeout(2000) {
        suspendCancellableCoroutine<Boolean> { cont ->
          AdManager.init(context)
          SdkManager.initSdk(context) {
            AdManager.startSdk()
            SplashAdStep.adEnabled = true
            AdPlayState.onSdkInit(context)
            AppUiUtils.resumeOnce(cont, true, resumed)
          }
        }
      }
    } catch (e: TimeoutCancellationException) {
      Log.e("LaunchChain", "初始化特殊SDK 超时")
      // Marks resumed after a timeout, so the shared flag reads true when a late SDK callback
      // passes it to resumeOnce.
      resumed.compareAndSet(false, true)
    }
    return true
  }

}
