/*
 * Appends text to a SpannableStringBuilder and styles only the appended range, then returns the
 * same builder so calls can be chained.
 */
package com.welrinix.vanthinkstudent.utils;

import android.text.SpannableStringBuilder;

public class SpanUtils {

    public static SpannableStringBuilder appendWithSpan(SpannableStringBuilder ssb, CharSequence text, Object span, int flags) {
        // The length is taken before appending, so the span covers exactly the new text and none
        // of the existing content.
        int start = ssb.length();
        ssb.append(text);
        ssb.setSpan(span, start, ssb.length(), flags);
        return ssb;
    }

    public static SpannableStringBuilder appendWithSpans(SpannableStringBuilder ssb, CharSequence text, int flags, Object... spans) {
        int start = ssb.length();
        ssb.append(text);
        for (Object span : spans) {
            // Every span gets the same range and the same flags.
            ssb.setSpan(span, start, ssb.length(), flags);
        }
        return ssb;
    }
}
