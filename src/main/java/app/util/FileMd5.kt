/*
 * Hashes a file with MD5 in 8 KB reads and compares the hex digest with the expected value,
 * ignoring case. A null or empty expected value, or a path that is no regular file, gives false.
 */
package app.util

import java.io.File
import java.security.MessageDigest

/**
 * Checks a downloaded file against the MD5 the server gave for it.
 */
object FileMd5 {

    fun verify(file: File, md5: String?): Boolean {
        if (md5.isNullOrEmpty() || !file.isFile) return false
        val digest = MessageDigest.getInstance("MD5")
        file.inputStream().use { input ->
            val buffer = ByteArray(8192)
            while (true) {
                val read = input.read(buffer)
                if (read == -1) break
                digest.update(buffer, 0, read)
            }
        }
        // Masking keeps each byte in 0–255, so the byte -1 prints as "ff".
        val hex = digest.digest().joinToString("") { "%02x".format(it.toInt() and 0xff) }
        return hex.equals(md5, ignoreCase = true)
    }
}
