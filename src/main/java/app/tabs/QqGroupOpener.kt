/*
 * Opens a group's profile card by firing a VIEW intent with an mqqapi card URI built from the
 * group number. If starting it throws, a long toast shows the number and the error is logged.
 */
package app.tabs

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import app.support.show
import com.miroto.base2.extentions.Log

/**
 * QQ 群跳转
 *
 * 通过 Intent(VIEW, mqqapi://card/show_pslcard) 唤起 QQ 群资料卡；
 * 唤起失败时 toast 提示安装手机版 QQ 并显示群号。
 */
object QqGroupOpener {
    fun openGroupCard(context: Context, qqNum: String) {
        if (qqNum.isEmpty()) return
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("mqqapi://card/show_pslcard?src_type=internal&version=1&uin=$qqNum&card_type=group&source=external")
        ).apply {
            // NEW_TASK lets a non-activity context, such as the application, start the activity.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            "请安装手机版QQ 群号：$qqNum".show(Toast.LENGTH_LONG)
            Log.a(e)
        }
    }
}
