/*
 * One dictation page for a single word: the user plays the word's audio, types letters on a custom
 * keyboard, and sees the input laid over the word's shape. initView finds the word and its
 * PaperResultBean through the parent DictationPaperFragment, so the page must be hosted as that
 * fragment's child. It also fills the expected answer and the question, and restores any saved
 * input. Every key press or delete rebuilds the display and writes the whole input back to
 * result.custom. input holds letters only, while spaces and punctuation are drawn from the word
 * itself.
 */
package com.welrinix.vanthinkstudent.v2.ui.paper.play.dc;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.exercise.WordBean;
import com.welrinix.vanthinkstudent.utils.SpanUtils;
import com.welrinix.vanthinkstudent.library.audio.AudioPlayer;
import com.welrinix.vanthinkstudent.library.audio.AudioPlayerListener;
import com.welrinix.vanthinkstudent.modulers.subject.base.BaseExerciseFragment;
import com.welrinix.vanthinkstudent.v2.bean.paper.PaperResultBean;
import com.welrinix.lib.game.widget.VoiceButton;
import com.welrinix.lib.game.widget.VtKeyboardView;

public class DCExercise extends BaseExerciseFragment implements VtKeyboardView.OnKeyboardInputListener {

    @BindView(R.id.tv_word)
    TextView mTvWord;
    @BindView(R.id.tv_explain)
    TextView mTvExplain;
    @BindView(R.id.keyboard)
    VtKeyboardView mKeyboardView;
    @BindView(R.id.play_voice)
    VoiceButton mPlayVoice;
    @BindView(R.id.tv_answer)
    TextView mTvAnswer;

    @BindColor(R.color.colorAccent)
    int mColorAccent;
    @BindColor(R.color.game_text_error)
    int mColorError;
    @BindColor(android.R.color.transparent)
    int mColorTransparent;
    @BindColor(R.color.primary_text_color)
    int mTextColor;

    /**
     * Typed letters only, never longer than countLetters(word.word).
     */
    private StringBuilder input;
    private WordBean word;
    private PaperResultBean result;

    public static DCExercise newInstance(int id) {
        DCExercise exercise = new DCExercise();
        Bundle args = new Bundle();
        args.putInt("id", id);
        exercise.setArguments(args);
        return exercise;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        int id = getArguments().getInt("id");
        // findWordById returns null for an unknown id, and then word.id on the next line throws.
        word = ((DictationPaperFragment) getParentFragment()).findWordById(id);
        result = ((DictationPaperFragment) getParentFragment()).getPaperResult(word.id);
        input = new StringBuilder();

        // The expected answer and question are written each time the page is built, so the result
        // record carries them even if nothing is typed.
        result.right = word.word;
        result.question = word.explain;

        // Restores a previous answer so the display and further typing continue from it.
        if (!TextUtils.isEmpty(result.custom)) {
            input.append(result.custom);
        }

        mTvWord.setText(buildDisplayText());

        mTvExplain.setText(word.explain);

        mTvAnswer.setText(word.word);

        mKeyboardView.setOnKeyboardInputListener(this);
    }

