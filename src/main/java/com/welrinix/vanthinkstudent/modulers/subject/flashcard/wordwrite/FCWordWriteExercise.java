/*
 * Provides one spelling page. It shows a word and its explanation, and a custom keyboard adds
 * letters to typed, which mEnglish renders with per-letter colours. Once typed equals the word,
 * the play button is clicked. When that audio completes or fails, exerciseCallback.moveToNext is
 * called. The word is read from the arguments or the saved state as JSON. typed is not saved, so a
 * recreated page starts empty.
 */
package com.welrinix.vanthinkstudent.modulers.subject.flashcard.wordwrite;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.exercise.WordBean;
import com.welrinix.vanthinkstudent.library.audio.AudioPlayer;
import com.welrinix.vanthinkstudent.library.audio.AudioPlayerListener;
import com.welrinix.vanthinkstudent.modulers.subject.base.BaseExerciseFragment;
import com.welrinix.vanthinkstudent.widget.VoiceButton;
import com.welrinix.lib.game.widget.VtKeyboardView;

public class FCWordWriteExercise extends BaseExerciseFragment implements VtKeyboardView.OnKeyboardInputListener{

    private WordBean word;
    @BindView(R.id.tv_word)
    TextView mTvWord;
    @BindView(R.id.english)
    TextView mEnglish;
    @BindView(R.id.chinese)
    TextView mChinese;
    @BindView(R.id.play_voice)
    VoiceButton mPlayVoice;
    @BindView(R.id.keyboard)
    VtKeyboardView mKeyboard;
    @BindColor(R.color.primary_text_color)
    int mTextColor;

    /**
     * Never longer than the word. It holds keyboard letters, case-matched to the word, and the
     * non-letters filled in after them.
     */
    private StringBuilder typed = new StringBuilder();


