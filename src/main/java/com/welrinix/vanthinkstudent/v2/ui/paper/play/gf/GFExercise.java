/*
 * Runs one gap-filling question as a pager page: it shows the explanation and answer, takes
 * letters from an in-app keyboard, and draws the typed letters as styled spans inside the target
 * word. Modes 1 and 2 have the learner type every letter of word.word; any other mode shows
 * word.fix, and only its '_' blanks take input. Each key press or delete edits inputBuffer,
 * redraws mTvWord with the matching builder, and writes the answer string into the PaperResultBean
 * the parent paper keeps for this word, which initView reads back to restore earlier input.
 */
package com.welrinix.vanthinkstudent.v2.ui.paper.play.gf;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindView;

import com.google.gson.Gson;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.exercise.WordBean;
import com.welrinix.vanthinkstudent.utils.SpanUtils;
import com.welrinix.vanthinkstudent.span.ColoredUnderlineSpan;
import com.welrinix.vanthinkstudent.modulers.subject.base.BaseExerciseFragment;
import com.welrinix.vanthinkstudent.v2.bean.paper.PaperResultBean;
import com.welrinix.lib.game.widget.VtKeyboardView;

public class GFExercise extends BaseExerciseFragment implements VtKeyboardView.OnKeyboardInputListener {

    @BindView(R.id.tv_word)
    TextView mTvWord;

    @BindView(R.id.tv_explain)
    TextView mTvExplain;

    @BindView(R.id.keyboard)
    VtKeyboardView mKeyboardView;

    @BindView(R.id.tv_answer)
    TextView mTvAnswer;

    @BindView(R.id.underline)
    View mUnderline;

    @BindColor(R.color.colorAccent)
    int mColorAccent;

    @BindColor(R.color.game_text_error)
    int mColorError;

    @BindColor(R.color.game_text_grey)
    int mColorGrey;

    @BindColor(android.R.color.transparent)
    int mColorTransparent;

    @BindColor(R.color.primary_text_color)
    int mTextColor;

    @BindDimen(R.dimen.dp_2)
    int mUnderlineHeight;

    /**
     * Parsed from the arguments in initView; word.word is the full answer and word.fix the
     * template whose '_' characters are the blanks.
     */
    private WordBean word;

    /**
     * Obtained from the parent paper by word id; its custom field holds this page's current answer
     * and is rewritten after every accepted key or delete.
     */
    private PaperResultBean paperResult;

    /**
     * Holds only the typed letters, in order: in modes 1 and 2 they map onto the letters of
     * word.word, otherwise onto the '_' positions of word.fix.
     */
    private StringBuilder inputBuffer;

    private int mode;

