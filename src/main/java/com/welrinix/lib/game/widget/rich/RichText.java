/*
 * Parses the markup in one pass into a SpannableStringBuilder. Text between tags is
 * whitespace-collapsed and entity-decoded. Opening tags are pushed on a stack together with their
 * output offset, and a closing tag takes its nearest match and lays the matching span over
 * everything written since. Images become ImageSpans only when the Builder's callback returns a
 * drawable. The Blank and BlankNumber marks draw nothing; RichUnderLineTextView looks them up to
 * split an article into editable blanks.
 */
package com.welrinix.lib.game.widget.rich;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;

import com.welrinix.lib.game.widget.rich.span.ColorTextSpan;
import com.welrinix.lib.game.widget.rich.span.StrikeThroughSpan;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The exercise text the server and RichUnderLineTextView write: plain HTML with {@code <br>},
 * {@code <p>} and {@code <img src>}, underlined words ({@code <u-text color line>} or
 * {@code <span class="underline" color line>}), struck words
 * ({@code <s-text color line>}) and blanks ({@code <span class="blank">}, numbered by an inner
 * {@code <span class="no">}). Other tags are dropped and their text kept.
 */
public class RichText {

    /** Marks the whole of one blank, its number included. */
    public static final class Blank {
    }

    /** Marks the number shown at the head of a blank. */
    public static final class BlankNumber {
    }

    /**
     * Group 1 is "/" for a closing tag, group 2 the tag name, and group 3 the raw attribute text
     * up to '>', including any trailing "/".
     */
    private static final Pattern TAG = Pattern.compile("<(/?)([a-zA-Z][\\w-]*)([^>]*)>");
    /**
     * Only double-quoted values are found; single-quoted or bare values read as absent.
     */
    private static final Pattern ATTR = Pattern.compile("([\\w-]+)\\s*=\\s*\"([^\"]*)\"");

    private final CharSequence text;

    private RichText(CharSequence text) {
        this.text = text;
    }

    public CharSequence getText() {
        return text;
    }

    private static String attr(String attrs, String name) {
        Matcher m = ATTR.matcher(attrs);
        while (m.find()) {
            // Attribute names match case-insensitively, and the first match wins.
            if (m.group(1).equalsIgnoreCase(name)) {
                return m.group(2);
            }
        }
        return null;
    }

    private static int color(String attrs, String name) {
        String value = attr(attrs, name);
        try {
            // A missing or unparsable color falls back to black instead of failing the whole text.
            return value == null ? Color.BLACK : Color.parseColor(value);
        } catch (IllegalArgumentException e) {
            return Color.BLACK;
        }
    }

    private static String decode(String s) {
        // &amp; is replaced last, so an escaped entity such as "&amp;lt;" ends as the text "&lt;"
        // and not as "<".
        return s.replace("&nbsp;", "\u00a0").replace("&lt;", "<").replace("&gt;", ">")
                .replace("&quot;", "\"").replace("&#39;", "'").replace("&amp;", "&");
    }

    private static final class Open {
        final String name;
        final String attrs;
        /**
         * Output offset where the tag opened; the span laid on close starts here.
         */
        final int start;

        Open(String name, String attrs, int start) {
            this.name = name;
            this.attrs = attrs;
            this.start = start;
        }
    }

    static CharSequence parse(String source, RichTextCallback callback) {
        SpannableStringBuilder out = new SpannableStringBuilder();
        Deque<Open> open = new ArrayDeque<>();
        Matcher m = TAG.matcher(source);
        int last = 0;
        while (m.find()) {
            // Each newline together with its surrounding whitespace becomes one space, so source
            // line breaks do not show; only <br> and <p> make lines.
            out.append(decode(source.substring(last, m.start()).replaceAll("\\s*\\n\\s*", " ")));
            last = m.end();
            String name = m.group(2).toLowerCase();
            String attrs = m.group(3);
            if (m.group(1).isEmpty()) {
                if (name.equals("br")) {
                    out.append('\n');
                } else if (name.equals("img")) {
                    String src = attr(attrs, "src");
                    // Without a callback or a src the image is dropped and leaves no character
                    // behind.
                    Drawable drawable = callback == null || src == null ? null : callback.getDrawable(src);
                    if (drawable != null) {
                        int start = out.length();
                        // The object replacement character is the single char the ImageSpan draws
                        // over.
                        out.append('\uFFFC');
                        out.setSpan(new ImageSpan(drawable, src), start, out.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                } else if (!attrs.trim().endsWith("/")) {
                    // A paragraph starts on a fresh line unless it opens the text or already
                    // follows a newline.
                    if (name.equals("p") && out.length() > 0 && out.charAt(out.length() - 1) != '\n') {
                        out.append('\n');
                    }
                    open.push(new Open(name, attrs, out.length()));
                }
                continue;
            }
            // A closing tag ends the nearest open tag of its name.
            for (Open o : open) {
                if (!o.name.equals(name)) {
                    continue;
                }
                open.remove(o);
                int end = out.length();
                // && binds tighter than ||, so this means u-text, or a span whose class is
                // underline.
                if (name.equals("u-text") || name.equals("span") && "underline".equals(attr(o.attrs, "class"))) {
                    out.setSpan(new ColorTextSpan(color(o.attrs, "color"), color(o.attrs, "line")), o.start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else if (name.equals("s-text")) {
                    out.setSpan(new StrikeThroughSpan(color(o.attrs, "color"), color(o.attrs, "line")), o.start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else if (name.equals("span") && "blank".equals(attr(o.attrs, "class"))) {
                    // Example: <span class="blank"><span class="no">1</span>x</span> gives a
                    // BlankNumber over "1" and a Blank over "1x"; the inner span closes first.
                    out.setSpan(new Blank(), o.start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else if (name.equals("span") && "no".equals(attr(o.attrs, "class"))) {
                    out.setSpan(new BlankNumber(), o.start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else if (name.equals("p")) {
                    // A closing </p> also ends its line.
                    out.append('\n');
                }
                break;
            }
        }
        // Text after the last tag; tags still open at this point get no span.
        out.append(decode(source.substring(last).replaceAll("\\s*\\n\\s*", " ")));
        return out;
    }

    public static final class Builder {

        private final String source;
        private RichTextCallback callback;

        public Builder(String source) {
            this.source = source;
        }

        public Builder setCallback(RichTextCallback callback) {
            this.callback = callback;
            return this;
        }

        public RichText build() {
            // Parsing happens once here; the RichText only holds the result.
            return new RichText(parse(source, callback));
        }
    }
}
