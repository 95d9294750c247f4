/*
 * convert registers this object as the tagsoup parser's content handler, and the parser then calls
 * startElement, characters and endElement in document order. Those callbacks append to one
 * SpannableStringBuilder. A styling start tag leaves a zero-width Mark at the current end, and the
 * matching end tag turns the newest Mark into a real span over the text written in between. Block
 * tags add paragraph breaks on both sides, and convert returns the builder itself.
 */
package com.welrinix.vanthinkstudent.html;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.UnderlineSpan;

import org.ccil.cowan.tagsoup.Parser;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.InputSource;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;

import java.io.IOException;
import java.io.StringReader;

/**
 * Turns an HTML source into styled text while tagsoup parses it: line and paragraph breaks, bold,
 * italic, underline, strike, sub/superscript, big/small, font colour and images (asked of the
 * ImageGetter with the tag's width and height). Other tags go to the TagHandler.
 */
class HtmlConverter implements ContentHandler {

    /** Bit of flags that separates paragraphs with one line break instead of two. */
    private static final int SEPARATOR_LINE_BREAK_PARAGRAPH = 1;

    private final String source;
    private final HtmlBuilder.ImageGetter imageGetter;
    private final HtmlBuilder.TagHandler tagHandler;
    private final Parser reader;
    /**
     * Only the SEPARATOR_LINE_BREAK_PARAGRAPH bit is read.
     */
    private final int flags;
    /**
     * The single output shared by every callback; convert returns this object, not a copy.
     */
    private final SpannableStringBuilder builder = new SpannableStringBuilder();

    HtmlConverter(String source, HtmlBuilder.ImageGetter imageGetter, HtmlBuilder.TagHandler tagHandler,
                  Parser reader, int flags) {
        this.source = source;
        this.imageGetter = imageGetter;
        this.tagHandler = tagHandler;
        this.reader = reader;
        this.flags = flags;
    }

    /**
     * The builder is never reset, so a second call would append another copy of the text after the
     * first result.
     */
    Spanned convert() {
        reader.setContentHandler(this);
        try {
            // A null source is parsed as an empty string, which gives an empty result; IO and SAX
            // failures are rethrown unchecked.
            reader.parse(new InputSource(new StringReader(source == null ? "" : source)));
        } catch (IOException e) {
            throw new RuntimeException(e);
        } catch (SAXException e) {
            throw new RuntimeException(e);
        }
        return builder;
    }

    /**
     * Holds the span to apply later. It may be null, for plain blocks or an unparsable font
     * colour, and the mark then only pairs an end tag with its start so that end() closes the
     * right one.
     */
    private static class Mark {
        final Object span;

        Mark(Object span) {
            this.span = span;
        }
    }

    /**
     * SPAN_MARK_MARK keeps the mark's offset where it was put while later text is appended after
     * it.
     */
    private void start(Object span) {
        int len = builder.length();
        builder.setSpan(new Mark(span), len, len, Spannable.SPAN_MARK_MARK);
    }

