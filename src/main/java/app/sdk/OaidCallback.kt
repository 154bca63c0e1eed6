package app.sdk

import android.util.Log

/** What OaidHelper.init reports back; a failure is logged unless the caller adds more. */
interface OaidCallback {
    fun onFailure(errorMsg: String, e: Exception) {
        Log.w("my_oaid", "OAID 获取失败: $errorMsg", e)
    }
}
