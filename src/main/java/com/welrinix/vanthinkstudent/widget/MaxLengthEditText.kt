/*
 * An edit text that reads android:maxLength from its XML attributes and, when the attribute is
 * set, installs MaxLengthFilter as its only input filter; the filter trims inserted text to the
 * room left and shows a toast when none is left.
 */
package com.welrinix.vanthinkstudent.widget

import android.content.Context
import android.text.InputFilter
import android.text.Spanned
import android.util.AttributeSet
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText

class MaxLengthEditText : AppCompatEditText {

    constructor(context: Context) : super(context) {
        initMaxLength(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initMaxLength(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initMaxLength(context, attrs)
    }

    private fun initMaxLength(context: Context, attrs: AttributeSet?) {
        // Without attrs or without the attribute the result is null or -1, and no filter is
        // installed.
        val maxLength = attrs?.getAttributeIntValue(
            "http://schemas.android.com/apk/res/android",
            "maxLength",
            -1
        )
        maxLength?.let {
            if (it > -1) {
                // Replaces any filters already set, so this one becomes the only filter.
                filters = arrayOf(MaxLengthFilter(it, context))
            }
        }
    }

    class MaxLengthFilter(private val maxLength: Int, private var context: Context) : InputFilter {
        override fun filter(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            val destLen = dest!!.length
            val sourceLen = end - start
            // dlen is the length kept after the replaced range dstart..dend is removed, and nlen
            // the room left; e.g. maxLength 5, dest "abcd", nothing replaced, pasting "xyz": dlen
            // 4, nlen 1, so only "x" is kept.
            val dlen = destLen - (dend - dstart)
            val nlen = maxLength - dlen
            if (nlen <= 0) {
                Toast.makeText(context, "答案不超过${maxLength} 个字", Toast.LENGTH_SHORT).show()
                return ""
            }
            if (nlen >= sourceLen) {
                // Returning null keeps the source unchanged because it fits.
                return null
            }
            var nend = nlen + start
            // If the cut would split a surrogate pair, the high half is dropped too; if that
            // leaves nothing, nothing is inserted.
            if (Character.isHighSurrogate(source[nend - 1])) {
                --nend
                if (nend == start) {
                    return ""
                }
            }
            return source.subSequence(start, nend)
        }
    }
}
