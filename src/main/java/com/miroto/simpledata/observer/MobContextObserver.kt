/*
 * Lifecycle observer that reports page start and end to MobclickAgent under a fixed page name,
 * pairing onResume/onPageStart on resume and onPause/onPageEnd on pause. A Context is resolved
 * from the owner on every callback. Owners that are neither a Context nor either Fragment type
 * produce no reports.
 */
package com.miroto.simpledata.observer

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.umeng.analytics.MobclickAgent

class MobContextObserver(
    private val pageName: String
) : DefaultLifecycleObserver {

    fun resolveContext(owner: LifecycleOwner): Context? {
        return when (owner) {
            is Context -> owner
            is Fragment -> owner.context
            is android.app.Fragment -> owner.activity
            else -> null
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        val context = resolveContext(owner) ?: return
        MobclickAgent.onPause(context)
        MobclickAgent.onPageEnd(pageName)
    }

    override fun onResume(owner: LifecycleOwner) {
        val context = resolveContext(owner) ?: return
        MobclickAgent.onResume(context)
        MobclickAgent.onPageStart(pageName)
    }
}
