package app.util

import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The API's body encryption: AES/CBC/PKCS5Padding with the SHA-256 of the key string as the key,
 * a random 16-byte IV put before the cipher text, the whole in Base64.
 */
object CryptoUtils {
    private const val TRANSFORMATION = "AES/CBC/PKCS5Padding"

    private fun keySpec(key: String) =
        SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(key.toByteArray(Charsets.UTF_8)), "AES")

    fun encrypt(plain: String, key: String): String {
        val iv = ByteArray(16).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, keySpec(key), IvParameterSpec(iv))
        return Base64.getEncoder().encodeToString(iv + cipher.doFinal(plain.toByteArray(Charsets.UTF_8)))
    }

    fun decrypt(cipherText: String, key: String): String {
        val bytes = Base64.getDecoder().decode(cipherText.trim())
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, keySpec(key), IvParameterSpec(bytes, 0, 16))
        return String(cipher.doFinal(bytes, 16, bytes.size - 16), Charsets.UTF_8)
    }
}
