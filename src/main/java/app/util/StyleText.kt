package app.util

import android.text.SpannableStringBuilder
import android.text.Spanned

/**
 * Appends text with a span (colour, size, ...) that covers just the appended part.
 */
fun SpannableStringBuilder.appendStyleText(text: CharSequence, style: Any): SpannableStringBuilder {
    val start = length
    append(text)
    setSpan(style, start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}