    /**
     * The bean travels as JSON in the arguments, so the fragment can be rebuilt from its Bundle
     * and initView works on its own parsed copy.
     */
    public static GFExercise newInstance(WordBean bean, int mode) {
        GFExercise fragment = new GFExercise();
        Bundle args = new Bundle();
        args.putString("bean", new Gson().toJson(bean));
        args.putInt("mode", mode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.paper_gf_exercise;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        word = new Gson().fromJson(getArguments().getString("bean"), WordBean.class);
        // Falls back to mode 1 when the argument is missing.
        mode = getArguments().getInt("mode", 1);
        // Requires the hosting parent to be a GapFillingPaperFragment; any other parent fails the
        // cast.
        paperResult = ((GapFillingPaperFragment) getParentFragment()).getPaperResult(word.id);
        inputBuffer = new StringBuilder();
        // Answer and question are written again every time the view is set up, so the result
        // always carries the current word's text.
        paperResult.right = word.word;
        paperResult.question = word.explain;
        if (mode == 2 || mode == 1) {
            if (!TextUtils.isEmpty(paperResult.custom)) {
                inputBuffer.append(paperResult.custom);
            }
            mTvWord.setText(createWordText());
            mUnderline.setVisibility(View.VISIBLE);
        } else {
            // Restore only the letters previously typed into the blanks
            if (!TextUtils.isEmpty(paperResult.custom) && paperResult.custom.length() == word.fix.length()) {
                final int length = word.fix.length();
                for (int i = 0; i < length; i++) {
                    // Only blank positions are read back, and a blank still holding '_' is
                    // skipped; for example, fix "c__" and custom "ca_" restore the buffer as "a".
                    if (word.fix.charAt(i) == '_') {
                        if (isLetter(paperResult.custom.charAt(i))) {
                            inputBuffer.append(paperResult.custom.charAt(i));
                        }
                    }
                }
            }
            mTvWord.setText(createFixedText());
            mUnderline.setVisibility(View.GONE);
        }
        mTvExplain.setText(word.explain);
        mTvAnswer.setText(word.word);
        mKeyboardView.setOnKeyboardInputListener(this);
    }

    @Override
    protected View getExtraView() {
        return null;
    }

    /**
     * Walks word.word, putting the next buffered letter at each letter position and copying
     * non-letters as they are; for example, word "ice-cream" with buffer "ic" shows "ic-", because
     * once the buffer runs out only non-letters are drawn.
     */
    private SpannableStringBuilder createWordText() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        if (inputBuffer.length() == 0) {
            // A transparent bold character keeps the view's line height when nothing has been
            // typed yet.
            SpanUtils.appendWithSpans(spannableStringBuilder, "a",
                    SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE,
                    new ForegroundColorSpan(mColorTransparent),
                    new StyleSpan(Typeface.BOLD));
        } else {
            int bufferLength = inputBuffer.length();
            int wordLength = word.word.length();
            int bufferIndex = 0;
            for (int i = 0; i < wordLength; i++) {
                char c = word.word.charAt(i);
                // Once bufferIndex reaches the buffer length, only non-letters of the word are
                // still shown.
                if (bufferIndex < bufferLength) {
                    if (isLetter(c)) {
                        SpanUtils.appendWithSpans(spannableStringBuilder, String.valueOf(inputBuffer.charAt(bufferIndex)),
                                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE,
                                new ForegroundColorSpan(mTextColor), new StyleSpan(Typeface.BOLD));
                        bufferIndex++;
                    } else {
                        SpanUtils.appendWithSpans(spannableStringBuilder, String.valueOf(c),
                                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE,
                                new ForegroundColorSpan(mTextColor), new StyleSpan(Typeface.BOLD));
                    }
                    // Narrow transparent spacer after each character
                    SpanUtils.appendWithSpans(spannableStringBuilder, "a",
                            SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE,
                            new RelativeSizeSpan(0.2f),
                            new ForegroundColorSpan(mColorTransparent));
                } else {
                    // Characters past the typed input: only non-letters are shown
                    if (!isLetter(c)) {
                        SpanUtils.appendWithSpans(spannableStringBuilder, String.valueOf(c),
                                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE,
                                new ForegroundColorSpan(mTextColor), new StyleSpan(Typeface.BOLD));
                        SpanUtils.appendWithSpans(spannableStringBuilder, "a",
                                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE,
                                new RelativeSizeSpan(0.2f),
                                new ForegroundColorSpan(mColorTransparent));
                    }
                }
            }
        }

        return spannableStringBuilder;
    }

