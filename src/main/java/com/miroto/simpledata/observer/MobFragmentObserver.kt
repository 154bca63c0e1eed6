/*
 * Reports page start on resume and page end on pause to MobclickAgent using pageName. pageName is
 * read at each callback and is passed even while null.
 */
package com.miroto.simpledata.observer

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.umeng.analytics.MobclickAgent

class MobFragmentObserver : DefaultLifecycleObserver {

    var pageName: String? = null

    override fun onResume(owner: LifecycleOwner) {
        MobclickAgent.onPageStart(pageName)
    }

    override fun onPause(owner: LifecycleOwner) {
        MobclickAgent.onPageEnd(pageName)
    }
}
