/*
 * State lives in one dialog field and one main-thread Handler. show() first calls dismiss(),
 * cancelling any pending timeout and closing the old dialog, then opens the new one and posts the
 * timeout.
 */
package app.widget

import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.TextView
import com.miroto.base2.R

/** One loading dialog at a time (base2's dialog_loading), closed by dismiss() or after its timeout. */
object LoadingHelper {
    private var dialog: Dialog? = null
    private val handler = Handler(Looper.getMainLooper())
    /**
     * One shared Runnable instance, so removeCallbacks in dismiss() cancels exactly what show()
     * posted.
     */
    private val timeoutDismiss = Runnable { dismiss() }

    fun show(context: Context, message: String, timeout: Long) {
        dismiss()
        dialog = Dialog(context, R.style.CustomLoadingDialog).apply {
            setContentView(R.layout.dialog_loading)
            findViewById<TextView>(R.id.tvLoadingMsg)?.text = message
            setCancelable(false)
            show()
        }
        handler.postDelayed(timeoutDismiss, timeout)
    }

    fun dismiss() {
        handler.removeCallbacks(timeoutDismiss)
        dialog?.takeIf { it.isShowing }?.dismiss()
        dialog = null
    }
}
