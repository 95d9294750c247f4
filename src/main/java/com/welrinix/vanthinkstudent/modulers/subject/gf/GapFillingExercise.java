/*
 * Runs one spelling exercise for a single word, in one of two modes: in mode 2 the learner types
 * every ASCII letter of word, and in any other mode they fill only the '_' blanks of fix. Keyboard
 * input goes through append and onDelete into the answer buffer. Each change redraws mTvWord with
 * buildLetterSpans or buildFixSpans and updates whether the next button is enabled. The first
 * accepted press of that button builds a ResultBean and hands it to exerciseCallback.saveResult.
 * It then hides the keyboard, redraws with marked result spans and queues a message that clicks
 * the voice button, and the following press calls moveToNext. The answer buffer and the submitted
 * flag survive recreation through onSaveInstanceState and initView.
 */
package com.welrinix.vanthinkstudent.modulers.subject.gf;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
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
import butterknife.OnClick;

import com.google.gson.Gson;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.exercise.ResultBean;
import com.welrinix.vanthinkstudent.bean.exercise.WordBean;
import com.welrinix.vanthinkstudent.library.audio.AudioPlayer;
import com.welrinix.vanthinkstudent.library.audio.AudioPlayerListener;
import com.welrinix.vanthinkstudent.span.ColoredUnderlineSpan;
import com.welrinix.vanthinkstudent.modulers.subject.base.BaseExerciseFragment;
import com.welrinix.vanthinkstudent.utils.SpanUtils;
import com.welrinix.vanthinkstudent.widget.VoiceButton;
import com.welrinix.lib.game.widget.VtKeyboardView;

/**
 * Implements the keyboard listener itself, so once initView registers it, VtKeyboardView calls
 * append, onDelete and onDone on this fragment directly.
 */
