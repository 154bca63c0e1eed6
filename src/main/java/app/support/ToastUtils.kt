/*
 * Each new toast cancels the previous one kept in lastToast, so only the newest stays up, and a
 * null message shows nothing. A maker set through setToastMaker builds the toast when it returns
 * non-null; otherwise Toast.makeText with the application context is used. showAsToast and show go
 * through runOnMainOrPost, while showToast runs on the caller's thread.
 */
package app.support

import android.content.Context
import android.widget.Toast
import com.miroto.base2.manager.ActivityStackManager

var lastToast: Toast? = null
private var toastMaker: ((context: Context, msg: CharSequence, duration: Int) -> Toast?)? = null

fun setToastMaker(maker: (context: Context, msg: CharSequence, duration: Int) -> Toast?) {
    toastMaker = maker
}


fun CharSequence?.showAsToast(duration: Int = Toast.LENGTH_SHORT) {
    runOnMainOrPost { showToast(duration) }
}


fun CharSequence?.showToast(duration: Int) {
    try {
        if (this == null) return
        lastToast?.cancel()
        val newToast = toastMaker?.invoke(ActivityStackManager.getApplicationContext(), this, duration)
            ?: Toast.makeText(ActivityStackManager.getApplicationContext(), this, duration)
        lastToast = newToast
        newToast.show()
    } catch (e: Throwable) {
        e.printStackTrace()
    }


}

fun CharSequence?.show(duration: Int = Toast.LENGTH_SHORT) = showAsToast(duration)

fun show(message: CharSequence?) = message.showAsToast()

fun showToast(message: CharSequence?) = message.showToast(Toast.LENGTH_SHORT)
