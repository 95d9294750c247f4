/*
 * Plays one hangman word on a pager page: newInstance stores the word as JSON plus the game mode
 * in arguments, initView decodes and displays them, and each key tap runs onLetterClick. Taps
 * update triedLetters, correctLetters and wrongCount, which isFinished, getMaskedWord and
 * buildWordSpans read to judge and redraw the word. At the end it saves a ResultBean and asks the
 * host to advance, after the word's audio in mode 2 or two seconds later otherwise.
 */
package com.welrinix.vanthinkstudent.modulers.subject.hm;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.NonNull;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindView;

import com.google.gson.Gson;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.exercise.ResultBean;
import com.welrinix.vanthinkstudent.bean.exercise.WordBean;
import com.welrinix.vanthinkstudent.utils.SpanUtils;
import com.welrinix.vanthinkstudent.library.audio.AudioPlayer;
import com.welrinix.vanthinkstudent.library.audio.AudioPlayerListener;
import com.welrinix.vanthinkstudent.span.ColoredUnderlineSpan;
import com.welrinix.vanthinkstudent.modulers.subject.base.BaseExerciseFragment;

public class HangManExercise extends BaseExerciseFragment implements View.OnClickListener {

    @BindDimen(R.dimen.dp_2)
    int mUnderlineHeight;

    @BindColor(R.color.colorAccent)
    int mColorAccent;
    @BindColor(R.color.game_text_error)
    int mColorError;
    @BindColor(R.color.game_text_grey)
    int mColorGrey;
    @BindColor(android.R.color.transparent)
    int mColorTransparent;

    @BindView(R.id.level)
    ImageView mLevel;
    @BindView(R.id.chinese)
    TextView mChinese;
    @BindView(R.id.english)
    TextView mEnglish;
    @BindView(R.id.hm_keyboard)
    ViewGroup mKeyboard;

    private WordBean word;
    /**
     * Holds each correctly guessed letter once, in lowercase like the key labels, so checks
     * against it lowercase the word's letters first.
     */
    private String correctLetters = "";
    private String triedLetters = "";
    /**
     * Count of misses; six ends the round, and the same number is set as the level of the hangman
     * image.
     */
    private int wrongCount = 0;