public class GapFillingExercise extends BaseExerciseFragment implements
        VtKeyboardView.OnKeyboardInputListener {

    @BindView(R.id.tv_word)
    TextView mTvWord;
    @BindView(R.id.tv_explain)
    TextView mTvExplain;
    @BindView(R.id.keyboard)
    VtKeyboardView mKeyboardView;
    @BindView(R.id.fab_next)
    VoiceButton mFabNext;
    @BindView(R.id.play_voice)
    VoiceButton mPlayVoice;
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
     * Decoded from the "bean" argument in initView; the blank checks read word at positions taken
     * from fix, so this code expects fix and word to line up character for character.
     */
    private WordBean wordBean;
    /**
     * Read from the arguments with a default of 1; only the value 2 selects whole-word typing, and
     * every other value takes the blank-filling path.
     */
    private int mode;
    /**
     * Set on the first accepted press of the next button; once true, keyboard input is ignored and
     * the next press moves on instead of saving again.
     */
    private boolean submitted;
    /**
     * Letters typed so far, in order: one per blank of fix, or one per letter of word in mode 2.
     * append has already recased each one to match its target character.
     */
    private StringBuilder answer = new StringBuilder();
    /**
     * Every message clicks the voice button, whatever its what value.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            mPlayVoice.performClick();
        }
    };

    /**
     * Finds the position of the index-th '_' in fix and reports whether word has an uppercase
     * letter at that same position; an index past the last blank gives false. Example: fix "_pple"
     * and word "Apple" with index 0 land on position 0, 'A', so the result is true.
     */
    private boolean isBlankUpper(int index) {
        int count = 0;
        int length = wordBean.fix.length();
        for (int i = 0; i < length; i++) {
            if (wordBean.fix.charAt(i) == '_') {
                if (count == index) {
                    return Character.isUpperCase(wordBean.word.charAt(i));
                }
                count++;
            }
        }
        return false;
    }

    /**
     * Same lookup, but it counts only the ASCII letters of word, skipping spaces and punctuation.
     * Example: word "New York" with index 3 counts N, e and w, then lands on 'Y', so the result is
     * true.
     */
    private boolean isLetterUpper(int index) {
        int count = 0;
        int length = wordBean.word.length();
        for (int i = 0; i < length; i++) {
            if (isLetter(wordBean.word.charAt(i))) {
                if (count == index) {
                    return Character.isUpperCase(wordBean.word.charAt(i));
                }
                count++;
            }
        }
        return false;
    }

    public static GapFillingExercise newInstance(WordBean wordBean, int mode) {
        GapFillingExercise exerciseFragment = new GapFillingExercise();
        Bundle bundle = new Bundle();
        // The bean travels as JSON in the arguments so initView can rebuild it when the fragment
        // is recreated.
        bundle.putString("bean", (new Gson()).toJson(wordBean));
        bundle.putInt("mode", mode);
        exerciseFragment.setArguments(bundle);
        return exerciseFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_gap_filling;
    }

    @Override
    protected View getExtraView() {
        return null;
    }

    /**
     * Restored state is applied before the mode branch, so the span builders and the button state
     * both see the restored answer.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        wordBean = (new Gson()).fromJson(getArguments().getString("bean"), WordBean.class);
        mode = getArguments().getInt("mode", 1);
        // On recreation the buffer and the flag come from onSaveInstanceState; a submitted
        // exercise is shown again in its revealed state, with the keyboard hidden.
        if (savedInstanceState != null) {
            answer.append(savedInstanceState.getString("stringbuilder"));
            submitted = savedInstanceState.getBoolean("isSubmit");
            if (submitted) {
                mKeyboardView.setVisibility(View.GONE);
                mTvExplain.setVisibility(View.VISIBLE);
                mTvAnswer.setVisibility(View.VISIBLE);
                mPlayVoice.setVisibility(View.VISIBLE);
                mPlayVoice.resetAnimation();
            }
        }
        // Mode 2 types every letter of the word; other modes only fill the '_' blanks of fix
        if (mode == 2) {
            // In mode 2 any typed letter enables the button, so a partly typed word can be
            // submitted.
            mFabNext.setEnabled(answer.length() != 0);
            if (submitted) {
                mTvWord.setText(buildResultSpans());
                // Both strings carry the target casing because append recases every key, so an
                // exact comparison decides the underline colour.
                if (TextUtils.equals(wordBean.word, getFilledWord())) {
                    mUnderline.setBackgroundColor(mColorAccent);
                } else {
                    mUnderline.setBackgroundColor(mColorError);
                }
            } else {
                mTvWord.setText(buildLetterSpans());
            }
            mUnderline.setVisibility(View.VISIBLE);
        } else {
            // In the blank-filling mode the button stays disabled until every blank has a letter.
            mFabNext.setEnabled(answer.length() == countBlanks(wordBean.fix));
            if (submitted) {
                mTvWord.setText(buildAnswerSpans());
            } else {
                mTvWord.setText(buildFixSpans());
            }
            mUnderline.setVisibility(View.GONE);
        }
        mTvExplain.setText(wordBean.explain);
        mTvAnswer.setText(wordBean.word);
        // Registered last, so keystrokes can arrive only after wordBean, mode and the restored
        // answer are in place.
        mKeyboardView.setOnKeyboardInputListener(this);
    }

    /**
     * These keys match the ones initView reads back; the answer is saved as plain text.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("stringbuilder", answer.toString());
        outState.putBoolean("isSubmit", submitted);
    }

    @OnClick({R.id.fab_next, R.id.play_voice})
    void onClick(View v) {
        // Both buttons share this handler. The next button saves on its first accepted press and
        // advances on the press after that, and the voice button plays the word's audio.
        switch (v.getId()) {
            case R.id.fab_next:
                if (mode == 2) {
                    // The length cap is a guard only, since append never lets answer grow past
                    // the letter count of word.
                    if (answer.length() <= 0 || answer.length() > wordBean.word.length()) {
                        showToast("请先答题");
                    } else {
                        if (submitted) {
                            exerciseCallback.moveToNext();
                        } else {
                            // Records the correct word beside the learner's version rebuilt by
                            // getFilledWord, which leaves out letters that were never typed.
                            ResultBean resultBean = new ResultBean();
                            resultBean.id = wordBean.id;
                            resultBean.right = wordBean.word;
                            resultBean.mine = getFilledWord();
                            exerciseCallback.saveResult(resultBean);
                            mTvAnswer.setVisibility(View.VISIBLE);
                            mPlayVoice.setVisibility(View.VISIBLE);
                            mKeyboardView.setVisibility(View.GONE);
                            submitted = true;
                            mTvWord.setText(buildResultSpans());
                            // Posting a message instead of calling performClick here defers
                            // playback until this click handling has returned to the message loop.
                            handler.sendEmptyMessage(100);
                            if (TextUtils.equals(resultBean.right, resultBean.mine)) {
                                mUnderline.setBackgroundColor(mColorAccent);
                            } else {
                                mUnderline.setBackgroundColor(mColorError);
                            }
                        }
                    }
                } else {
                    // Submission in this mode needs exactly one typed letter per blank; anything
                    // shorter only shows a toast.
                    if (answer.length() == countBlanks(wordBean.fix)) {
                        if (submitted) {
                            exerciseCallback.moveToNext();
                        } else {
                            ResultBean resultBean = new ResultBean();
                            resultBean.id = wordBean.id;
                            resultBean.right = wordBean.word;
                            // getFilledFix puts the typed letters into the blanks of fix, and that
                            // string is saved beside word.
                            resultBean.mine = getFilledFix();
                            exerciseCallback.saveResult(resultBean);
                            mTvAnswer.setVisibility(View.VISIBLE);
                            mPlayVoice.setVisibility(View.VISIBLE);
                            mKeyboardView.setVisibility(View.GONE);
                            submitted = true;
                            mTvWord.setText(buildAnswerSpans());
                            handler.sendEmptyMessage(100);
                        }
                    } else {
                        showToast("请输入完整");
                    }
                }
                break;
            case R.id.play_voice:
                // Starts playback only when the shared player's current URL differs from this
                // word's audio, so a press while that URL is current does nothing.
                if (!TextUtils.equals(AudioPlayer.getInstance().getCurrentUrl(), wordBean.audio)) {
                    // The listener drives the button animation: it starts when playback starts and
                    // is reset on completion or on error.
                    AudioPlayer.getInstance().play(wordBean.audio, new AudioPlayerListener() {
                        @Override
                        public void onStart(String url) {
                            mPlayVoice.startAnimation();
                        }

                        @Override
                        public void onComplete(String url) {
                            mPlayVoice.resetAnimation();
                        }

                        @Override
                        public void onError(String url) {
                            mPlayVoice.resetAnimation();
                        }
                    });
                }
                break;
            default:
                break;
        }
    }

    /**
     * Ignores input after submission and any key outside A-Z and a-z. Each accepted key is recased
     * to match the target character at the next position, so the learner's choice of case never
     * matters. Keys past the number of letters to type are dropped.
     */
    @Override
    public void append(char key) {
        if (submitted) {

        } else {
            if (isLetter(key)) {
                if (mode == 2) {
                    // Example: word "New York" has 7 letters; with "new" already typed, the next
                    // key is checked with isLetterUpper(3) and is stored as 'Y'.
                    if (answer.length() < countLetters(wordBean.word)) {
                        if (isLetterUpper(answer.length())) {
                            answer.append(Character.toUpperCase(key));
                        } else {
                            answer.append(Character.toLowerCase(key));
                        }
                        mTvWord.setText(buildLetterSpans());
                        mFabNext.setEnabled(answer.length() != 0);
                    }
                } else {
                    if (answer.length() < countBlanks(wordBean.fix)) {
                        if (isBlankUpper(answer.length())) {
                            answer.append(Character.toUpperCase(key));
                        } else {
                            answer.append(Character.toLowerCase(key));
                        }
                        mTvWord.setText(buildFixSpans());
                        mFabNext.setEnabled(answer.length() == countBlanks(wordBean.fix));
                    }
                }
            }
        }
    }

    /**
     * The keyboard's done key has no effect; submission goes only through the next button.
     */
    @Override
    public void onDone() {

    }

    /**
     * Removes the last typed letter, then redraws with the same builder and button rule as append.
     * Nothing happens after submission, and with an empty buffer the early return also skips the
     * redraw.
     */
    @Override
    public void onDelete() {
        if (submitted) {

        } else {
            int length = answer.length();
            if (length > 0) {
                answer.delete(length - 1, length);
            } else {
                return;
            }
            if (mode == 2) {
                mTvWord.setText(buildLetterSpans());
                mFabNext.setEnabled(answer.length() != 0);
            } else {
                mTvWord.setText(buildFixSpans());
                mFabNext.setEnabled(answer.length() == countBlanks(wordBean.fix));
            }
        }
    }

    // Rebuilds the word with the typed letters in place of its letters
    private String getFilledWord() {
        int i = 0;
        int length = answer.length();
        StringBuilder stringBuilder = new StringBuilder();
        char[] chars = wordBean.word.toCharArray();
        for (char c : chars) {
            if (i < length) {
                if (isLetter(c)) {
                    stringBuilder.append(answer.charAt(i));
                    i++;
                } else {
                    stringBuilder.append(c);
                }
            } else {
                // Once the typed letters run out, this reads word at the current output length
                // rather than the loop character, and appends it only if it is not a letter.
                // Example: word "ice-cream" with "ice" typed appends '-' from index 3. Every later
                // check then lands on 'c' at index 4, a letter, so the result is "ice-".
                if (!isLetter(wordBean.word.charAt(stringBuilder.length()))) {
                    stringBuilder.append(wordBean.word.charAt(stringBuilder.length()));
                }
            }
        }
        return stringBuilder.toString();
    }

    // Rebuilds fix with the typed letters in place of its '_' blanks
    private String getFilledFix() {
        int i = 0;
        int length = answer.length();
        StringBuilder stringBuilder = new StringBuilder();
        char[] chars = wordBean.fix.toCharArray();
        for (char c : chars) {
            // Blanks beyond the typed letters stay as '_'. Example: fix "a__le" gives "apple" with
            // "pp" typed and "ap_le" with "p" typed.
            if (c == '_' && i < length) {
                stringBuilder.append(answer.charAt(i));
                i++;
            } else {
                stringBuilder.append(c);
            }
        }
        return stringBuilder.toString();
    }

    // Each shown character is followed by a small transparent "a" as spacing
    private SpannableStringBuilder buildLetterSpans() {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        // With nothing typed, a single invisible bold "a" stands in, so the text is never empty.
        if (answer.length() == 0) {
            SpanUtils.appendWithSpans(stringBuilder, "a", Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                    new ForegroundColorSpan(mColorTransparent),
                    new StyleSpan(Typeface.BOLD));
        } else {
            int length = answer.length();
            int lengthWord = wordBean.word.length();
            int i = 0;
            // Walks word rather than the answer so that spaces and punctuation appear in place
            // between the typed letters; i counts the answer letters used so far.
            for (int j = 0; j < lengthWord; j++) {
                char c = wordBean.word.charAt(j);
                if (i < length) {
                    if (isLetter(c)) {
                        SpanUtils.appendWithSpans(stringBuilder, String.valueOf(answer.charAt(i)),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                                new ForegroundColorSpan(mTextColor),
                                new StyleSpan(Typeface.BOLD));
                        i++;
                    } else {
                        SpanUtils.appendWithSpans(stringBuilder, String.valueOf(c),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                                new ForegroundColorSpan(mTextColor),
                                new StyleSpan(Typeface.BOLD));
                    }
                    // Every shown character is followed by exactly one spacer character.
                    SpanUtils.appendWithSpans(stringBuilder, "a", Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                            new RelativeSizeSpan(0.2f),
                            new ForegroundColorSpan(mColorTransparent));
                } else {
                    // After the typed letters run out, only non-letters are drawn; untyped letters
                    // are not shown.
                    if (!isLetter(c)) {
                        SpanUtils.appendWithSpans(stringBuilder,
                                String.valueOf(c),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                                new ForegroundColorSpan(mTextColor),
                                new StyleSpan(Typeface.BOLD));
                        SpanUtils.appendWithSpans(stringBuilder, "a", Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                                new RelativeSizeSpan(0.2f),
                                new ForegroundColorSpan(mColorTransparent));
                    }
                }
            }
        }
        return stringBuilder;
    }

    /**
     * Draws fix while blanks are being filled. It starts with a leading transparent "a", then
     * shows fixed characters in the text colour and filled blanks with their typed letter under a
     * grey ColoredUnderlineSpan. The blank at index answer.length() is the next to fill and gets
     * an invisible placeholder with an accent-coloured span; later blanks get grey placeholders.
     * Example: fix "a__le" with "p" typed shows a, p, an accent-marked gap, l, e.
     */
    private SpannableStringBuilder buildFixSpans() {
        int length = answer.length();
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        SpanUtils.appendWithSpan(stringBuilder, "a",
                new ForegroundColorSpan(mColorTransparent), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        int lengthFix = wordBean.fix.length();
        int i = 0;
        for (int j = 0; j < lengthFix; j++) {
            char c = wordBean.fix.charAt(j);
            if (c == '_') {
                if (i < length) {
                    SpanUtils.appendWithSpans(stringBuilder, String.valueOf(answer.charAt(i)),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                            new ColoredUnderlineSpan(mColorGrey, mTextColor,
                                    mUnderlineHeight),
                            new StyleSpan(Typeface.BOLD));
                    i++;
                } else if (i == length) {
                    SpanUtils.appendWithSpans(stringBuilder, "a", Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                            new ColoredUnderlineSpan(mColorAccent, mColorTransparent, mUnderlineHeight),
                            new StyleSpan(Typeface.BOLD));
                    i++;
                } else {
                    SpanUtils.appendWithSpans(stringBuilder, "a", Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                            new ColoredUnderlineSpan(mColorGrey, mColorTransparent, mUnderlineHeight),
                            new StyleSpan(Typeface.BOLD));
                }
            } else {
                SpanUtils.appendWithSpans(stringBuilder, String.valueOf(c),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                        new ForegroundColorSpan(mTextColor),
                        new StyleSpan(Typeface.BOLD));
            }
            // Here the spacer after each character is that fix character itself, shrunk to 0.2
            // size and made transparent.
            SpanUtils.appendWithSpans(stringBuilder, String.valueOf(c), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                    new RelativeSizeSpan(0.2f), new ForegroundColorSpan(mColorTransparent));
        }
        return stringBuilder;
    }

    /**
     * Marks a submitted whole-word answer. A typed letter equal to the word's letter is drawn in
     * the text colour, a wrong one shows the typed letter in the error colour, non-letters are
     * copied, and letters never typed are left out. Example: word "cat" with "cut" typed shows c,
     * an error-coloured u, then t.
     */
    private SpannableStringBuilder buildResultSpans() {
        int length = answer.length();
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        int lengthWord = wordBean.word.length();
        int i = 0;
        for (int j = 0; j < lengthWord; j++) {
            char c = wordBean.word.charAt(j);
            if (i < length) {
                if (isLetter(c)) {
                    if (c == answer.charAt(i)) {
                        SpanUtils.appendWithSpans(stringBuilder, String.valueOf(c),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                                new ForegroundColorSpan(mTextColor),
                                new StyleSpan(Typeface.BOLD));
                    } else {
                        SpanUtils.appendWithSpans(stringBuilder, String.valueOf(answer.charAt(i)),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                                new ForegroundColorSpan(mColorError),
                                new StyleSpan(Typeface.BOLD));
                    }
                    i++;
                } else {
                    SpanUtils.appendWithSpan(stringBuilder, String.valueOf(c),
                            new ForegroundColorSpan(mTextColor),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                SpanUtils.appendWithSpans(stringBuilder, "a", Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                        new RelativeSizeSpan(0.2f),
                        new ForegroundColorSpan(mColorTransparent));
            } else {
                if (!isLetter(c)) {
                    SpanUtils.appendWithSpans(stringBuilder,
                            String.valueOf(c),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                            new ForegroundColorSpan(mTextColor),
                            new StyleSpan(Typeface.BOLD));
                    SpanUtils.appendWithSpans(stringBuilder, "a", Spannable.SPAN_EXCLUSIVE_EXCLUSIVE, new RelativeSizeSpan(0.2f),
                            new ForegroundColorSpan(mColorTransparent));
                }
            }
        }
        return stringBuilder;
    }

    /**
     * Marks a submitted blank-filling answer by comparing each typed letter with word at the same
     * position as its blank in fix. A match gets an accent-coloured span, and a mismatch uses the
     * error colour for both span colours. Blanks without a typed letter keep the grey placeholder.
     * Example: fix "a__le", word "apple" and answer "pl" mark the first blank right and the second
     * wrong.
     */
    private SpannableStringBuilder buildAnswerSpans() {
        int length = answer.length();
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        SpanUtils.appendWithSpan(stringBuilder, "a",
                new ForegroundColorSpan(mColorTransparent), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        int lengthFix = wordBean.fix.length();
        int i = 0;
        for (int j = 0; j < lengthFix; j++) {
            char c = wordBean.fix.charAt(j);
            if (c == '_') {
                if (i < length) {
                    if (answer.charAt(i) == wordBean.word.charAt(j)) {
                        SpanUtils.appendWithSpans(stringBuilder, String.valueOf(answer.charAt(i)),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                                new ColoredUnderlineSpan(mColorAccent, mTextColor,
                                        mUnderlineHeight),
                                new StyleSpan(Typeface.BOLD));
                    } else {
                        SpanUtils.appendWithSpans(stringBuilder, String.valueOf(answer.charAt(i)),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                                new ColoredUnderlineSpan(mColorError, mColorError, mUnderlineHeight),
                                new StyleSpan(Typeface.BOLD));
                    }
                    i++;
                } else {
                    SpanUtils.appendWithSpans(stringBuilder, "a", Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                            new ColoredUnderlineSpan(mColorGrey, mColorTransparent, mUnderlineHeight),
                            new StyleSpan(Typeface.BOLD));
                }
            } else {
                SpanUtils.appendWithSpans(stringBuilder, String.valueOf(c),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                        new ForegroundColorSpan(mTextColor),
                        new StyleSpan(Typeface.BOLD));
            }
            SpanUtils.appendWithSpans(stringBuilder, String.valueOf(c), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE, new RelativeSizeSpan(0.2f),
                    new ForegroundColorSpan(mColorTransparent));
        }
        return stringBuilder;
    }

    /**
     * Only ASCII A-Z and a-z count, so accented letters, digits, spaces and hyphens are treated as
     * fixed characters that are never typed.
     */
    private boolean isLetter(char c) {
        if (('a' <= c && 'z' >= c) ||
                ('A' <= c && 'Z' >= c)) {
            return true;
        }
        return false;
    }

    /**
     * Gives the cap on the answer length in mode 2.
     */
    private int countLetters(String word) {
        int count = 0;
        char[] chars = word.toCharArray();
        for (char c : chars) {
            if (isLetter(c)) {
                count++;
            }
        }
        return count;
    }

    /**
     * Gives both the cap on the answer length and the exact length needed to submit in the
     * blank-filling mode.
     */
    private int countBlanks(String word) {
        int count = 0;
        char[] chars = word.toCharArray();
        for (char c : chars) {
            if (c == '_') {
                count++;
            }
        }
        return count;
    }

    /**
     * Drops any queued play message, so handleMessage cannot click mPlayVoice once the view has
     * been torn down.
     */
    @Override
    public void onDestroyView() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    /**
     * Stops the shared player whenever the fragment stops, so this word's audio does not go on
     * playing after the fragment leaves the screen.
     */
    @Override
    public void onStop() {
        AudioPlayer.getInstance().stop();
        super.onStop();
    }

}
