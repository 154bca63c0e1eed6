/*
 * Holds composable lambdas for the query screen's list header items and its dialog button labels.
 * They are created once, so every caller gets the same lambda instances.
 */
package app.flight.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.miroto.flygo.R
import com.miroto.flygo.views.popularRoutesTitleEntry

object QueryScreenSingletons {
    /**
     * The logo is decorative. Its contentDescription is null, so accessibility services skip it.
     */
    val logoItem: @Composable LazyItemScope.() -> Unit = {
        Image(
            painter = painterResource(R.mipmap.ic_query_logo),
            contentDescription = null,
            modifier = Modifier.padding(horizontal = 2.dp)
        )
    }

    /**
     * Wraps popularRoutesTitleEntry so it can be used as a lazy list item.
     */
    val popularRoutesTitleItem: @Composable LazyItemScope.() -> Unit = {
        popularRoutesTitleEntry()
    }


    /**
     * The confirm and cancel labels use the same subject color. Their RowScope receivers suit
     * button content slots.
     */
    val confirmText: @Composable RowScope.() -> Unit = {
        Text(text = "确定", color = colorResource(R.color.subject))
    }
    val cancelText: @Composable RowScope.() -> Unit = {
        Text(text = "取消", color = colorResource(R.color.subject))
    }
}
