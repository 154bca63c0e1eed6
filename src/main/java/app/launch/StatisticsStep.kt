package app.launch

import android.content.Context
import app.sdk.SdkManager
import step.LaunchStep

/** After consent: starts analytics (Umeng) and reads the device ids that requests carry. */
object StatisticsStep : LaunchStep {
  const val TITLE = "初始化统计与设备标识"
  override fun getName(): String = TITLE
  override suspend fun execute(context: Context): Boolean {
    SdkManager.initUmeng(context)
    SdkManager.fetchOaid(context, true)
    return true
  }
}
