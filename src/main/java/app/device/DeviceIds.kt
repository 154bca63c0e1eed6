/*
 * Exposes IMEI and OAID strings stored through PreferenceDelegate. Each is saved only while its
 * stored value is blank, so the first non-blank value sticks.
 */
package app.device

import app.support.PreferenceDelegate

/** IMEI/OAID 读取与缓存（仅在尚未保存时写入） */
val imei: String
    get() {
        // A delegate is created on each read, and its key must match the one cacheImei writes. An
        // unset value reads as an empty string.
        val myImei by PreferenceDelegate({ "my_imei" }, String::class.java, "")
        return myImei
    }

val oaid: String
    get() {
        val myOaid by PreferenceDelegate({ "my_oaid" }, String::class.java, "")
        return myOaid
    }

/** IMEI 仅首写入 */
fun cacheImei(value: String?) {
    if (value.isNullOrBlank()) return
    var myImei by PreferenceDelegate({ "my_imei" }, String::class.java, "")
    if (myImei.isBlank()) {
        myImei = value
    }
}

fun cacheOaid(value: String?) {
    if (value.isNullOrBlank()) return
    var myOaid by PreferenceDelegate({ "my_oaid" }, String::class.java, "")
    if (myOaid.isBlank()) {
        myOaid = value
    }
}
