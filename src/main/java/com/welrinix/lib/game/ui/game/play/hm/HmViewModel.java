/*
 * Runs a hangman round. Each letter from the keyboard is recorded in the model, a miss adds to the
 * error count, and the key's disabled state is stored. Once the model reports the round complete,
 * the state is committed, which can play the word's audio and schedules the finish.
 * buildMaskedWord draws the target word: guessed letters in the accent colour, missed letters in
 * the error colour once the game is submitted, and underscores before that.
 */
package com.welrinix.lib.game.ui.game.play.hm;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import androidx.core.content.ContextCompat;

import com.welrinix.lib.core.base.BaseApplication;
import com.welrinix.vanthinkstudent.utils.SpanUtils;
import com.welrinix.lib.game.GameColorIds;
import com.welrinix.lib.game.GameDimens;
import com.welrinix.lib.game.bean.game.GameConstant;
import com.welrinix.lib.game.bean.game.HmModel;
import com.welrinix.lib.game.ui.game.play.base.BaseGameViewModel;
import com.welrinix.lib.game.widget.rich.span.UnderlinedTextSpan;
import com.welrinix.lib.media.audio.AudioManager;

public class HmViewModel extends BaseGameViewModel implements HangManKeyboard.KeyClickListener {

    /**
     * Colours and stroke width are resolved once, when the view model is constructed, from the
     * application context.
     */
    private int accentColor = ContextCompat.getColor(BaseApplication.getContext(), GameColorIds.colorAccent);
    private int errorColor = ContextCompat.getColor(BaseApplication.getContext(), GameColorIds.game_text_error);
    private int greyColor = ContextCompat.getColor(BaseApplication.getContext(), GameColorIds.game_text_grey);
    private float strokeWidth = BaseApplication.getContext().getResources().getDimension(GameDimens.dp_2);

    private HangManKeyboard.KeyState createKeyState(boolean correct) {
        // Every guessed key becomes disabled. Only the text colour shows whether the guess was
        // correct.
        return new HangManKeyboard.KeyState(false, correct ? Color.parseColor("#009b9b") : Color.BLACK);
    }

    private HmModel getModel() {
        return getExerciseBean().getHm();
    }

    private void playWordAudio() {
        AudioManager.getInstance().play(getModel().audio, null);
    }

    /**
     * Builds the shown word. Each character is followed by a transparent "-", so it works as an
     * invisible spacer.
     */
    public SpannableStringBuilder buildMaskedWord(StringBuilder picWord) {
        // Example: word "ab", guesses "a", not yet submitted, gives "-a-_-". The dashes are
        // transparent, and the leading one puts a spacer before the first letter too.
        SpannableStringBuilder b = new SpannableStringBuilder();
        SpanUtils.appendWithSpans(b, "-", Spannable.SPAN_EXCLUSIVE_EXCLUSIVE, new RelativeSizeSpan(1), new ForegroundColorSpan(Color.TRANSPARENT));
        for (int i = 0; i < getModel().word.length(); i++) {
            char letter = getModel().word.charAt(i);
            int color = 0;
            // A space gets no underline or bold span, but it still gets the spacer that follows.
            if (TextUtils.equals(" ", String.valueOf(letter))) {
                b.append(" ");
            } else {
                // The match ignores case, and a revealed letter keeps the word's own case.
                if (picWord.toString().toLowerCase().contains(String.valueOf(letter).toLowerCase())) {
                    color = accentColor;
                } else if (getModel().getState() >= GameConstant.GAME_STATE_SUBMITTED) {
                    color = errorColor;
                } else {
                    letter = '_';
                }

                SpanUtils.appendWithSpans(b, String.valueOf(letter), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                        new UnderlinedTextSpan(greyColor, color, strokeWidth),
                        new StyleSpan(Typeface.BOLD));
            }
            SpanUtils.appendWithSpans(b, "-", Spannable.SPAN_EXCLUSIVE_EXCLUSIVE, new RelativeSizeSpan(1), new ForegroundColorSpan(Color.TRANSPARENT));
        }

        return b;
    }

    @Override
    public void append(char text) {
        // Input is ignored once the state has reached GAME_STATE_CAN_SUBMIT, so no guesses are
        // taken after completion.
        if (getModel().getState() >= GameConstant.GAME_STATE_CAN_SUBMIT) return;
        if (isLetter(text)) {
            getModel().appendMine(String.valueOf(text));
            // Compared against the lowercased word. Keyboard input is always lowercase, so case
            // does not affect matching.
            boolean isMatch = getModel().word.toLowerCase().contains(String.valueOf(text));
            if (!isMatch) {
                getModel().setErrorNum(getModel().getErrorNum() + 1);
            }
            // Keyed by the letter string, the same key form HangManKeyboard.setKeyState looks up.
            getModel().putKeyState(String.valueOf(text), createKeyState(isMatch));
            if (getModel().isComplete()) {
                commitState();
            }
        }
    }

    @Override
    public void commitState() {
        super.commitState();
        // Word audio plays only in mode 2, and only when an audio source is set.
        if (getModel().gameInfo.mode == 2
                && !TextUtils.isEmpty(getModel().audio)) {
            playWordAudio();
        }
        scheduleFinish(2);
    }

    private boolean isLetter(char text) {
        // Accepts ASCII letters only. Any other character is dropped without being recorded.
        return 'a' <= text && 'z' >= text || 'A' <= text && 'Z' >= text;
    }
}