    /** Closes the last open mark and puts its span over the text written since it opened. */
    private void end() {
        // The last Mark that getSpans returns is taken as the innermost one still open.
        Mark[] marks = builder.getSpans(0, builder.length(), Mark.class);
        // An end tag with no open mark, such as a stray closing b tag, changes nothing.
        if (marks.length == 0) {
            return;
        }
        Mark mark = marks[marks.length - 1];
        int where = builder.getSpanStart(mark);
        builder.removeSpan(mark);
        int len = builder.length();
        // An empty element such as <b></b> leaves where equal to len, so the mark is dropped and
        // no span is set.
        if (where != len && mark.span != null) {
            // EXCLUSIVE_EXCLUSIVE keeps text appended later at either edge unstyled.
            builder.setSpan(mark.span, where, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Tops up the trailing newlines to the target count without trimming. With a target of 2, text
     * ending "abc\n" gets one more newline, text ending in three newlines gets none, and an empty
     * builder gets no leading breaks.
     */
    private void paragraphBreak() {
        int breaks = (flags & SEPARATOR_LINE_BREAK_PARAGRAPH) != 0 ? 1 : 2;
        int len = builder.length();
        if (len == 0) {
            return;
        }
        int existing = 0;
        // The existing < len bound stops the scan at the start when the whole text is newlines.
        while (existing < len && builder.charAt(len - 1 - existing) == '\n') {
            existing++;
        }
        for (int i = existing; i < breaks; i++) {
            builder.append('\n');
        }
    }

    /**
     * All non-digits are stripped, so "120px" gives 120, while a null value or "auto" gives 0.
     */
    private static int parseSize(String value) {
        if (value == null) {
            return 0;
        }
        String digits = value.replaceAll("[^0-9]", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    /**
     * Without an ImageGetter an img tag adds nothing; a missing width or height reaches the getter
     * as 0.
     */
    private void image(Attributes attributes) {
        if (imageGetter == null) {
            return;
        }
        String src = attributes.getValue("", "src");
        Drawable drawable = imageGetter.getDrawable(src,
                parseSize(attributes.getValue("", "width")), parseSize(attributes.getValue("", "height")));
        int len = builder.length();
        // One object-replacement character stands in for the image, and the ImageSpan, keyed by
        // src, covers just that character.
        builder.append('\uFFFC');
        builder.setSpan(new ImageSpan(drawable, src), len, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
        // Lower-casing lets "BR" and "br" take the same case.
        String tag = localName.toLowerCase();
        switch (tag) {
            // The newline is added at the end tag, so a lone br, which tagsoup reports as a start
            // and an end, yields one newline.
            case "br":
                break;
            case "p":
            case "div":
            case "ul":
            case "ol":
            case "li":
            case "h1":
            case "h2":
            case "h3":
            case "h4":
            case "h5":
            case "h6":
                paragraphBreak();
                // Non-heading blocks still open a null mark so that their end tag's end() closes
                // this mark and not an enclosing inline one.
                start(tag.startsWith("h") ? new StyleSpan(Typeface.BOLD) : null);
                break;
            case "b":
            case "strong":
                start(new StyleSpan(Typeface.BOLD));
                break;
            case "i":
            case "em":
            case "cite":
            case "dfn":
                start(new StyleSpan(Typeface.ITALIC));
                break;
            case "u":
            case "ins":
                start(new UnderlineSpan());
                break;
            case "s":
            case "strike":
            case "del":
                start(new StrikethroughSpan());
                break;
            case "sup":
                start(new SuperscriptSpan());
                break;
            case "sub":
                start(new SubscriptSpan());
                break;
            case "big":
                start(new RelativeSizeSpan(1.25f));
                break;
            case "small":
                start(new RelativeSizeSpan(0.8f));
                break;
            case "font":
                // An unparsable colour gives a null span, yet the mark still balances the closing
                // font tag.
                start(colorSpan(attributes.getValue("", "color")));
                break;
            case "img":
                image(attributes);
                break;
            default:
                if (tagHandler != null) {
                    // The handler receives the builder and the parser so it can append text or
                    // affect parsing; start calls pass the attributes, end calls pass null.
                    tagHandler.handleTag(true, tag, builder, reader, attributes);
                }
                break;
        }
    }

    private static Object colorSpan(String color) {
        if (color == null) {
            return null;
        }
        try {
            // Color.parseColor takes #RRGGBB, #AARRGGBB or a colour name; anything else throws
            // IllegalArgumentException and no colour is applied.
            return new ForegroundColorSpan(Color.parseColor(color.trim()));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName) {
        String tag = localName.toLowerCase();
        switch (tag) {
            case "br":
                builder.append('\n');
                break;
            case "p":
            case "div":
            case "ul":
            case "ol":
            case "li":
            case "h1":
            case "h2":
            case "h3":
            case "h4":
            case "h5":
            case "h6":
                // The span is closed before the break so that heading bold stops short of the
                // added newlines.
                end();
                paragraphBreak();
                break;
            case "b":
            case "strong":
            case "i":
            case "em":
            case "cite":
            case "dfn":
            case "u":
            case "ins":
            case "s":
            case "strike":
            case "del":
            case "sup":
            case "sub":
            case "big":
            case "small":
            case "font":
                end();
                break;
            case "img":
                // An image is fully handled at its start tag.
                break;
            default:
                if (tagHandler != null) {
                    tagHandler.handleTag(false, tag, builder, reader, null);
                }
                break;
        }
    }

    /** Runs of white space, line breaks included, read as one space, as a browser shows them. */
    @Override
    public void characters(char[] ch, int start, int length) {
        // The parser may split text across several calls, so the first white space is checked
        // against the builder's last character. If the builder ends "word" and the chunk is "
        // a\n\tb", " a b" is appended. Leading white space is dropped at the very start or after a
        // newline because an empty builder counts as a newline.
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < length; i++) {
            char c = ch[start + i];
            if (c == ' ' || c == '\n' || c == '\t' || c == '\r') {
                int len = text.length();
                char prev;
                if (len == 0) {
                    int bLen = builder.length();
                    prev = bLen == 0 ? '\n' : builder.charAt(bLen - 1);
                } else {
                    prev = text.charAt(len - 1);
                }
                if (prev != ' ' && prev != '\n') {
                    text.append(' ');
                }
            } else {
                text.append(c);
            }
        }
        builder.append(text);
    }

    /**
     * None of the remaining callbacks is used, so ignorable white space never reaches the output.
     */
    @Override
    public void setDocumentLocator(Locator locator) {
    }

    @Override
    public void startDocument() {
    }

    @Override
    public void endDocument() {
    }

    @Override
    public void startPrefixMapping(String prefix, String uri) {
    }

    @Override
    public void endPrefixMapping(String prefix) {
    }

    @Override
    public void ignorableWhitespace(char[] ch, int start, int length) {
    }

    @Override
    public void processingInstruction(String target, String data) {
    }

    @Override
    public void skippedEntity(String name) {
    }
}
