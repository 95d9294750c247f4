/*
 * Runs one dictation question: the learner plays the word's audio, types its letters on an in-app
 * keyboard, submits, and then sees each letter checked. Only letters are typed and kept in input,
 * with their case copied from the word; any non-letter in the word, such as a hyphen or space, is
 * filled in from the word when the display text or the submitted answer is built. The key
 * handlers, the click handler and the span builders share input and isSubmit, and both survive
 * recreation through onSaveInstanceState and initView. The next button first sends a result to the
 * exercise callback and on a later press moves to the next question.
 */
package com.welrinix.vanthinkstudent.modulers.subject.dictation;

import static android.graphics.Typeface.BOLD;
import static android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;

import android.os.Bundle;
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
import com.welrinix.vanthinkstudent.modulers.subject.base.BaseExerciseFragment;
import com.welrinix.vanthinkstudent.utils.SpanUtils;
import com.welrinix.vanthinkstudent.widget.VoiceButton;
import com.welrinix.lib.game.widget.VtKeyboardView;

/**
 * 听写题
 */
public class DictationExercise extends BaseExerciseFragment implements VtKeyboardView.OnKeyboardInputListener {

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
     * Holds only the typed letters, never the word's punctuation; append caps its length at the
     * word's letter count.
     */
    private StringBuilder input = new StringBuilder();
    private WordBean wordBean;
    /**
     * Becomes true on submit and is never reset here; while true, keys are ignored and the next
     * button advances instead of submitting.
     */
    private boolean isSubmit;

    /**
     * The word is stored as JSON in the arguments so that initView can rebuild it whenever the
     * fragment is recreated from them, as happens to pages the state pager adapter has destroyed.
     */
    public static DictationExercise newInstance(WordBean wordBean) {
        DictationExercise fragment = new DictationExercise();
        Bundle bundle = new Bundle();
        bundle.putString("bean", new Gson().toJson(wordBean));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // With saved state, the typed letters and the submit flag come back and the screen is
        // rebuilt to match. The submitted view hides the keyboard, shows the answer and the
        // explanation, and colours the underline by an exact comparison of the typed word with the
        // real one.
        wordBean = new Gson().fromJson(getArguments().getString("bean"), WordBean.class);
        if (savedInstanceState != null) {
            input.append(savedInstanceState.getString("stringbuilder"));
            isSubmit = savedInstanceState.getBoolean("isSubmit");
            if (isSubmit) {
                mKeyboardView.setVisibility(View.GONE);
                mTvExplain.setVisibility(View.VISIBLE);
                mTvAnswer.setVisibility(View.VISIBLE);
                String mine = getTypedWord();
                if (TextUtils.equals(wordBean.word, mine)) {
                    mUnderline.setBackgroundColor(mColorAccent);
                } else {
                    mUnderline.setBackgroundColor(mColorError);
                }
            }
            if (isSubmit) {
                mTvWord.setText(buildCheckedSpans());
            } else {
                mTvWord.setText(buildInputSpans());
            }
        }
        // The next button is enabled only when at least one letter has been typed, whether the
        // state is restored or fresh.
        mFabNext.setEnabled(input.length() == 0 ? false : true);
        mTvExplain.setText(wordBean.explain);
        mTvAnswer.setText(wordBean.word);
        mKeyboardView.setOnKeyboardInputListener(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones initView reads.
        outState.putString("stringbuilder", input.toString());
        outState.putBoolean("isSubmit", isSubmit);
    }

    @Override
    public void onDone() {

    }

    @Override
    public void append(char c) {
        // A key is dropped after submit, when it is not an ASCII letter, or once every letter of
        // the word is filled. For "e-mail" the cap is 5, because the hyphen is never typed.
        if (!isSubmit && isLetter(c) && input.length() < countLetters(wordBean.word)) {
            // The typed key takes the case of the word's letter at the same letter index. Typing
            // 'n' first for "New York" stores 'N', so the check later compares like with like.
            if (isUpperCaseAt(input.length())) {
                input.append(Character.toUpperCase(c));
            } else {
                input.append(Character.toLowerCase(c));
            }
            mTvWord.setText(buildInputSpans());
            mFabNext.setEnabled(input.length() == 0 ? false : true);
        }
    }

    @Override
    public void onDelete() {
        if (!isSubmit) {
            int len = input.length();
            if (len > 0) {
                input.delete(len - 1, len);
                if (input.length() == 0) {
                    mTvWord.setText("点击喇叭听写单词");
                } else {
                    mTvWord.setText(buildInputSpans());
                }
            }
            mFabNext.setEnabled(input.length() == 0 ? false : true);
        }
    }

    @OnClick({R.id.fab_next, R.id.play_voice})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.fab_next:
                // Because append caps the letter count, any non-empty input passes the length
                // check; an empty input shows a toast asking for an answer first.
                if (input.length() > 0 && input.length() <= wordBean.word.length()) {
                    if (isSubmit) {
                        exerciseCallback.moveToNext();
                    } else {
                        ResultBean resultBean = new ResultBean();
                        resultBean.id = wordBean.id;
                        resultBean.right = wordBean.word;
                        // mine is the typed letters with the word's non-letters put back in. A
                        // full correct answer therefore equals right exactly, while a partial one
                        // is shorter and counts as wrong.
                        resultBean.mine = getTypedWord();

                        exerciseCallback.saveResult(resultBean);
                        mTvAnswer.setVisibility(View.VISIBLE);
                        mTvExplain.setVisibility(View.VISIBLE);
                        mKeyboardView.setVisibility(View.GONE);
                        // From here on isSubmit stays true, so keys are ignored and the next press
                        // of this button calls moveToNext.
                        isSubmit = true;
                        mTvWord.setText(buildCheckedSpans());
                        if (TextUtils.equals(resultBean.right, resultBean.mine)) {
                            mUnderline.setBackgroundColor(mColorAccent);

                        } else {
                            mUnderline.setBackgroundColor(mColorError);
                        }
                    }
                } else {
                    showToast("请先答题");
                }
                break;
            case R.id.play_voice:
                // Playback starts only if the shared player does not report this word's audio as
                // its current URL. The listener animates the voice button while the audio plays
                // and resets it on completion or error.
                if (!TextUtils.equals(AudioPlayer.getInstance().getCurrentUrl(), wordBean.audio)) {
                    AudioPlayer.getInstance().play(wordBean.audio, new AudioPlayerListener() {
                        @Override
                        public void onPlayStart(String url) {
                            mPlayVoice.startAnimation();
                        }

                        @Override
                        public void onPlayComplete(String url) {
                            mPlayVoice.resetAnimation();
                        }

                        @Override
                        public void onPlayError(String url) {
                            mPlayVoice.resetAnimation();
                        }
                    });
                }
                break;
            default:
                break;
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dictation;
    }

