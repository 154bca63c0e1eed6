/*
 * Renders a settings screen as a vertical list of tappable rows, each drawn by SettingItem and
 * wired to a private helper that receives the composition's Context. Each helper either launches
 * SecondMainActivity with a MainType, opens it as a web view with a [title, url] parameter list,
 * or hands a group number to QqGroupOpener. Two helpers read their URL from AppConfig's
 * appUrlSetting map and do nothing when the key is absent, while the contact helper falls back to
 * a string resource. The rows keep no state of their own.
 */
package app.flight.ui

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.config.AppConfig
import app.device.AppUiUtils
import app.tabs.QqGroupOpener
import com.miroto.base2.extentions.getString
import com.miroto.flygo.R
import com.miroto.flygo.activity.SecondMainActivity
import com.miroto.flygo.data.MainType

@Composable
fun ProfileScreen(tabKey: String, isFullScreenState: MutableState<Boolean>) {
    // Read once during composition so the click lambdas, which run outside composition where
    // LocalContext cannot be read, can pass it on to the helpers.
    val context = LocalContext.current

    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFFF6F6F6))
    ) {
        // As the first child of the outer Box it is drawn beneath the Column, so the gradient from
        // AppUiUtils.applyGreenGradient sits behind the title and rows.
        Box(
            modifier = AppUiUtils.applyGreenGradient(Modifier.fillMaxSize())
        )

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 69.dp)
        ) {
            Text(
                text = "系统设置",
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                color = Color.White
            )
            Spacer(modifier = Modifier.height(17.dp))
            // spacedBy puts 12dp only between rows, not before the first or after the last; the
            // 16dp horizontal inset makes each row span the width minus 32dp.
            Column(
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
            ) {
                // The order of these calls is the top-to-bottom order of the rows.
                SettingItem("航班收藏") { openFavorites(context) }
                SettingItem("用户协议") { openUserAgreement(context) }
                SettingItem("隐私政策") { openPrivacyPolicy(context) }
                SettingItem("权限说明") { openPermissions(context) }
                SettingItem("个人信息收集") { openPersonalInfo(context) }
                SettingItem("关于我们") { openAbout(context) }
                SettingItem("联系客服") { openQqGroup(context) }
            }
        }
    }
}

private fun openFavorites(context: Context) {
    SecondMainActivity.start(context, MainType.FAVORITE_LIST)
}

private fun openPersonalInfo(context: Context) {
    // If appUrlSetting is null or lacks "PersonalInfo", url is null and the tap does nothing, with
    // no message to the user.
    val url = AppConfig.instance.getOrCreateSetting().appUrlSetting?.get("PersonalInfo")
    if (url != null) {
        // Web-view parameters are ordered title first, then URL, the same order used by the other
        // web-view helpers.
        SecondMainActivity.startWithParams(context, MainType.WEB_VIEW, listOf("个人信息收集", url))
    }
}

private fun openAbout(context: Context) {
    SecondMainActivity.start(context, MainType.ABOUT)
}

private fun openQqGroup(context: Context) {
    // The elvis fallback covers both a null map and a missing "QQGroup" key, so unlike the URL
    // helpers this tap always reaches openGroupCard.
    val qqGroup = AppConfig.instance.getOrCreateSetting().otherInfoSetting?.get("QQGroup")
        ?: getString(R.string.qq_group)
    QqGroupOpener.openGroupCard(context, qqGroup)
}

private fun openUserAgreement(context: Context) {
    // The URL is fixed here rather than read from AppConfig, so changing it needs a code change.
    SecondMainActivity.startWithParams(
        context,
        MainType.WEB_VIEW,
        listOf("用户协议", "https://pages.example/static?id=1&&appid=YOUR_APP_ID")
    )
}

private fun openPrivacyPolicy(context: Context) {
    SecondMainActivity.startWithParams(
        context,
        MainType.WEB_VIEW,
        listOf("隐私政策", "https://pages.example/static?id=2&&appid=YOUR_APP_ID")
    )
}

private fun openPermissions(context: Context) {
    // Same null handling as openPersonalInfo, using the "PermissionUrl" key.
    val url = AppConfig.instance.getOrCreateSetting().appUrlSetting?.get("PermissionUrl")
    if (url != null) {
        SecondMainActivity.startWithParams(context, MainType.WEB_VIEW, listOf("权限说明", url))
    }
}

@Composable
private fun SettingItem(title: String, onClick: () -> Unit) {
    // Modifier order matters: clip comes before background so the white fill has 8dp rounded
    // corners, clickable follows clip so the ripple is clipped too, and padding comes last so it
    // insets only the content while the whole 53dp row stays tappable.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier
            .fillMaxWidth()
            .height(53.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(Color.White)
            .clickable(onClick = onClick)
            .padding(start = 16.dp)
    ) {
        // weight(1f) takes all width left over after the image, which pushes the arrow to the
        // right edge.
        Text(
            text = title,
            fontSize = 16.sp,
            color = Color.Black,
            modifier = Modifier.weight(1f)
        )
        // A null contentDescription makes accessibility services skip the arrow, leaving the title
        // text to describe the row.
        Image(
            painter = painterResource(R.mipmap.ic_right),
            contentDescription = null,
            modifier = Modifier.padding(end = 11.dp)
        )
    }
}
