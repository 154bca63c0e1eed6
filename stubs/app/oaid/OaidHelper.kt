/*
 * Stand-in for the device-identifier (OAID) SDK that the app's OaidHelper wraps; no such SDK is
 * served on a reachable registry. It answers from what Android itself gives: there is no OAID
 * provider, so init reports a failure and the caller falls back to the other ids.
 */
package app.oaid

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.os.Build
import android.provider.Settings
import app.sdk.OaidCallback
import java.util.UUID

object OaidHelper {
    private var clientId: String? = null

    fun init(application: Application, callback: OaidCallback) {
        clientId = UUID.nameUUIDFromBytes(application.packageName.toByteArray()).toString()
        callback.onFailure("no OAID provider on this device", UnsupportedOperationException("OAID"))
    }

    /** No OAID provider: always null. */
    fun getOaid(context: Context): String? = null

    @SuppressLint("HardwareIds")
    fun getAndroidId(context: Context): String? =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

    fun getClientId(): String? = clientId

    /** The app asks for no phone-state permission, so there is no IMEI. */
    fun getImei(context: Context): String? = null

    fun getPseudoId(): String? =
        "35" + listOf(Build.BOARD, Build.BRAND, Build.DEVICE, Build.MANUFACTURER, Build.MODEL, Build.PRODUCT)
            .joinToString("") { (it?.length ?: 0).rem(10).toString() }

    fun getGuid(context: Context): String? {
        val prefs = context.getSharedPreferences("oaid_guid", Context.MODE_PRIVATE)
        return prefs.getString("guid", null) ?: UUID.randomUUID().toString().also {
            prefs.edit().putString("guid", it).apply()
        }
    }
}
