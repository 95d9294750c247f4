/*
 * Checks one encryption round trip: a phone number encrypted by AesEncryptor must decrypt with
 * plain JCE AES/CBC/PKCS5Padding, using the same key and IV.
 */
package app.util

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

/** The password login sends phone and password AES/CBC-encrypted with a fresh IV (LoginViewModel). */
class AesEncryptorTest {

    /**
     * The key, the IV and the ciphertext are all treated as Base64 without line breaks. A
     * different encoding from AesEncryptor would make this decryption fail.
     */
    private fun decrypt(data: String, key: String, iv: String): String {
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(
            Cipher.DECRYPT_MODE,
            SecretKeySpec(Base64.decode(key, Base64.NO_WRAP), "AES"),
            IvParameterSpec(Base64.decode(iv, Base64.NO_WRAP))
        )
        return String(cipher.doFinal(Base64.decode(data, Base64.NO_WRAP)))
    }

    @Test
    fun encryptedFieldDecryptsWithTheKeyAndTheIvSentBesideIt() {
        val key = AesEncryptor.getSecretKey()
        val iv = AesEncryptor.generateIv()
        val sent = AesEncryptor.encrypt("13800000001", key, iv)
        assertNotEquals("13800000001", sent)
        assertEquals("13800000001", decrypt(sent, key, iv))
        // Two generated IVs must differ, so equal inputs are not encrypted the same way twice.
        assertNotEquals(iv, AesEncryptor.generateIv())
    }
}
