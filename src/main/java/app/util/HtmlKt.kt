package app.util

import android.text.Html
import android.text.Spanned

/**
 * Parses this string as HTML (e.g. a string resource with <font> tags) into styled text.
 */
fun String.fromHtml(): Spanned = Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
