/*
 * Shows a modal consent card over a dimmed screen and reports the user's choice through the two
 * callbacks. The body text is an annotated string in which two bracketed spans are clickable links
 * that open the user agreement and the privacy policy using the captured context. The function
 * holds no state of its own, so what agreeing or rejecting does, and when the popup goes away, is
 * left to the caller.
 */
package agreement

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.miroto.flygo.R
import com.miroto.flygo.data.gotoPrivacyPolicy
import com.miroto.flygo.data.gotoUserAgreementUrl

/**
 * The first-run consent: what the app collects, links to the user agreement and the privacy
 * policy, and agree or reject.
 */
@Composable
fun AgreementPopup(onAgree: () -> Unit, onReject: () -> Unit) {
    // The context is read here because the link callbacks run on click, outside composition, where
    // LocalContext.current cannot be read.
    val context = LocalContext.current
    // One color resource styles both links and the agree button.
    val linkStyle = TextLinkStyles(SpanStyle(color = colorResource(R.color.subject)))
    val text = buildAnnotatedString {
        append("欢迎使用飞购！我们依据相关法律制定了")
        // Only the span appended inside withLink is clickable, and tapping it runs this lambda
        // rather than opening a URL by itself.
        withLink(LinkAnnotation.Clickable("agreement", linkStyle) { gotoUserAgreementUrl(context) }) { append("《用户协议》") }
        append("和")
        withLink(LinkAnnotation.Clickable("privacy", linkStyle) { gotoPrivacyPolicy(context) }) { append("《隐私政策》") }
        append("，请您在使用前仔细阅读并充分理解。为向您提供航班查询、盯价与出行工具服务，我们会在您同意后收集必要的设备信息。")
    }
    // 0x99000000 is ARGB, so black at alpha 0x99 (153 of 255, about 60%) covers the screen behind
    // the centered card.
    Box(modifier = Modifier.fillMaxSize().background(Color(0x99000000)), contentAlignment = Alignment.Center) {
        // Padding order matters: the first 32dp is margin outside the white rounded background,
        // and the 20dp after it is spacing inside the card.
        Column(
            modifier = Modifier.padding(32.dp).background(Color.White, RoundedCornerShape(16.dp)).padding(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(14.dp)
        ) {
            Image(painterResource(R.mipmap.image_icon_protect), contentDescription = null, modifier = Modifier.size(56.dp))
            Text("用户协议与隐私政策", fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
            Text(text, fontSize = 14.sp, color = Color(0xFF333333))
            // With weight 1f each, the two buttons split equally the row width left after the 12dp
            // gap.
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                OutlinedButton(onClick = onReject, modifier = Modifier.weight(1f)) { Text("不同意", color = Color(0xFF666666)) }
                Button(
                    onClick = onAgree,
                    modifier = Modifier.weight(1f),
                    colors = ButtonDefaults.buttonColors(containerColor = colorResource(R.color.subject))
                ) { Text("同意", color = Color.White) }
            }
        }
    }
}
