/*
 * Gates launch on the privacy agreement: a stored timestamp above zero passes at once, otherwise
 * the step waits until the launcher's dismiss action records the agreement.
 */
package app.launch

import android.content.Context
import app.support.PreferenceDelegate
import com.miroto.flygo.activity.LauncherActivity
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import step.LaunchStep

object PrivacyStep : LaunchStep {

  const val TITLE = "隐私协议弹窗"

  override fun getName() = TITLE

  override suspend fun execute(context: Context): Boolean {
    // Backed by preferences under IS_AGREEMENT with default 0L, so a first launch reads 0 and
    // takes the waiting branch.
    var isAgreement by PreferenceDelegate({ "IS_AGREEMENT" }, Long::class.javaObjectType, 0L)
    return if (isAgreement <= 0) {
      suspendCancellableCoroutine<Boolean> { continuation ->
        (context as? LauncherActivity)?.apply {
          isShowLoading = true
          dismissAction.value = {
            isAgreement = System.currentTimeMillis()
            continuation.resume(true)
          }
        }
      }
    } else {
      true
    }
  }
}
