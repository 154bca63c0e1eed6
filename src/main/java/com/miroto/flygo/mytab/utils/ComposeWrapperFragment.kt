/*
 * Hosts one registered Compose tab inside a fragment. newInstance stores the tab key in the
 * arguments, and onCreateView resolves that key and builds a ComposeView. During composition, that
 * view looks up the tab in TabRegistry and takes the event center and state from the hosting
 * activity. The tab's content renders only when the activity is a TabHost, the tab exists and its
 * spec is Composable; otherwise the view stays empty.
 */
package com.miroto.flygo.mytab.utils

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import app.tabs.TabEventLocals.LocalTabEventCenter
import app.tabs2.TabRegistry
import app.tabs2.TabSpec
import customtab.TabHost

class ComposeWrapperFragment : Fragment() {

    companion object {
        /**
         * Stores the key twice, as "tabKey" and as "tag" with a "tab_" prefix, so onCreateView can
         * recover it from either; for example, key "home" gives tag "tab_home".
         */
        fun newInstance(tabKey: String): ComposeWrapperFragment {
            val fragment = ComposeWrapperFragment()
            val args = Bundle().apply {
                putString("tabKey", tabKey)
                putString("tag", "tab_$tabKey")
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A blank tabKey falls back to the tag with its "tab_" prefix removed
        val key = arguments?.getString("tabKey")?.takeUnless { it.isBlank() }
            ?: (arguments?.getString("tag") ?: tag)?.removePrefix("tab_")
            ?: return View(requireContext())

        // An activity that is not a TabHost leaves tabHost null, which later suppresses the
        // content instead of throwing.
        val tabHost = activity as? TabHost

        return ComposeView(requireContext()).apply {
            setContent {
                val center = tabHost?.tabStateHolder()
                val state = tabHost?.tabState()

                // These lookups run inside setContent, so they happen during composition rather
                // than when the view is created.
                val tab = TabRegistry.getTab(key)
                val spec = tab?.spec()
                val content = (spec as? TabSpec.Composable)?.content

                // If any piece is missing, nothing is drawn. Otherwise content receives the host's
                // state, and LocalTabEventCenter exposes the holder to the tab's composables.
                if (center != null && state != null && content != null) {
                    CompositionLocalProvider(
                        LocalTabEventCenter provides center
                    ) {
                        content(state)
                    }
                }
            }
        }
    }
}
