/*
 * Takes text parsed by RichText, finds its Blank marks, and keeps the article as the text between
 * blanks plus one record per blank holding its text, colors and current offsets. Every change to a
 * blank (filling, colors, focus) rebuilds the shown text from those records, so spans from the
 * source are read only when new text arrives. A tap on a blank focuses it and notifies the
 * listener, and the focused index is exposed as LiveData. The static helpers produce markup that
 * RichText reads back as blanks, underlines and struck text.
 */
package com.welrinix.lib.game.widget.rich;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.welrinix.lib.game.widget.rich.drawer.UnderlineDrawer;
import com.welrinix.lib.game.widget.rich.span.ColorTextSpan;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * Shows a RichText article whose blanks can be focused, filled and colored one by one; every
 * ColorTextSpan is underlined in its extra color. The static helpers write the markup RichText
 * reads.
 */
public class RichUnderLineTextView extends AppCompatTextView {

    /**
     * Called after a tapped blank has been focused, with its index.
     */
    public interface OnBlankClickListener {
        void onBlankClick(int index);
    }

    /** Shown in place of an empty blank so it keeps a width to tap and underline. */
    private static final String EMPTY_BLANK = "\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0";

    /**
     * start and end are offsets in the text last built; they are stale until build runs again.
     */
    private static final class Blank {
        String text;
        int textColor;
        int lineColor;
        int start;
        int end;
    }

    private final UnderlineDrawer drawer = new UnderlineDrawer();
    /**
     * The focused blank index; it is null until a blank is first focused and stays set after
     * clearBlankFocus.
     */
    private final MutableLiveData<Integer> currentPosition = new MutableLiveData<>();
    /**
     * Once text with blanks is read, this always holds one more entry than blanks: the part before
     * each blank, then the tail.
     */
    private final List<CharSequence> segments = new ArrayList<>();
    private final List<Blank> blanks = new ArrayList<>();
    private OnBlankClickListener onBlankClickListener;
    /**
     * Whether the current blank is highlighted; it is reset whenever new text is read.
     */
    private boolean focused;
    /**
     * Set while rebuild calls setText, so the built text is not scanned for blanks again, since it
     * carries no Blank marks and scanning would empty the list.
     */
    private boolean rebuilding;

    public RichUnderLineTextView(Context context) {
        super(context);
    }

    public RichUnderLineTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RichUnderLineTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private static String hex(int color) {
        // Full ARGB hex, so 0xFFFF0000 is written as "#FFFF0000", which Color.parseColor in
        // RichText reads back.
        return String.format("#%08X", color);
    }