    @Override
    protected View getExtraView() {
        return null;
    }

    @Override
    public void onStop() {
        // Stops the shared player so this word's audio does not keep playing after the fragment
        // leaves the screen.
        AudioPlayer.getInstance().stop();
        super.onStop();
    }

    /**
     * Only ASCII letters count, so an accented letter such as é is treated like punctuation: it is
     * never typed and is copied from the word instead.
     */
    private boolean isLetter(char c) {
        return ('a' <= c && 'z' >= c) || ('A' <= c && 'Z' >= c);
    }

    private int countLetters(String word) {
        int count = 0;
        for (char c : word.toCharArray()) {
            if (isLetter(c)) {
                count++;
            }
        }
        return count;
    }

    /**
     * Walks the word, taking the next typed letter at each letter position and the word's own
     * character at every other position while typed letters remain. Once they run out, only
     * non-letters can be added. For "e-mail" with input "ema" this gives e, -, m, a, then skips i
     * and l, so the result is "e-ma".
     */
    private String getTypedWord() {
        int inputPos = 0;
        int inputLen = input.length();
        StringBuilder mineBuilder = new StringBuilder();
        for (int i = 0, len = wordBean.word.length(); i < len; i++) {
            char ch = wordBean.word.charAt(i);
            if (inputPos < inputLen) {
                if (isLetter(ch)) {
                    mineBuilder.append(input.charAt(inputPos));
                    inputPos++;
                } else {
                    mineBuilder.append(ch);
                }
            } else {
                // After input is used up, mineBuilder.length() indexes the word. For "don't" with
                // input "don" that index is 3, so the apostrophe is copied; at the next step the t
                // is skipped, giving "don'".
                if (!isLetter(wordBean.word.charAt(mineBuilder.length()))) {
                    mineBuilder.append(wordBean.word.charAt(mineBuilder.length()));
                }
            }
        }
        return mineBuilder.toString();
    }