    /**
     * Draws word.fix with typed letters in the blanks: filled blanks get a grey underline, the
     * first empty blank an accent underline, and later empty blanks grey underlines over a
     * transparent placeholder; for fix "c__" and buffer "a" the middle blank shows "a" and the
     * last blank is highlighted.
     */
    private SpannableStringBuilder createFixedText() {
        int bufferLength = inputBuffer.length();
        int bufferIndex = 0;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // A leading transparent character pads the start of the text.
        SpanUtils.appendWithSpan(spannableStringBuilder, "a", new ForegroundColorSpan(mColorTransparent), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        int fixLength = word.fix.length();
        for (int i = 0; i < fixLength; i++) {
            char c = word.fix.charAt(i);
            if (c == '_') {
                if (bufferIndex < bufferLength) {
                    SpanUtils.appendWithSpans(spannableStringBuilder, String.valueOf(inputBuffer.charAt(bufferIndex)),
                            SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE,
                            new ColoredUnderlineSpan(mColorGrey, mTextColor, mUnderlineHeight), new StyleSpan(Typeface.BOLD));
                    bufferIndex++;
                } else if (bufferIndex == bufferLength) {
                    // Highlight the next blank to fill
                    SpanUtils.appendWithSpans(spannableStringBuilder, "a",
                            SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE,
                            new ColoredUnderlineSpan(mColorAccent, mColorTransparent, mUnderlineHeight), new StyleSpan(Typeface.BOLD));
                    // Incrementing here pushes bufferIndex past bufferLength, so every later blank
                    // takes the plain grey branch and only one blank is highlighted.
                    bufferIndex++;
                } else {
                    SpanUtils.appendWithSpans(spannableStringBuilder, "a",
                            SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE,
                            new ColoredUnderlineSpan(mColorGrey, mColorTransparent, mUnderlineHeight), new StyleSpan(Typeface.BOLD));
                }
            } else {
                SpanUtils.appendWithSpans(spannableStringBuilder, String.valueOf(c),
                        SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE,
                        new ForegroundColorSpan(mTextColor), new StyleSpan(Typeface.BOLD));
            }
            // Each character is followed by a copy of itself at one-fifth size and in the
            // transparent color, which spaces the characters apart.
            SpanUtils.appendWithSpans(spannableStringBuilder, String.valueOf(c),
                    SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE,
                    new RelativeSizeSpan(0.2f),
                    new ForegroundColorSpan(mColorTransparent));
        }
        return spannableStringBuilder;
    }

    /**
     * Only ASCII letters count, so accented or other non-ASCII letters are treated like
     * punctuation everywhere in this class.
     */
    private boolean isLetter(char c) {
        return ('a' <= c && 'z' >= c) || ('A' <= c && 'Z' >= c);
    }

    private int countLetters(String str) {
        int count = 0;
        for (char c : str.toCharArray()) {
            if (isLetter(c)) {
                count++;
            }
        }
        return count;
    }

    private int countBlanks(String str) {
        int count = 0;
        for (char c : str.toCharArray()) {
            if (c == '_') {
                count++;
            }
        }
        return count;
    }

    /**
     * Finds the count-th '_' in fix and reports the case of the character at the same index in
     * word.word, so the two strings are expected to line up character by character; returns false
     * when there are not that many blanks.
     */
    private boolean isBlankUpperCase(int count) {
        int fixLength = word.fix.length();
        int blankCount = 0;
        for (int i = 0; i < fixLength; i++) {
            if (word.fix.charAt(i) == '_') {
                if (blankCount == count) {
                    return Character.isUpperCase(word.word.charAt(i));
                }
                blankCount++;
            }
        }
        return false;
    }

    /**
     * Returns the case of the count-th letter of word.word, skipping non-letters, or false when
     * the word has fewer letters.
     */
    private boolean isWordLetterUpperCase(int count) {
        int wordLength = word.word.length();
        int letterCount = 0;
        for (int i = 0; i < wordLength; i++) {
            if (isLetter(word.word.charAt(i))) {
                if (letterCount == count) {
                    return Character.isUpperCase(word.word.charAt(i));
                }
                letterCount++;
            }
        }
        return false;
    }

    @Override
    public void append(char c) {
        // Modes 1 and 2 cap input at the word's letter count; every other mode caps it at the
        // number of blanks in fix. Rejected keys change nothing.
        if (isLetter(c) && (mode == 2 || mode == 1
                ? inputBuffer.length() < countLetters(word.word)
                : inputBuffer.length() < countBlanks(word.fix))) {

            // The new letter takes the case of the character it will stand for, so typing 't' as
            // the first letter of "Tom" stores 'T'.
            if (mode == 2 || mode == 1) {

                if (isWordLetterUpperCase(inputBuffer.length())) {
                    inputBuffer.append(Character.toUpperCase(c));
                } else {
                    inputBuffer.append(Character.toLowerCase(c));
                }
                mTvWord.setText(createWordText());
            } else {

                if (isBlankUpperCase(inputBuffer.length())) {
                    inputBuffer.append(Character.toUpperCase(c));
                } else {
                    inputBuffer.append(Character.toLowerCase(c));
                }
                mTvWord.setText(createFixedText());
            }

            // The stored answer is refreshed only after an accepted key, so rejected input leaves
            // the result untouched.
            paperResult.custom = getAnswerString();
        }
    }

    /**
     * In modes 1 and 2 the answer is the raw buffer; otherwise it is fix with blanks filled in
     * order and unfilled blanks left as '_', so fix "c__" with buffer "a" gives "ca_" and an empty
     * buffer gives fix unchanged.
     */
    private String getAnswerString() {
        String s;
        if (mode == 2 || mode == 1) {
            s = inputBuffer.toString();
        } else {

            int bufferLength = inputBuffer.length();
            int bufferIndex = 0;
            StringBuilder result = new StringBuilder();

            int fixLength = word.fix.length();
            for (int i = 0; i < fixLength; i++) {
                char c = word.fix.charAt(i);
                if (c == '_') {
                    if (bufferIndex < bufferLength) {
                        result.append(inputBuffer.charAt(bufferIndex));
                        bufferIndex++;
                    } else {
                        result.append(c);
                    }
                } else {
                    result.append(c);
                }
            }
            s = result.toString();
        }
        return s;
    }

    /**
     * Removes the last typed letter, redraws with the builder for the current mode and refreshes
     * the stored answer.
     */
    @Override
    public void onDelete() {
        int length = inputBuffer.length();
        // On an empty buffer nothing is redrawn and the stored answer is left as it is.
        if (length > 0) {
            inputBuffer.delete(length - 1, length);

            if (mode == 2 || mode == 1) {
                mTvWord.setText(createWordText());
            } else {
                mTvWord.setText(createFixedText());
            }
            paperResult.custom = getAnswerString();
        }
    }

    @Override
    public void onDone() {

    }
}
