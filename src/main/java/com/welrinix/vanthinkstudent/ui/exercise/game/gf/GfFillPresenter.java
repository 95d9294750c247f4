/*
 * Drives the letter-fill mode of the gf exercise, where the bean's fix pattern shows fixed
 * characters and '_' for each blank. Typed letters fill the blanks from left to right. subscribe
 * loads the right answer, the pattern and any saved input through restore. append and undo edit
 * the input buffer in place, and every edit re-renders a spanned string for the view. Input,
 * pattern and answer are read index by index, so all three are expected to have one length. commit
 * marks the bean committed, grades each blank against the answer and asks the view to show the
 * result.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.gf;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import com.welrinix.vanthinkstudent.bean.exercise.game.GfExerciseBean;
import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.BaseExercisePresenter;
import com.welrinix.vanthinkstudent.utils.SpanUtils;
import com.welrinix.vanthinkstudent.span.ColoredUnderlineSpan;

public class GfFillPresenter extends BaseExercisePresenter<GfExerciseBean> implements GfPresenter {

    /**
     * These styling values are assigned through GfFillPresenterInjector and read by render. They
     * are the underline thickness for ColoredUnderlineSpan and the colours for plain letters, for
     * the next blank or a correct letter, and for a wrong letter.
     */
    float blankSize;
    int normalColor;
    int highlightColor;
    int wrongColor;

    /**
     * word holds the right answer and fixedPattern the template, in which '_' marks a blank. input
     * holds the current answer at pattern length, with '_' left in each unfilled blank.
     */
    private String word;
    private GfView view;
    private StringBuilder input;
    private String fixedPattern;
    /**
     * The invisible spacer between rendered characters is drawn at 0.2 of the text size, giving a
     * narrow gap.
     */
    private float spaceScale = 0.2f;

    public GfFillPresenter(GfView view) {
        super(view);
        this.view = view;
    }

    /**
     * Sets up state from the bean and then renders. A bean that is already committed goes straight
     * to commit, so the graded colours appear at once.
     */
    private void restore(String origin, String prefixMine, String mine) {
        // A saved answer whose length differs from the pattern is not restored at all and input
        // starts from the pattern instead, because input positions must line up with the pattern.
        if (!TextUtils.isEmpty(mine) && prefixMine.length() != mine.length()) mine = null;
        word = origin;
        fixedPattern = prefixMine;
        // Example: pattern "c_t" with no saved answer starts the input as "c_t", while a saved
        // "cat" is used as it is.
        this.input = new StringBuilder(TextUtils.isEmpty(mine) ? prefixMine : mine);
        if (provideExerciseBean().isCommit()) {
            commit();
        } else {
            render(false);
        }
    }

    private String currentInput() {
        return input.toString();
    }

    @Override
    public void append(char ch) {
        if (isCommited()) return;
        // Only ASCII A–Z and a–z are accepted; digits, punctuation and other letters are ignored.
        if (!isLetter(ch)) return;
        // Finds the first '_' in input and replaces it with the letter. When no blank is left, the
        // letter is dropped and nothing re-renders. Example: input "c__" plus 'a' becomes "ca_".
        for (int i = 0; i < fixedPattern.length(); i++) {
            if (input.charAt(i) != '_') continue;
            String keyBoardString = String.valueOf(ch);
            input.replace(i, i + 1, keyBoardString);
            render(false);
            break;
        }
    }

    @Override
    public void commit() {
        // Setting the flag on the bean makes isCommited block any further append and undo. A later
        // restore of the same bean also grades at once.
        provideExerciseBean().isCommit = true;
        render(true);
        view.showResult(provideExerciseBean().isRight());
    }

    @Override
    public boolean isInputMode() {
        return provideExerciseBean().gameInfo.mode == 2;
    }

    @Override
    public boolean isCommited() {
        return provideExerciseBean().isCommit;
    }

    @Override
    public void undo() {
        if (isCommited()) return;
        String keyBoardString;
        // Walks back from the end to the last blank the user has filled and clears it to '_'. The
        // pattern, not the input, decides which positions are blanks, so fixed letters are never
        // cleared. Example: pattern "_a__" with input "bat_" becomes "ba__".
        for (int i = fixedPattern.length() - 1; i >= 0; i--) {
            if (fixedPattern.charAt(i) == '_' && input.charAt(i) != '_') {
                keyBoardString = String.valueOf('_');
                input.replace(i, i + 1, keyBoardString);
                render(false);
                break;
            }
        }
    }


    @Override
    public void playAudio() {
        super.playAudio(provideExerciseBean().audio);
    }

    @Override
    public void subscribe() {
        super.subscribe();
        // The answer and explanation reach the view before restore renders. The hint is then
        // hidden and disabled for this mode.
        view.showAnswer(provideExerciseBean().word, provideExerciseBean().explain);
        restore(provideExerciseBean().provideRightAnswer(), provideExerciseBean().fix, provideExerciseBean().mine);
        view.setHintState(false, false);
    }


    /**
     * Builds the displayed word one pattern position at a time. At the end it writes the input
     * back into the bean's mine field, so the saved answer matches what is shown.
     */
    private void render(boolean isCommit) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        // An invisible 'a' pads each end of the text; its fully transparent colour keeps it from
        // showing.
        SpanUtils.appendWithSpan(ssb, "a", new ForegroundColorSpan(0x00000000), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        boolean isFirst = true;
        for (int i = 0; i < fixedPattern.length(); i++) {
            char origin = word.charAt(i);
            if (fixedPattern.charAt(i) == '_') {
                char currentChar = input.charAt(i);
                boolean isEmpty = currentChar == '_';
                String ch = String.valueOf(isEmpty ? '_' : currentChar);
                int fontColor = normalColor;
                // An empty blank gets underline colour 0, which is fully transparent in ARGB, and
                // a filled blank gets white.
                int lineColor = isEmpty ? 0 : Color.WHITE;


                if (isCommit) {
                    // Each blank is compared with the answer letter, ignoring case. A match shows
                    // the answer's own letter in the highlight colour. A miss, including a blank
                    // left as '_', keeps what was typed in the wrong colour with an underline of
                    // the same colour. Example: answer "Cat" with 'c' typed at index 0 shows "C"
                    // highlighted.
                    boolean isOk = TextUtils.equals(String.valueOf(currentChar).toLowerCase(), String.valueOf(origin).toLowerCase());
                    fontColor = isOk ? highlightColor : wrongColor;
                    if (!isOk) {
                        lineColor = fontColor;
                    }
                    ch = isOk ? String.valueOf(origin) : ch;
                } else {
                    // only the first empty blank is highlighted
                    if (isEmpty && isFirst) {
                        fontColor = highlightColor;
                        isFirst = false;
                    }
                }
                SpanUtils.appendWithSpans(ssb, ch, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                        new ColoredUnderlineSpan(fontColor, lineColor, blankSize),
                        new StyleSpan(Typeface.BOLD));
            } else {
                SpanUtils.appendWithSpans(ssb, String.valueOf(fixedPattern.charAt(i)), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                        new StyleSpan(Typeface.BOLD));
            }
            // No spacer follows the last position, so the end padding sits directly after it.
            if (i != fixedPattern.length() - 1) {
                SpanUtils.appendWithSpans(ssb, " ", Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                        new RelativeSizeSpan(spaceScale), new ForegroundColorSpan(0x00000000));
            }
        }
        SpanUtils.appendWithSpan(ssb, "a", new ForegroundColorSpan(0x00000000), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        provideExerciseBean().mine = input.toString();
        // The raw input goes to the view as well, where GfFragment uses its emptiness to enable
        // the hint.
        view.showWord(provideExerciseBean().word, currentInput(), ssb, provideExerciseBean().isComplete());
    }

    private boolean isLetter(char ch) {
        return (('a' <= ch && 'z' >= ch) || ('A' <= ch && 'Z' >= ch));
    }
}
