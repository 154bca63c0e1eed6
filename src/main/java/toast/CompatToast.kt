package toast

import android.content.Context
import android.widget.Toast

/** Makes toasts on the application context, so a toast outlives the activity that asked for it. */
object CompatToast {
    @JvmStatic
    fun makeText(context: Context, text: CharSequence, duration: Int): Toast =
        Toast.makeText(context.applicationContext, text, duration)
}
