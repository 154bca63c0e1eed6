/*
 * Drives one FragmentContainerView from Compose. After each update it posts a transaction that
 * hides the other tabs' fragments and shows or adds the selected one under the tag tab_<key>. It
 * then commits at once and tells TabStateHolder which tab is selected.
 */
package app.mytab

import android.content.Context
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import app.tabs.AppTabConfig
import app.tabs.TabStateHolder
import com.miroto.flygo.R
import com.miroto.flygo.mytab.utils.ComposeWrapperFragment

/**
 * The home page's content: one ComposeWrapperFragment per tab in the unified tab container, the
 * one for [value] shown and the others hidden, so each page keeps its state while away.
 */
@Composable
fun TabPages(
    configs: List<AppTabConfig>,
    context: Context,
    value: String,
    isFullScreenState: MutableState<Boolean>,
    onValueChange: (String) -> Unit,
    tabStateHolder: TabStateHolder
) {
    // The context must be a FragmentActivity, or this cast throws ClassCastException.
    val fragments = (context as FragmentActivity).supportFragmentManager
    AndroidView(
        modifier = Modifier.fillMaxSize(),
        factory = { FragmentContainerView(it).apply { id = R.id.unified_tab_container } },
        update = { container ->
            container.post {
                // A transaction after the state is saved would throw, so the work is skipped then;
                // a value matching no config also leaves the current pages untouched.
                if (fragments.isStateSaved || configs.none { it.key == value }) return@post
                val transaction = fragments.beginTransaction()
                configs.forEach { config ->
                    val tag = "tab_${config.key}"
                    val fragment = fragments.findFragmentByTag(tag)
                    when {
                        config.key != value -> fragment?.let { transaction.hide(it) }
                        fragment == null -> transaction.add(container.id, ComposeWrapperFragment.newInstance(config.key), tag)
                        else -> transaction.show(fragment)
                    }
                }
                // commitNow applies the transaction before selectTab runs, so the holder learns of
                // the tab only after its fragment is shown.
                transaction.commitNow()
                tabStateHolder.selectTab(value)
            }
        }
    )
}