    @Override
    protected View getExtraView() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hangman;
    }


    @Override
    public void onStop() {
        super.onStop();
        AudioPlayer.getInstance().stop();
    }

    @Override
    public void onDestroyView() {
        // Removes a queued delayed advance so it cannot run after the view is torn down.
        handler.removeMessages(1);
        super.onDestroyView();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Gson gson = new Gson();
        word = gson.fromJson(getArguments().getString("hangman_data"), WordBean.class);

        mChinese.setText(word.explain);
        mEnglish.setText(buildWordSpans());
        mKeyboard.setOnClickListener(this);
    }

    public static HangManExercise newInstance(@NonNull WordBean wordBean, int mode) {
        HangManExercise exercise = new HangManExercise();
        Bundle args = new Bundle();
        Gson gson = new Gson();
        args.putString("hangman_data", gson.toJson(wordBean));
        args.putInt("mode", mode);
        exercise.setArguments(args);
        return exercise;
    }

    private void onLetterClick(TextView keyView) {
        // Only the first character of the key label is read; non-letters are ignored by isLetter.
        final char letter = keyView.getText().charAt(0);
        if (isLetter(letter)) {
            String letterString = String.valueOf(letter);
            if (!triedLetters.contains(letterString)) {
                triedLetters = triedLetters.concat(letterString);

                if (isFinished()) {
                    return;
                }

                if (!isNotGuessed(letterString)) {
                    return;
                }

                // The word is lowercased before the test, so a tapped 'g' matches a 'G' in the
                // word.
                if (isInWord(letterString)) {
                    keyView.setTextColor(Color.parseColor("#009b9b"));
                    correctLetters = correctLetters.concat(letterString);
                } else {
                    wrongCount += 1;
                    mLevel.setImageLevel(wrongCount);
                }
                keyView.setEnabled(false);
                mEnglish.setText(buildWordSpans());
                if (isFinished()) {
                    ResultBean resultBean = new ResultBean();
                    resultBean.id = word.id;
                    resultBean.right = word.word;
                    // mine is the masked word, so a lost round keeps underscores for letters never
                    // found; for example 'cat' with 'c' and 't' found gives 'c_t'.
                    resultBean.mine = getMaskedWord();
                    exerciseCallback.saveResult(resultBean);
                    // in mode 2 the word's audio is played before moving on
                    if (getMode() == 2) {
                        // Both onComplete and onError advance, so a playback failure does not
                        // leave the page stuck.
                        AudioPlayer.getInstance().play(word.audio, new AudioPlayerListener() {

                            @Override
                            public void onComplete(String object) {
                                exerciseCallback.moveToNext();
                            }

                            @Override
                            public void onError(String msg) {
                                exerciseCallback.moveToNext();
                            }
                        });
                    } else {
                        if (handler != null) {
                            // Other modes wait 2000 ms using message 1, the same id cleared in
                            // onDestroyView, before advancing.
                            handler.sendMessageDelayed(handler.obtainMessage(1), 2000);
                        }
                    }

                }
            }
        }
    }

    /**
     * Created with the no-argument constructor, it posts on the looper of the thread that builds
     * the fragment; any message advances the pager when a callback is attached.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (exerciseCallback != null) {
                exerciseCallback.moveToNext();
            }
        }
    };

    private boolean isNotGuessed(String letterString) {
        return !correctLetters.contains(letterString);
    }

    private boolean isInWord(String letterString) {
        return word.word.toLowerCase().contains(letterString);
    }

    private boolean isFinished() {
        // Ends the round at six misses or when masking hides nothing, since then the masked word
        // equals the word.
        return wrongCount >= 6 || TextUtils.equals(word.word, getMaskedWord());
    }

    /**
     * Example: word 'Hi-fi' with correctLetters 'hf' gives 'H_-f_'; the hyphen is kept because it
     * is not a letter.
     */
    private String getMaskedWord() {
        final StringBuilder builder = new StringBuilder();
        for (char letter : word.word.toCharArray()) {
            if (isLetter(letter) && !correctLetters.contains(String.valueOf(letter).toLowerCase())) {
                builder.append("_");
            } else {
                builder.append(letter);
            }
        }
        return builder.toString();
    }

    /**
     * Example: word 'go' with only 'g' found while the round runs yields spacer 'a', 'g' in an
     * accent ColoredUnderlineSpan, spacer 'a', then an 'a' in a transparent ColoredUnderlineSpan
     * as the blank; the spacer glyphs only hold width.
     */
    private Spanned buildWordSpans() {
        final SpannableStringBuilder builder = new SpannableStringBuilder();
        String word = this.word.word;
        for (int i = 0; i < word.length(); i++) {
            final char letter = word.charAt(i);
            if (!isLetter(letter)) {
                SpanUtils.appendWithSpan(builder, String.valueOf(letter), new ForegroundColorSpan(mColorAccent), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                continue;
            }
            // Each letter slot starts with an invisible spacer that separates it from the previous
            // slot.
            SpanUtils.appendWithSpan(builder, "a", new ForegroundColorSpan(mColorTransparent), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (correctLetters.contains(String.valueOf(letter).toLowerCase())) {
                SpanUtils.appendWithSpan(builder, String.valueOf(letter), new ColoredUnderlineSpan(mColorGrey, mColorAccent, mUnderlineHeight), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                // After the round ends, letters never found are shown in a span built with the
                // error colour instead of a blank.
                if (isFinished()) {
                    SpanUtils.appendWithSpan(builder, String.valueOf(letter), new ColoredUnderlineSpan(mColorGrey, mColorError, mUnderlineHeight), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    SpanUtils.appendWithSpan(builder, "a", new ColoredUnderlineSpan(mColorGrey, mColorTransparent, mUnderlineHeight), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        return builder;
    }

    private int getMode() {
        return getArguments().getInt("mode", 1);
    }

    private boolean isLetter(char letter) {
        // Only ASCII letters count; accented letters, digits and punctuation are shown as they are
        // and never need guessing.
        return ('a' <= letter && 'z' >= letter ||
                'A' <= letter && 'Z' >= letter);
    }

    @Override
    public void onClick(View v) {
        // Every key is a TextView, so the cast holds for views the keyboard hands this listener.
        onLetterClick((TextView) v);
    }
}
