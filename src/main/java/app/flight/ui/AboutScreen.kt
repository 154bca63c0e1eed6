/*
 * Shows an about page inside a scaffold with a back bar: a centered logo, the app name and a fixed
 * version label near the top, and a footer text from app settings pinned to the bottom. Back
 * handling goes through onBackClick, which prefers the caller's callback.
 */
package app.flight.ui

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.device.AppUiUtils
import app.config.AppConfig
import com.miroto.flygo.R

/**
 * 关于页面。
 *
 * @param onBack 返回回调；传 `null` 时默认取 `finish()`。
 */
@Composable
fun AboutScreen(onBack: (() -> Unit)? = null) {
    val context = LocalContext.current
    // Falls back to finishing the host Activity; if the context is not an Activity, the safe cast
    // yields null and the click does nothing.
    val onBackClick: () -> Unit = {
        if (onBack != null) onBack() else (context as? Activity)?.finish()
    }
    Scaffold(
        topBar = { CenterViewTopBar(onBackClick = onBackClick, title = { Text("关于") }) },
        containerColor = Color.White
    ) { innerPadding ->

        Column(modifier = Modifier.padding(innerPadding)) {
            // The header block is full width so its children can be centered horizontally, and it
            // sits 155dp below the top bar.
            Column(
                Modifier
                    .fillMaxWidth()
                    .padding(top = 155.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Clip comes after size, so the 77dp logo is cut to 13dp rounded corners.
                Image(
                    painterResource(R.drawable.ic_launcher_adaptive),
                    "App Logo",
                    Modifier
                        .size(77.dp)
                        .clip(RoundedCornerShape(13.dp))
                )
                Text(
                    AppUiUtils.getAppName(context),
                    Modifier.padding(top = 14.dp),
                    colorResource(R.color.black_white),
                    16.sp
                )
                Text(
                    "v1.0.1",
                    Modifier.padding(top = 4.dp),
                    colorResource(R.color.c8A8A8E_555555),
                    12.sp
                )
            }
            // Takes all remaining height of the outer Column, which pushes the footer text to the
            // bottom edge.
            Spacer(Modifier.weight(1f))
            // Reads the WebsiteRecords entry of otherInfoSetting; when the map is null or lacks
            // that key, it falls back to an empty string.
            Text(
                AppConfig.getOrCreateSetting()
                    .otherInfoSetting?.get("WebsiteRecords") ?: "",
                Modifier
                    .fillMaxWidth()
                    .padding(bottom = 52.dp)
                    .padding(horizontal = 16.dp),
                colorResource(R.color.c8A8A8E_555555),
                12.sp,
                textAlign = TextAlign.Center,
                lineHeight = 18.sp
            )
        }


    }
}
