/*
 * Sends addSuppressed to Throwable.addSuppressed when the detected Android level is 19 or higher,
 * or when no Android level is found; otherwise it falls back to the base class.
 */
package app.suppress

import app.platform.PlatformBase

public abstract class ThrowableSuppressor : PlatformBase() {
    public override fun addSuppressed(cause: Throwable, exception: Throwable) {
        if (isSdkAtLeast(sdk = 19)) {
            cause.addSuppressed(exception)
        } else {
            super.addSuppressed(cause, exception)
        }
    }

    private fun isSdkAtLeast(sdk: Int): Boolean {
        // A null level, meaning not on Android, passes every minimum.
        val current = SdkVersion.sdkInt ?: return true
        return current >= sdk
    }

    // Android SDK level read via reflection; null when not running on Android.
    public object SdkVersion {
        @JvmField
        public val sdkInt: Int? = run {
            // Any reflection failure, a non-Int value or a non-positive value leaves sdkInt null.
            // The lookup runs once, when the object is first used.
            val value = runCatching {
                val buildClass = Class.forName("android.os.Build\$VERSION")
                val field = buildClass.getField("SDK_INT")
                field.get(null) as? Int
            }.getOrNull()
            value?.takeIf { it > 0 }
        }
    }
}
