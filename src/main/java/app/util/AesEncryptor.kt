/*
 * Encrypts text with AES/CBC/PKCS5Padding. The key, IV and result are all carried as Base64
 * without line breaks, and generateIv and getSecretKey supply the inputs that encrypt takes.
 */
package app.util

import android.util.Base64
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES/CBC 加密工具
 */
object AesEncryptor {

    val instance get() = this

    private val secretKey = "bG6cXXhseTWkyA2bCApsHr=="

    // 随机生成 16 字节的 IV
    fun generateIv(): String {
        val iv = ByteArray(16)
        SecureRandom().nextBytes(iv)
        return Base64.encodeToString(iv, Base64.NO_WRAP)
    }

    fun getSecretKey(): String {
        return secretKey
    }

    /**
     * The key must decode to 16, 24 or 32 bytes and the IV to exactly 16, or init throws. UTF-8
     * text is padded to whole 16-byte blocks, so 20 input bytes give 32 cipher bytes, which is 44
     * Base64 characters.
     */
    fun encrypt(data: String, secretKey: String, iv: String): String {
        val raw = Base64.decode(secretKey, Base64.NO_WRAP)
        val skeySpec = SecretKeySpec(raw, "AES")
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        val ivParameterSpec = IvParameterSpec(Base64.decode(iv, Base64.NO_WRAP))
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, ivParameterSpec)
        return Base64.encodeToString(cipher.doFinal(data.toByteArray()), Base64.NO_WRAP)!!
    }
}
