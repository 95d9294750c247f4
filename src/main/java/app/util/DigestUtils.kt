/*
 * Hashes a string's UTF-8 bytes with the SHA message digest and returns the digest as lowercase
 * hex, or an empty string if the algorithm cannot be obtained.
 */
package app.util

import java.nio.charset.Charset
import java.security.MessageDigest

object DigestUtils {

/**
 * 计算字符串的 SHA 摘要并转为十六进制
 */
fun sha1Hex(inStr: String): String {
    val sha: MessageDigest
    try {
        sha = MessageDigest.getInstance("SHA")
    } catch (e: Exception) {
        println(e.toString())
        e.printStackTrace()
        return ""
    }

    val byteArray = inStr.toByteArray(Charset.forName("UTF-8"))
    val md5Bytes = sha.digest(byteArray)
    val hexValue = StringBuffer()
    for (md5Byte in md5Bytes) {
        // Masking gives 0..255, and a leading zero pads small values, so each byte becomes two
        // characters: -1 gives ff and 10 gives 0a.
        val it = md5Byte.toInt() and 0xff
        if (it < 16) {
            hexValue.append("0")
        }
        hexValue.append(Integer.toHexString(it))
    }
    return hexValue.toString()
}
}
