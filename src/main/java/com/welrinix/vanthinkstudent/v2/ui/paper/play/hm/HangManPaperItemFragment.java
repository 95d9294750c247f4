/*
 * Plays one hangman word: shows its explanation, draws the word with unguessed letters hidden, and
 * takes guesses from a keyboard whose keys are TextViews labelled with one letter. Every guessed
 * letter is appended to inputs and written back to the parent HangManPaperFragment. When the view
 * is created, the saved letters are replayed against the keyboard to rebuild correctLetters,
 * wrongCount and the disabled keys. Each guess also fills the parent's PaperResultBean for the
 * word. A round ends after six wrong letters or once no letter is still hidden.
 */
package com.welrinix.vanthinkstudent.v2.ui.paper.play.hm;

import android.graphics.Color;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.Spannable;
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

import com.welrinix.lib.game.ui.game.play.hm.HangManKeyboard;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.exercise.WordBean;
import com.welrinix.vanthinkstudent.library.audio.AudioPlayer;
import com.welrinix.vanthinkstudent.span.ColoredUnderlineSpan;
import com.welrinix.vanthinkstudent.utils.SpanUtils;
import com.welrinix.vanthinkstudent.base.BaseAppFragment2;
import com.welrinix.vanthinkstudent.v2.bean.paper.PaperResultBean;

public class HangManPaperItemFragment extends BaseAppFragment2 implements View.OnClickListener {

    @BindView(R.id.level)
    ImageView mLevel;

    @BindView(R.id.chinese)
    TextView mChinese;

    @BindView(R.id.english)
    TextView mEnglish;

    @BindView(R.id.hm_keyboard)
    ViewGroup mKeyboard;

    @BindColor(R.color.colorAccent)
    int mColorAccent;
    @BindColor(R.color.game_text_error)
    int mColorError;
    @BindColor(R.color.game_text_grey)
    int mColorGrey;
    @BindColor(android.R.color.transparent)
    int mColorTransparent;
    @BindDimen(R.dimen.dp_2)
    int mUnderlineHeight;
    /**
     * word is looked up from the parent by id in onViewCreated, and every later method reads it.
     */
    private WordBean word;
    /**
     * correctLetters holds the guessed letters that occur in the word, in the order they were
     * guessed; the masking and the display both test membership against it.
     */
    private String correctLetters = "";

    /**
     * inputs holds every guessed letter, right or wrong, and it is what gets saved to the parent.
     */
    private String inputs = "";
    /**
     * wrongCount sets the image level of mLevel and ends the round at 6.
     */
    private int wrongCount = 0;

    // word id.
    private int id;

    public static HangManPaperItemFragment newInstance(int id) {
        HangManPaperItemFragment fragment = new HangManPaperItemFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_paper_hm_item;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        id = getArguments().getInt("id");
        // The parent must be a HangManPaperFragment, or the cast fails.
        word = ((HangManPaperFragment) getParentFragment()).getWord(id);
        mChinese.setText(word.explain);

        inputs = ((HangManPaperFragment) getParentFragment()).getInput(id);
        // These are reset before the replay so that a recreated view does not count earlier
        // guesses twice.
        correctLetters = "";
        wrongCount = 0;
        // restore keyboard.
        if (!TextUtils.isEmpty(inputs)) {
            // Replays the saved letters. Each one is matched against the first character of every
            // key label, and the key is coloured or counted wrong and then disabled, the same way
            // as a live key press.
            for (int i = 0; i < inputs.length(); i++) {
                char input = inputs.charAt(i);
                for (int j = 0; j < mKeyboard.getChildCount(); j++) {
                    TextView tv = (TextView) mKeyboard.getChildAt(j);
                    if (tv.getText().charAt(0) == input) {
                        if (isLetterInWord(String.valueOf(input))) {
                            tv.setTextColor(Color.parseColor("#009b9b"));
                            correctLetters = correctLetters + input;
                        } else {
                            wrongCount++;
                        }
                        tv.setEnabled(false);
                    }
                }
            }
            // The level image is set once, after all saved letters are counted.
            mLevel.setImageLevel(wrongCount);

        }

        // The word is drawn only after the replay, so letters that were already guessed appear
        // revealed.
        mEnglish.setText(buildDisplayWord());
        // The keyboard reports the letter; the key showing it is handed to onClick.
        ((HangManKeyboard) mKeyboard).setOnKeyClickListener(new HangManKeyboard.KeyClickListener() {
            @Override
            public void append(char letter) {
                for (int j = 0; j < mKeyboard.getChildCount(); j++) {
                    TextView key = (TextView) mKeyboard.getChildAt(j);
                    if (key.getText().charAt(0) == letter) {
                        onClick(key);
                    }
                }
            }
        });
    }

