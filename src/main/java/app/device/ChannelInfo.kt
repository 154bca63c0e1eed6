/*
 * Reads the app's version code and an integer channel value from the manifest's application
 * meta-data. The version read catches any exception and returns 0.
 */
package app.device

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import com.miroto.base2.manager.ActivityStackManager

object ChannelInfo {
    fun getVersionCode(context: Context): Int {
        return try {
            val packageManager = context.packageManager
            // 获取应用信息
            val packageInfo = packageManager.getPackageInfo(context.packageName, 0)
            // 获得版本号
            packageInfo.versionCode
        } catch (e: Exception) {
            // 获取版本号的时候发生异常
            0
        }
    }

    /**
     * 获取渠道信息
     *
     * @throws PackageManager.NameNotFoundException 找不到渠道信息时抛出异常
     */
    fun getChannelCode(
        content: Context = ActivityStackManager.getApplicationContext()
    ): Int {
        // The package name always comes from ActivityStackManager's application context, not from
        // the passed context. A missing meta-data key yields 0.
        return content.packageManager.getApplicationInfo(
            ActivityStackManager.getApplicationContext().packageName,
            PackageManager.GET_META_DATA
        ).metaData.getInt("UMENG_CHANNEL", 0)
    }

}