    /**
     * Each visible character is followed by a spacer "a" at 0.2 size in transparent colour to
     * space the letters. After the typed input runs out, only the word's non-letters are shown.
     */
    private SpannableStringBuilder buildInputSpans() {

        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (input.length() == 0) {
            builder.append("点击喇叭听写单词");
        } else {
            int inputPos = 0;
            int inputLen = input.length();
            // Each typed letter is drawn in bold in place of the word's letter at that position,
            // so only what the learner typed is visible. For "e-mail" with input "em" the text
            // reads "e-m", with a spacer after each character.
            for (int i = 0, len = wordBean.word.length(); i < len; i++) {
                char c = wordBean.word.charAt(i);
                if (inputPos < inputLen) {
                    if (isLetter(c)) {
                        SpanUtils.appendWithSpans(builder, String.valueOf(input.charAt(inputPos)), SPAN_EXCLUSIVE_EXCLUSIVE, new ForegroundColorSpan(mTextColor), new StyleSpan(BOLD));
                        inputPos++;
                    } else {
                        SpanUtils.appendWithSpans(builder, String.valueOf(c), SPAN_EXCLUSIVE_EXCLUSIVE, new ForegroundColorSpan(mTextColor), new StyleSpan(BOLD));
                    }
                    SpanUtils.appendWithSpans(builder, "a", SPAN_EXCLUSIVE_EXCLUSIVE, new RelativeSizeSpan(0.2f),
                            new ForegroundColorSpan(mColorTransparent));
                } else {
                    if (!isLetter(c)) {
                        SpanUtils.appendWithSpans(builder, String.valueOf(c), SPAN_EXCLUSIVE_EXCLUSIVE, new ForegroundColorSpan(mTextColor), new StyleSpan(BOLD));
                        SpanUtils.appendWithSpans(builder, "a", SPAN_EXCLUSIVE_EXCLUSIVE, new RelativeSizeSpan(0.2f),
                                new ForegroundColorSpan(mColorTransparent));
                    }
                }
            }
        }
        return builder;
    }

    /**
     * A typed letter that differs from the word's letter is shown in the error colour; a matching
     * one is shown in the text colour. The check is case sensitive, but append already
     * matched the case.
     */
    private SpannableStringBuilder buildCheckedSpans() {
        int inputLen = input.length();
        SpannableStringBuilder builder = new SpannableStringBuilder();
        int inputPos = 0;
        // Walks the word in step with input, as buildInputSpans does. Where the letters differ,
        // the typed letter is shown, not the right one, in the error colour. Letters not yet typed
        // are left out; the full answer appears separately in the answer view.
        for (int i = 0, len = wordBean.word.length(); i < len; i++) {
            char c = wordBean.word.charAt(i);
            if (inputPos < inputLen) {
                if (isLetter(c)) {
                    if (c == input.charAt(inputPos)) {
                        SpanUtils.appendWithSpans(builder, String.valueOf(c), SPAN_EXCLUSIVE_EXCLUSIVE, new ForegroundColorSpan(mTextColor), new StyleSpan(BOLD));
                    } else {
                        SpanUtils.appendWithSpans(builder, String.valueOf(input.charAt(inputPos)), SPAN_EXCLUSIVE_EXCLUSIVE, new ForegroundColorSpan(mColorError), new StyleSpan(BOLD));
                    }
                    inputPos++;
                } else {
                    SpanUtils.appendWithSpan(builder, String.valueOf(c), new ForegroundColorSpan(mTextColor), SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                SpanUtils.appendWithSpans(builder, "a", SPAN_EXCLUSIVE_EXCLUSIVE, new RelativeSizeSpan(0.2f),
                        new ForegroundColorSpan(mColorTransparent));
            } else {
                if (!isLetter(c)) {
                    SpanUtils.appendWithSpans(builder, String.valueOf(c), SPAN_EXCLUSIVE_EXCLUSIVE, new ForegroundColorSpan(mTextColor), new StyleSpan(BOLD));
                    SpanUtils.appendWithSpans(builder, "a", SPAN_EXCLUSIVE_EXCLUSIVE, new RelativeSizeSpan(0.2f),
                            new ForegroundColorSpan(mColorTransparent));
                }
            }
        }
        return builder;
    }

    /**
     * Maps a letter index to a character of the word by counting only letters. For "New York", pos
     * 3 skips N, e, w and the space and lands on Y, so it returns true. Past the last letter it
     * returns false.
     */
    private boolean isUpperCaseAt(int pos) {
        int cur = 0;
        for (int i = 0, len = wordBean.word.length(); i < len; i++) {
            if (isLetter(wordBean.word.charAt(i))) {
                if (cur == pos) {
                    return Character.isUpperCase(wordBean.word.charAt(i));
                } else {
                    cur++;
                }
            }
        }
        return false;
    }
}
