/*
 * Checks user input against fixed patterns, and every check returns false for null input.
 */
package app.ext.viewmodel

object Validators {

/**
 * Eleven digits starting with 1, so 13812345678 matches and 23812345678 does not.
 */
val phonePattern: Regex by lazy { """^1\d{10}$""".toRegex() }

private val passwordPattern by lazy { "[a-zA-Z0-9]{6,20}".toRegex() }

val sixDigitPattern: Regex by lazy { """^\d{6}$""".toRegex() }

private val nicknamePattern by lazy { "^[a-zA-Z\\s*\\u4E00-\\u9FA5][a-zA-Z0-9\\s*\\u4E00-\\u9FA5]{0,19}\$".toRegex() }

/**
 * The value is trimmed before matching, so "123456 " passes.
 */
fun isSixDigits(value: CharSequence?): Boolean {
    if (value == null) return false
    return sixDigitPattern.matches(value.trim())
}

fun isNotBlank(value: CharSequence?): Boolean {
    // Input made only of whitespace counts as blank.
    return value?.trim()?.isNotEmpty() == true
}

fun hasMinLength3(value: CharSequence?): Boolean {
    // Length is counted after trimming, so " ab " has length 2 and fails.
    return value?.trim()?.length?.let { it >= 3 } == true
}

fun isPhoneNumber(value: CharSequence?): Boolean {
    if (value == null) return false
    return phonePattern.matches(value.trim())
}

/**
 * Up to 20 letters, digits, spaces or Chinese characters, not starting with a digit.
 */
@JvmStatic
fun isValidNickName(value: CharSequence?): Boolean {
    if (value == null) return false
    // Unlike the other checks, this one does not trim its input, so leading or trailing spaces
    // count toward the 20-character limit.
    return nicknamePattern.matches(value)
}
}
