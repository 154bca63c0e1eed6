/*
 * Reads a typed value back out of an intent. The int extra "value_type" indexes ValueType, and
 * that type chooses which getter reads the "value" extra. JSON values also need a "class_name"
 * extra and are rebuilt through SafeStrings. A missing index, a JSON read failure and UNKNOWN
 * types all surface as IntentException.
 */
package app.intent

import android.content.Intent
import param.ValueType
import app.support.SafeStrings

class IntentValueReader {

    @Throws(IntentException::class)
    fun getValue(intent: Intent): Any? {
        // 读取参数
        val index = intent.getIntExtra("value_type", -1)
        // A missing "value_type" extra comes back as the default -1 and is rejected here.
        if (index < 0)
            throw IntentException("Index Error")
        val valueType = ValueType.values()[index]
        val value: Any?

        // 根据类型解析参数
        when (valueType) {
            ValueType.STRING -> {
                value = intent.getStringExtra("value")
            }
            ValueType.INTEGER -> {
                // The primitive getters return their defaults (-1, false, -1L, -1f, -1.0) when the
                // extra is absent, so a missing value looks the same as a stored -1.
                value = intent.getIntExtra("value", -1)
            }
            ValueType.BOOLEAN -> {
                value = intent.getBooleanExtra("value", false)
            }
            ValueType.LONG -> {
                value = intent.getLongExtra("value", -1L)
            }
            ValueType.FLOAT -> {
                value = intent.getFloatExtra("value", -1f)
            }
            ValueType.DOUBLE -> {
                value = intent.getDoubleExtra("value", -1.0)
            }
            ValueType.PARCELABLE -> {
                value = intent.getParcelableExtra("value")
            }
            ValueType.SERIALIZABLE -> {
                value = intent.getSerializableExtra("value")
            }
            ValueType.BUNDLE -> {
                value = intent.getBundleExtra("value")
            }
            ValueType.JSON -> {
                value = try {
                    val json = intent.getStringExtra("value")
                    // A missing class_name makes getValue itself return null rather than throw.
                    val className = intent.getStringExtra("class_name") ?: return null
                    val parameterType = Class.forName(
                        className
                    )
                    // 将 JSON 字符串转换为对象
                    SafeStrings.readWithDefault(json, parameterType)

                } catch (e: Exception) {
                    // Class lookup and parsing errors are wrapped, with the original exception
                    // kept as the cause.
                    throw IntentException(e)
                }
            }
            ValueType.UNKNOWN -> {
                throw IntentException()
            }
            else -> {
                throw IntentException()
            }
        }

        return value
    }
}