    /**
     * The word travels as JSON under "action_card_bean", the key initView and onSaveInstanceState
     * also use.
     */
    public static FCWordWriteExercise newInstance(WordBean word) {
        Bundle args = new Bundle();
        FCWordWriteExercise fragment = new FCWordWriteExercise();
        args.putString("action_card_bean", new Gson().toJson(word));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View getExtraView() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            word = new Gson().fromJson(getArguments().getString("action_card_bean"), WordBean.class);
        } else {
            word = new Gson().fromJson(savedInstanceState.getString("action_card_bean"), WordBean.class);
        }
        mKeyboard.setOnKeyboardInputListener(this);
        mTvWord.setText(word.word);
        mChinese.setText(word.explain);
        // With nothing typed, the whole word is drawn transparent, so mEnglish keeps the word's
        // width but shows nothing.
        mEnglish.setText(buildSpannable(typed, word.word));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.game_fragment_flash_card_word_write;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putString("action_card_bean", new Gson().toJson(word));
    }

    @Override
    public void onStop() {
        super.onStop();
        AudioPlayer.getInstance().stop();
    }

    @OnClick(R.id.play_voice)
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.play_voice:
                // A tap is ignored while the player reports this word's audio as already playing.
                if (TextUtils.equals(AudioPlayer.getInstance().getPlayingUrl(), word.audio)) {
                    return;
                }
                AudioPlayer.getInstance().play(word.audio, new AudioPlayerListener() {

                    @Override
                    public void onStart(String path) {
                        // The views can be cleared by unbind before the callback arrives, hence
                        // the null check.
                        if (mPlayVoice != null) {
                            mPlayVoice.startVoiceAnim();
                        }
                    }

                    @Override
                    public void onComplete(String path) {
                        if (mPlayVoice != null) {
                            mPlayVoice.stopVoiceAnim();
                        }

                        // Completion and error both advance, so failed audio never blocks the
                        // page. A tap on play before the word is complete only plays the sound.
                        if (TextUtils.equals(word.word, typed.toString())) {
                            exerciseCallback.moveToNext();
                        }
                    }

                    @Override
                    public void onError(String path) {
                        if (mPlayVoice != null) {
                            mPlayVoice.stopVoiceAnim();
                        }

                        if (TextUtils.equals(word.word, typed.toString())) {
                            exerciseCallback.moveToNext();
                        }
                    }
                });
                break;
        }
    }

    @Override
    public void append(char c) {
        // Once typed reaches the word's length, further keys are ignored, even if some letters are
        // wrong.
        if (typed == null || typed.length() >= word.word.length()) {
            return;
        }

        // isLetter accepts Java identifier start characters, such as letters, '_' and '$', but not
        // digits, so digits are filled in automatically.
        if (!isLetter(c)) {
            return;
        }

        // Case is copied from the target: for "Apple", typing 'a' first stores 'A'. A wrong letter
        // is still stored and shown in red.
        if (Character.isUpperCase(word.word.charAt(typed.length()))) {
            typed.append(Character.toUpperCase(c));
        } else {
            typed.append(Character.toLowerCase(c));
        }

        // Characters that cannot be typed (spaces, hyphens, ...) are filled in automatically
        for (int i = typed.length(); i < word.word.length(); i++) {
            char alphabet = word.word.charAt(i);
            if (isLetter(alphabet)) {
                break;
            }

            typed.append(alphabet);
        }

        mEnglish.setText(buildSpannable(typed, word.word));

        // Going through performClick runs the same onClick path as a tap, which plays the audio
        // and then advances.
        if (TextUtils.equals(typed.toString(), word.word)) {
            mPlayVoice.performClick();
        }
    }

    private boolean isLetter(char alphabet) {
        return Character.isJavaIdentifierStart(alphabet);
    }

    @Override
    public void onDelete() {
        // Once the word is fully correct, nothing can be deleted.
        if (TextUtils.isEmpty(typed) || TextUtils.equals(typed.toString(), word.word)) {
            return;
        }
        // Every typed string starts with a keyboard letter, so the loop below stops at index 0 or
        // higher.
        int last = typed.length() - 1;

        // Remove the last typed letter together with the auto-filled characters after it
        while (last >= 0 && !isLetter(typed.charAt(last))) {
            last--;
        }

        typed.delete(last, typed.length());
        mEnglish.setText(buildSpannable(typed, word.word));
    }

    @Override
    public void onDone() {

    }

    // Untyped letters are transparent, wrong ones red
    private Spannable buildSpannable(CharSequence typed, CharSequence word) {
        // The parameter typed is only tested for emptiness; the characters are read from the
        // field, which every caller passes anyway.
        SpannableStringBuilder sb = new SpannableStringBuilder("");
        if (TextUtils.isEmpty(word)) {
            return sb;
        }
        final int flag = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
        if (TextUtils.isEmpty(typed)) {
            sb = appendSpan(sb, word, new ForegroundColorSpan(Color.TRANSPARENT), flag);
        } else {
            // For word "cat" and typed "cb": 'c' gets the text colour, 'b' is red and 't' is
            // transparent.
            for (int i = 0; i < word.length(); i++) {
                if (i < this.typed.length()) {
                    char alphabet = this.typed.charAt(i);
                    if (alphabet == word.charAt(i)) {
                        sb = appendSpan(sb, Character.toString(alphabet), new ForegroundColorSpan(mTextColor), flag);
                    } else {
                        sb = appendSpan(sb, Character.toString(alphabet), new ForegroundColorSpan(Color.RED), flag);
                    }
                } else {
                    sb = appendSpan(sb, Character.toString(word.charAt(i)), new ForegroundColorSpan(Color.TRANSPARENT), flag);
                }

            }
        }
        return sb;
    }

    /**
     * The span covers only the text just appended; the same builder is returned.
     */
    public SpannableStringBuilder appendSpan(SpannableStringBuilder sb, CharSequence text, Object what, int flags) {
        int start = sb.length();
        sb.append(text);
        int end = sb.length();
        sb.setSpan(what, start, end, flags);

        return sb;
    }
}