    @OnClick(R.id.play_voice)
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.play_voice:
                // When the player's current path is already this word's audio, the tap does
                // nothing.
                if (!TextUtils.equals(AudioPlayer.getInstance().getCurrentPath(), word.audio)) {
                    AudioPlayer.getInstance().play(word.audio, new AudioPlayerListener() {

                        @Override
                        public void onStart(String path) {
                            mPlayVoice.startAnimation();
                        }

                        @Override
                        public void onComplete(String path) {
                            mPlayVoice.resetAnimation();
                        }

                        @Override
                        public void onError(String path) {
                            mPlayVoice.resetAnimation();
                        }
                    });
                }
                break;
            default:
        }
    }

    /**
     * Walks the word character by character. While typed letters remain, each letter slot takes
     * the next typed letter and each non-letter is copied from the word. After that, letter slots
     * are skipped and only non-letters are shown. Example: word "ice-cream" with input "ic" shows
     * i, c, then skips e and still shows "-", giving "ic-".
     */
    private SpannableStringBuilder buildDisplayText() {
        SpannableStringBuilder spans = new SpannableStringBuilder();
        if (input.length() == 0) {
            // An empty input shows a prompt instead of the word's shape.
            spans.append("点击喇叭听写单词");
        } else {
            int inputIndex = 0;
            int len1 = input.length();
            int len2 = word.word.length();
            for (int i = 0; i < len2; i++) {
                char c = word.word.charAt(i);
                if (inputIndex < len1) {
                    if (isLetter(c)) {
                        SpanUtils.appendWithSpans(spans, String.valueOf(input.charAt(inputIndex++)),
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, new ForegroundColorSpan(mTextColor), new StyleSpan(Typeface.BOLD));
                    } else {
                        SpanUtils.appendWithSpans(spans, String.valueOf(c), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, new ForegroundColorSpan(mTextColor), new StyleSpan(Typeface.BOLD));
                    }
                    // A tiny transparent "a" at 0.2 size acts as a gap between the characters.
                    SpanUtils.appendWithSpans(spans, "a", Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, new RelativeSizeSpan(0.2F), new ForegroundColorSpan(mColorTransparent));
                } else {
                    if (!isLetter(c)) {
                        SpanUtils.appendWithSpans(spans, String.valueOf(c),
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, new ForegroundColorSpan(mTextColor), new StyleSpan(Typeface.BOLD));
                        SpanUtils.appendWithSpans(spans, "a", Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, new RelativeSizeSpan(0.2F), new ForegroundColorSpan(mColorTransparent));
                    }
                }
            }
        }

        return spans;
    }

    /**
     * Only ASCII letters count. Any other character, accented letters included, is treated as
     * fixed punctuation and cannot be typed.
     */
    private boolean isLetter(char c) {
        return ('a' <= c && 'z' >= c) || ('A' <= c && 'Z' >= c);
    }

    /**
     * Gives the maximum length of input, since only letters are typed.
     */
    private int countLetters(String string) {
        int count = 0;
        for (char c : string.toCharArray()) {
            if (isLetter(c)) {
                count++;
            }
        }
        return count;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.paper_dc_exercise;
    }

    @Override
    protected View getExtraView() {
        return null;
    }

    /**
     * index counts letters only, skipping other characters. Example: in "McDonald", index 2 is
     * 'D', so the method returns true.
     */
    private boolean isUpperCaseAt(int index) {
        int count = -1;
        int len = word.word.length();
        for (int i = 0; i < len; i++) {
            if (isLetter(word.word.charAt(i))) {
                count++;
                if (count == index) {
                    return Character.isUpperCase(word.word.charAt(i));
                }
            }
        }
        return false;
    }

    /**
     * Non-letters and key presses past the word's letter count are ignored. Case is forced to
     * match the word, so typing 'p' for "Paris" stores 'P'.
     */
    @Override
    public void append(char code) {
        if (isLetter(code)) {
            int count = countLetters(word.word);
            if (input.length() < count) {
                if (isUpperCaseAt(input.length())) {
                    input.append(Character.toUpperCase(code));
                } else {
                    input.append(Character.toLowerCase(code));
                }
                mTvWord.setText(buildDisplayText());

                // The whole current input is saved after every key, not only when the user
                // finishes.
                result.custom = input.toString();

            }
        }
    }

    @Override
    public void onDelete() {
        // Removes the last typed letter. When the input is already empty, nothing changes.
        int len = input.length();
        if (len > 0) {
            input.delete(len - 1, len);
            if (input.length() == 0) {
                // Shows the same prompt that buildDisplayText uses for an empty input. custom then
                // becomes an empty string, not null.
                mTvWord.setText("点击喇叭听写单词");
            } else {
                mTvWord.setText(buildDisplayText());
            }
            result.custom = input.toString();
        }
    }

    /**
     * Nothing is left to do here, because each key press has already saved the answer.
     */
    @Override
    public void onDone() {

    }

    @Override
    public void onStop() {
        // Stops the shared player when this page stops, so audio does not keep playing after the
        // page is gone.
        AudioPlayer.getInstance().stop();
        super.onStop();
    }
}
