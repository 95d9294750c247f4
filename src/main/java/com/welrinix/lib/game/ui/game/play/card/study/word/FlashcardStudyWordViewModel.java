package com.welrinix.lib.game.ui.game.play.card.study.word;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import androidx.core.content.ContextCompat;

import com.welrinix.lib.core.base.BaseApplication;
import com.welrinix.lib.game.GameColorIds;
import com.welrinix.lib.game.bean.game.FCWordModel;
import com.welrinix.lib.game.ui.game.play.base.BaseGameViewModel;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Study word card: a study card has no answer to commit; it plays the word and highlights the
 * word in its example sentence.
 */
public class FlashcardStudyWordViewModel extends BaseGameViewModel {

    private FCWordModel getWordModel() {
        return getExerciseBean().getFcWord();
    }

    @Override
    public boolean canAutoPlay() {
        return true;
    }

    public void playAudio() {
        playAudio(getWordModel().audio);
    }

    public void onStar(boolean star) {
        getWordModel().setStar(star);
    }

    /**
     * The sentence with the card's word coloured and bold. A null sentence gives null.
     */
    public SpannableString highlightSentence(String sentence) {
        if (sentence == null) {
            return null;
        }
        SpannableString spannable = new SpannableString(sentence);
        String word = getWordModel().word;
        if (word == null) {
            return spannable;
        }
        int start = indexOfWord(sentence.toLowerCase(), word.toLowerCase());
        if (start != -1) {
            int color = ContextCompat.getColor(BaseApplication.getContext(), GameColorIds.colorPrimary);
            spannable.setSpan(new ForegroundColorSpan(color), start, start + word.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new StyleSpan(Typeface.BOLD), start, start + word.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    public SpannableString sentence(String sentence) {
        return highlightSentence(sentence);
    }

    /**
     * Start of the first whole-word match of word in content, or -1.
     */
    private static int indexOfWord(String content, String word) {
        Matcher matcher = Pattern.compile("\\b(" + Pattern.quote(word) + ")(?=[^a-zA-Z])").matcher(content + " ");
        return matcher.find() ? matcher.start(1) : -1;
    }
}
