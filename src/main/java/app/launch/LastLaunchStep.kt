package app.launch

import android.content.Context
import app.sdk.SdkManager
import com.miroto.flygo.activity.MainActivity
import step.LaunchStep

/** Hands off to the home screen and closes the launcher. */
object LastLaunchStep : LaunchStep {
  const val TITLE = "进入首页"
  override fun getName(): String = TITLE
  override suspend fun execute(context: Context): Boolean {
    SdkManager.navigateTo(context, MainActivity::class.java)
    return true
  }
}
