/*
 * Hashes a string's UTF-8 bytes with SHA-1 and returns lowercase hex, or an empty string if the
 * algorithm cannot be obtained.
 */
package app.util

import java.nio.charset.Charset
import java.security.MessageDigest

@Throws(Exception::class)
fun sha1Hex(inStr: String): String {
    val sha: MessageDigest = try {
        MessageDigest.getInstance("SHA")
    } catch (e: Exception) {
        println(e.toString())
        e.printStackTrace()
        return ""
    }
    val hex = sha.digest(inStr.toByteArray(Charset.forName("UTF-8")))
    val result = StringBuffer()
    for (b in hex) {
        val v = b.toInt() and 0xFF
        // Pads single-digit values: byte 10 gives "0a", and byte -1 masks to 255 and gives "ff".
        if (v < 16) {
            result.append("0");
        }
        result.append(Integer.toHexString(v));
    }
    return result.toString()
}