    private PaperResultBean getResult() {
        return ((HangManPaperFragment) getParentFragment()).getPaperResult(word.id);
    }

    @Override
    public void onStop() {
        super.onStop();
        AudioPlayer.getInstance().stop();
    }

    /**
     * The order of steps matters: non-letter keys and finished rounds are ignored first, then the
     * letter is recorded, scored, its key disabled, the word redrawn, the result updated and the
     * input saved.
     */
    private void handleKeyPress(TextView src) {
        char key = src.getText().charAt(0);

        if (!isLetter(key)) {
            return;
        }
        String letter = String.valueOf(key);

        // Once the round is over, further key presses change nothing.
        if (isGameOver()) {
            return;
        }

        inputs = inputs.concat(letter);
        if (isLetterInWord(letter)) {
            src.setTextColor(Color.parseColor("#009b9b"));
            correctLetters = correctLetters + letter;
        } else {
            wrongCount++;
            mLevel.setImageLevel(wrongCount);
        }
        src.setEnabled(false);
        mEnglish.setText(buildDisplayWord());

        PaperResultBean result = getResult();
        // right gets the full word and custom the masked form. For example, "cat" with
        // correctLetters "a" gives "_a_".
        result.right = word.word;
        result.custom = getMaskedWord();
        ((HangManPaperFragment) getParentFragment()).setInput(id, inputs);

        // Audio plays only for the guess that ends the round, and only when the "mode" argument is
        // 2.
        if (isGameOver() && getMode() == 2) {
            AudioPlayer.getInstance().play(word.audio, null);
        }
    }


    private boolean isLetterInWord(String letter) {
        // The word is lowercased before the check and the letter is not, so the result depends on
        // the case of the key label.
        return word.word.toLowerCase().contains(letter);
    }

    private boolean isGameOver() {
        // The round is over when wrongCount reaches 6, or when masking leaves the word unchanged,
        // meaning no underscore is left.
        return wrongCount >= 6 || TextUtils.equals(word.word, getMaskedWord());
    }

    //返回规定好格式的待填单词
    private String getMaskedWord() {
        // Every ASCII letter whose lowercase form is not in correctLetters becomes "_"; other
        // characters are kept. For "Hi-Fi" with correctLetters "h" the result is "H_-__".
        StringBuilder displayWord = new StringBuilder();

        char[] chars = word.word.toCharArray();
        for (char c : chars) {
            if (isLetter(c) && !correctLetters.contains(String.valueOf(c).toLowerCase())) {
                displayWord.append("_");
            } else {
                displayWord.append(c);
            }
        }
        return displayWord.toString();
    }

    /**
     * Non-letters are drawn as they are in the accent colour. Each letter gets a transparent "a"
     * spacer followed by one slot with a ColoredUnderlineSpan: the letter with the accent colour
     * if it was guessed, the letter with the error colour once the round is over, or else a
     * transparent "a". This keeps the width the same in every state, so "ab" always takes four
     * characters.
     */
    private Spanned buildDisplayWord() {
        SpannableStringBuilder builder = new SpannableStringBuilder();

        String targetWord = word.word;
        for (int i = 0; i < targetWord.length(); i++) {
            char c = targetWord.charAt(i);
            if (!isLetter(c)) {
                SpanUtils.appendWithSpan(builder, String.valueOf(c), new ForegroundColorSpan(mColorAccent), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                SpanUtils.appendWithSpan(builder, "a", new ForegroundColorSpan(mColorTransparent), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (correctLetters.contains(String.valueOf(c).toLowerCase())) {
                    SpanUtils.appendWithSpan(builder, String.valueOf(c), new ColoredUnderlineSpan(mColorGrey, mColorAccent, mUnderlineHeight), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else if (isGameOver()) {
                    SpanUtils.appendWithSpan(builder, String.valueOf(c), new ColoredUnderlineSpan(mColorGrey, mColorError, mUnderlineHeight), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    SpanUtils.appendWithSpan(builder, "a", new ColoredUnderlineSpan(mColorGrey, mColorTransparent, mUnderlineHeight), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }

        return builder;
    }

    private int getMode() {
        // The mode is read from the arguments and is 1 when the key is absent.
        return getArguments().getInt("mode", 1);
    }

    private boolean isLetter(char c) {
        // Only ASCII letters count, so any other character is never hidden or guessed.
        return ('a' <= c && 'z' >= c) || ('A' <= c && 'Z' >= c);
    }

    @Override
    public void onClick(View v) {
        handleKeyPress((TextView) v);
    }
}
