/*
 * Keeps one random UUID as a device ID in private SharedPreferences, created on the first request
 * and read back on later ones.
 */
package app.device

import android.content.Context
import androidx.core.content.edit
import java.util.UUID

internal object DeviceIdProvider {

    private const val PREFS_NAME = "my_device_id_prefs"
    private const val KEY_DEVICE_ID = "device_id"

    /**
     * 获取或生成一个长期稳定的设备 ID。
     *
     * 使用 SharedPreferences 持久化；如果已存在则直接读取，不存在则生成新的 UUID 并保存。
     */
    fun getOrCreateDeviceId(context: Context): String {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val existing = prefs.getString(KEY_DEVICE_ID, null)
        // A blank stored value counts as missing and is replaced. edit applies the write
        // asynchronously, but newId is returned at once.
        if (!existing.isNullOrBlank()) {
            return existing
        }
        val newId = UUID.randomUUID().toString()
        prefs.edit { putString(KEY_DEVICE_ID, newId) }
        return newId
    }

}