    private static String escape(String text) {
        // An empty answer becomes the non-breaking-space placeholder so the blank keeps its width;
        // readBlanks turns such a run back into "".
        if (text == null || text.isEmpty()) {
            return EMPTY_BLANK;
        }
        // & is escaped first, so the & of the inserted &lt; and &gt; is not escaped a second time.
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** The text underlined in lineColor and drawn in textColor, as the span GameUtils finds again in a filled article. */
    public static String toUnderlineHtml(int lineColor, int textColor, String text) {
        // Values are double-quoted, the only form RichText's attribute pattern reads.
        return "<span class=\"underline\" color=\"" + hex(textColor) + "\" line=\"" + hex(lineColor) + "\">" + escape(text) + "</span>";
    }

    public static String underline(int lineColor, int textColor, String text) {
        return toUnderlineHtml(lineColor, textColor, text);
    }

    /** An underlined blank the reader can focus and fill. */
    public static String buildUnderlinedText(int lineColor, int textColor, String text) {
        // Nesting the underline inside the blank span lets readBlanks recover both the blank and
        // its colors: text "" parses to a Blank over eight non-breaking spaces carrying a
        // ColorTextSpan, which is read back as an empty blank in textColor and lineColor.
        return "<span class=\"blank\">" + toUnderlineHtml(lineColor, textColor, text) + "</span>";
    }

    public static String toRightAnswerHtml(int lineColor, int textColor, String text) {
        return toUnderlineHtml(lineColor, textColor, text);
    }

    /** The text struck through and underlined in lineColor, drawn in textColor. */
    public static String toWrongAnswerHtml(int lineColor, int textColor, String text) {
        return "<s-text color=\"" + hex(textColor) + "\" line=\"" + hex(lineColor) + "\">" + escape(text) + "</s-text>";
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // blanks is still null while the TextView constructor calls setText, before this class's
        // fields exist. rebuilding skips rereading our own output. Passing the view's own text
        // object again leaves the blank records as they are.
        if (!rebuilding && blanks != null && text != getText()) {
            readBlanks(text);
            if (!blanks.isEmpty()) {
                text = build();
            }
        }
        super.setText(text, type);
    }

    /** Splits the text into the parts around its blanks; without blanks it is shown as is. */
    private void readBlanks(CharSequence text) {
        segments.clear();
        blanks.clear();
        focused = false;
        // Plain strings carry no marks; they leave both lists empty and are shown as given.
        if (!(text instanceof Spanned)) {
            return;
        }
        Spanned spanned = (Spanned) text;
        RichText.Blank[] marks = spanned.getSpans(0, spanned.length(), RichText.Blank.class);
        // getSpans does not promise text order, so the marks are sorted by start to keep segments
        // and blanks aligned.
        Arrays.sort(marks, Comparator.comparingInt(spanned::getSpanStart));
        int last = 0;
        for (RichText.Blank mark : marks) {
            int start = spanned.getSpanStart(mark);
            int end = spanned.getSpanEnd(mark);
            for (RichText.BlankNumber number : spanned.getSpans(start, end, RichText.BlankNumber.class)) {
                // A number at the head of the blank is moved out into the preceding segment, so it
                // stays visible but is not part of the editable text.
                start = Math.max(start, spanned.getSpanEnd(number));
            }
            Blank blank = new Blank();
            // Without a ColorTextSpan inside, both text and line use the view's current text
            // color.
            blank.textColor = getCurrentTextColor();
            blank.lineColor = blank.textColor;
            ColorTextSpan[] colors = spanned.getSpans(start, end, ColorTextSpan.class);
            if (colors.length > 0) {
                blank.textColor = colors[0].getForegroundColor();
                blank.lineColor = colors[0].getExtra();
            }
            String content = spanned.subSequence(start, end).toString();
            // A run of spaces or non-breaking spaces counts as empty, which is how the placeholder
            // of an empty blank comes back as "".
            blank.text = content.replace('\u00a0', ' ').trim().isEmpty() ? "" : content.trim();
            segments.add(spanned.subSequence(last, start));
            blanks.add(blank);
            last = end;
        }
        segments.add(spanned.subSequence(last, spanned.length()));
    }

    private void rebuild() {
        if (blanks.isEmpty()) {
            return;
        }
        // The flag is cleared after setText returns, so any later outside setText reads blanks
        // again.
        rebuilding = true;
        setText(build());
        rebuilding = false;
    }

    private CharSequence build() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        Integer current = currentPosition.getValue();
        for (int i = 0; i < blanks.size(); i++) {
            builder.append(segments.get(i));
            Blank blank = blanks.get(i);
            blank.start = builder.length();
            // Offsets are taken from the text as it is being built, so they match what
            // onTouchEvent and blankOffset see.
            builder.append(blank.text.isEmpty() ? EMPTY_BLANK : blank.text);
            blank.end = builder.length();
            builder.setSpan(new ColorTextSpan(blank.textColor, blank.lineColor), blank.start, blank.end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (focused && current != null && current == i) {
                // The highlight uses the line color at alpha 0x33, so a line of 0xFFFF0000 gives a
                // background of 0x33FF0000.
                builder.setSpan(new BackgroundColorSpan(Color.argb(0x33, Color.red(blank.lineColor),
                                Color.green(blank.lineColor), Color.blue(blank.lineColor))), blank.start, blank.end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // The tail after the last blank, at index blanks.size().
        builder.append(segments.get(blanks.size()));
        return builder;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getLayout() != null && getText() instanceof Spanned) {
            canvas.save();
            // Layout coordinates start inside the padding, so the canvas is shifted by it before
            // the drawer draws the span underlines.
            canvas.translate(getTotalPaddingLeft(), getTotalPaddingTop());
            drawer.drawSpans(canvas, (Spanned) getText(), getLayout());
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without blanks the view behaves as a normal TextView.
        if (blanks.isEmpty()) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int offset = getOffsetForPosition(event.getX(), event.getY());
            for (int i = 0; i < blanks.size(); i++) {
                // end is inclusive, so a tap just after a blank's last character still selects it;
                // the first matching blank wins.
                if (offset >= blanks.get(i).start && offset <= blanks.get(i).end) {
                    focusBlank(i);
                    if (onBlankClickListener != null) {
                        onBlankClickListener.onBlankClick(i);
                    }
                    break;
                }
            }
        }
        // Every event is consumed, DOWN included, so this view receives the UP; the TextView's own
        // touch handling is skipped while blanks exist.
        return true;
    }

    public void setOnBlankClickListener(OnBlankClickListener listener) {
        this.onBlankClickListener = listener;
    }

    public LiveData<Integer> getCurrentPosition() {
        return currentPosition;
    }

    public ArrayList<String> getBlankText() {
        // A new list of the answers in blank order; an empty blank gives "".
        ArrayList<String> texts = new ArrayList<>();
        for (Blank blank : blanks) {
            texts.add(blank.text);
        }
        return texts;
    }

    /** Focuses blank index, if there is one. */
    public void focusBlank(int index) {
        if (index < 0 || index >= blanks.size()) {
            return;
        }
        focused = true;
        // LiveData.setValue has to be called on the main thread.
        currentPosition.setValue(index);
        rebuild();
    }

    public void setCurrentIndex(int index) {
        focusBlank(index);
    }

    /** Drops the highlight; the current position stays. */
    public void clearBlankFocus() {
        focused = false;
        rebuild();
    }

    public void nextBlank() {
        Integer current = currentPosition.getValue();
        // With no focus yet it starts at blank 0; past the last blank focusBlank ignores the
        // index, so with 3 blanks and focus on 2, focus stays on 2.
        focusBlank(current == null ? 0 : current + 1);
    }

    public void setBlankText(String text, int index) {
        if (index < 0 || index >= blanks.size()) {
            return;
        }
        // null is stored as "", so build shows the placeholder.
        blanks.get(index).text = text == null ? "" : text;
        rebuild();
    }

    public void setAnswerAt(String answer, int index) {
        setBlankText(answer, index);
    }

    public void fillCurrentBlank(String text) {
        Integer current = currentPosition.getValue();
        // Does nothing until some blank has been focused.
        if (current != null) {
            setBlankText(text, current);
        }
    }

    /** Appends text to the current blank. */
    public void insertText(String text) {
        Integer current = currentPosition.getValue();
        if (current != null && current < blanks.size()) {
            // Example: "ca" plus "t" makes "cat".
            setBlankText(blanks.get(current).text + text, current);
        }
    }

    /** Removes the last character of the current blank. */
    public void deleteText() {
        Integer current = currentPosition.getValue();
        if (current != null && current < blanks.size() && !blanks.get(current).text.isEmpty()) {
            String text = blanks.get(current).text;
            // An empty blank is left as it is.
            setBlankText(text.substring(0, text.length() - 1), current);
        }
    }

    public void setBlankTextColor(int color, int index) {
        if (index >= 0 && index < blanks.size()) {
            blanks.get(index).textColor = color;
            rebuild();
        }
    }

    public void setBlankLineColor(int color, int index) {
        if (index >= 0 && index < blanks.size()) {
            blanks.get(index).lineColor = color;
            rebuild();
        }
    }

    /** The top of the line that holds blank index, in this view's coordinates. */
    public int blankOffset(int index) {
        if (getLayout() == null || index < 0 || index >= blanks.size()) {
            return 0;
        }
        // Needs a laid-out view and text already built, and returns 0 otherwise; the top padding
        // is added because layout lines are measured inside it.
        return getLayout().getLineTop(getLayout().getLineForOffset(blanks.get(index).start)) + getTotalPaddingTop();
    }

    public int getOffsetAt(int index) {
        return blankOffset(index);
    }
}
