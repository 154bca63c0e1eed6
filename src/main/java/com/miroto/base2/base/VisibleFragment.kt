/*
 * Tracks whether the fragment is actually on screen: resumed, not hidden, holding a view, and with
 * a visible parent. It reports each change once through the onVisible and onInvisible hooks and
 * through visibleFlow. Lifecycle callbacks and back stack changes all re-run the same checks, and
 * the visible flag stops repeated calls from firing a hook twice.
 */
package com.miroto.base2.base

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

public open class VisibleFragment : Fragment() {
  /**
   * Last state reported; the hooks fire only when this value flips.
   */
  private var visible: Boolean = false

  private val visibleState: MutableStateFlow<Boolean> = MutableStateFlow(false)

  public val visibleFlow: StateFlow<Boolean> = visibleState.asStateFlow()

  /**
   * Added in onViewCreated and removed in onDestroyView, so back stack changes are re-checked only
   * while a view exists.
   */
  private val backStackListener: FragmentManager.OnBackStackChangedListener =
      FragmentManager.OnBackStackChangedListener {
        updateVisibility()
      }

  private fun setInvisible() {
    // Returns early when already invisible, or when every condition for being seen still holds.
    if (!visible || isResumed && !isHidden && isParentVisible()) return
    visible = false
    visibleState.value = false
    onInvisible()
  }

  private fun setVisible() {
    if (visible || !canBeVisible()) return
    visible = true
    visibleState.value = true
    onVisible()
  }

  private fun isParentVisible(): Boolean {
    var visible = true
    // A fragment with no parent fragment counts as having a visible parent.
    val parent = parentFragment ?: return true
    if (parent is VisibleFragment) {
      // A VisibleFragment parent is judged by the flag it last reported, not by its own lifecycle
      // state.
      visible = parent.visible
    } else if (!parent.isResumed || parent.isHidden) {
      visible = false
    }
    return visible
  }

  private fun canBeVisible(): Boolean {
    if (!isResumed || isHidden || view == null) return false
    return isParentVisible()
  }

  protected open fun onVisible() {
  }

  protected open fun onInvisible() {
  }

  private fun updateVisibility() {
    if (canBeVisible()) {
      setVisible()
    } else {
      setInvisible()
    }
  }

  override fun onDestroyView() {
    parentFragmentManager.removeOnBackStackChangedListener(backStackListener)
    // Goes straight to invisible without the usual checks, because the view is being torn down.
    if (visible) {
      visible = false
      visibleState.value = false
      onInvisible()
    }
    super.onDestroyView()
  }

  override fun onHiddenChanged(hidden: Boolean) {
    super.onHiddenChanged(hidden)
    if (hidden) {
      setInvisible()
    } else {
      setVisible()
    }
  }

  override fun onPause() {
    setInvisible()
    super.onPause()
  }

  override fun onResume() {
    super.onResume()
    setVisible()
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    parentFragmentManager.addOnBackStackChangedListener(backStackListener)
    updateVisibility()
  }
}
