/*
 * Shows a progress spinner above a centered grey message, horizontally centered across the full
 * width the caller's modifier allows.
 */
package app.flight.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.miroto.flygo.R

/**
 * Shared loading indicator: a progress spinner followed by a message.
 *
 * @param message the text shown under the spinner.
 */
@Composable
fun CommonLoadingView(
    modifier: Modifier = Modifier,
    message: String,
) {
    // fillMaxWidth is chained after the caller's modifier, so the box spans the width and
    // Alignment.Center can center the column in it.
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        // spacedBy puts 10 dp only between the spinner and the text, not around them.
        Column(
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            CircularProgressIndicator(
                color = colorResource(R.color.subject),
                strokeWidth = 3.dp,
            )
            // TextAlign.Center keeps every wrapped line of a long message centered under the
            // spinner.
            Text(
                text = message,
                color = Color(0xFF8A8A8E),
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
            )
        }
    }
}
