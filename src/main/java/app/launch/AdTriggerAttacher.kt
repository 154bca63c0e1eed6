package app.launch

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import app.ad.trigger.AdTrigger
import kotlinx.coroutines.launch

/** Attaches the background ad triggers to a page: they run for as long as its activity lives. */
object AdTriggerAttacher {
    fun attach(activity: Activity) {
        (activity as? ComponentActivity)?.lifecycleScope?.launch { AdTrigger.execute(activity) }
    }
}
