/*
 * Hashes a string with MD5 and returns the digest as lowercase hex. Null input, empty input or a
 * missing MD5 algorithm all yield an empty string.
 */
package app.util

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * md5加密
 */
fun md5(string: String?): String {
    string?.let {
        if (string.isEmpty()) {
            return ""
        } else {
            try {
                val instance: MessageDigest = MessageDigest.getInstance("MD5")
                val digest: ByteArray = instance.digest(string.toByteArray())
                val sb = StringBuffer()
                for (b in digest) {
                    // Masking with 0xff removes sign extension, so byte -1 gives 255 ("ff"). The
                    // padding below turns 10 ("a") into "0a", so 16 bytes make 32 characters.
                    val i:Int = b.toInt() and 0xff
                    var hexString = Integer.toHexString(i)
                    if (hexString.length < 2) {
                        hexString = "0$hexString"
                    }
                    sb.append(hexString)
                }
                return sb.toString()
            } catch (e: NoSuchAlgorithmException) {
                // 算法不可用时返回空字符串
            }
        }
    }
    return ""
}
