/*
 * Provides two shared pieces of button content for a row, confirm and cancel, each of which draws
 * a fixed Text label in the R.color.subject color.
 */
package app.flight.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.miroto.flygo.R

internal object FlightInfoListSingletons {
    /**
     * Each lambda is stored once in the object, so every caller gets the same instance, and
     * rendering passes the row scope straight to the matching text object.
     */
    val confirmLambda: @Composable() (RowScope.() -> Unit) =
        @Composable {
            ConfirmButtonText.render(this)
        }

    val cancelLambda: @Composable() (RowScope.() -> Unit) =
        @Composable {
            CancelButtonText.render(this)
        }

    internal object ConfirmButtonText {
        @Composable
        fun render(scope: RowScope) {
            Text(
                text = "确定",
                color = colorResource(id = R.color.subject),
            )
        }
    }

    internal object CancelButtonText {
        @Composable
        fun render(scope: RowScope) {
            Text(
                text = "取消",
                color = colorResource(id = R.color.subject),
            )
        }
    }
}
