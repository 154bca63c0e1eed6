/*
 * Runs the launch steps one after another in the activity's lifecycle scope, stopping at the first
 * step whose execute returns false.
 */
package app.launch

import android.content.Context
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

object LaunchChain {

  val steps = listOf(
    PrivacyStep,
    StatisticsStep,
    IpLocationStep,
    GlobalConfigStep,
    SpecialSdkStep,
    SplashAdStep,
    LastLaunchStep
  )

  fun startChain(context: Context) {
    (context as? ComponentActivity)?.lifecycleScope?.launch  {
      for (step in steps) {
        Log.d("LaunchChain", "执行步骤: ${step.getName()}")
        if (!step.execute(context)) {
          Log.e("LaunchChain", "中断于: ${step.getName()}")
          break
        }
      }
    }
  }
}
