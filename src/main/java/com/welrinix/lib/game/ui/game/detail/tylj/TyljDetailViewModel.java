/*
 * Compares the student's answer for a tylj exercise with its sentence word by word and returns two
 * coloured lines plus an overall right flag. A wrong word gets the error colour on the student's
 * line and the accent colour on the answer line; matching words use the main text colour.
 * TyljResult only carries these three values to the fragment.
 */
package com.welrinix.lib.game.ui.game.detail.tylj;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.welrinix.lib.core.utils.ResourceUtils;
import com.welrinix.vanthinkstudent.utils.SpanUtils;
import com.welrinix.lib.game.GameColorIds;
import com.welrinix.lib.game.bean.game.TyljModel;
import com.welrinix.lib.game.ui.game.preview.base.BaseGamePreviewViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TyljDetailViewModel extends BaseGamePreviewViewModel {

    private Pattern answerPattern = Pattern.compile("  (.*?)  ");

    public TyljResult buildResult(TyljModel tyljBean) {

        List<String> words = new ArrayList<String>();
        // The reference words are the sentence split on runs of whitespace.
        Collections.addAll(words, tyljBean.sentence.split("\\s+"));

        List<String> answers = new ArrayList<>();
        if (tyljBean.isRight()) {
            // A right exercise uses the sentence's own words as its answers, so every comparison
            // below matches.
            Collections.addAll(answers, tyljBean.sentence.split("\\s+"));
        } else {
            Matcher matcher = answerPattern.matcher(tyljBean.provideMyAnswer());
            while (matcher.find()) {
                answers.add(matcher.group().trim());
            }

            // Words without a recognised answer get an empty answer each, so they show as "未作答".
            if (answers.size() < words.size()) {
                for (int i=answers.size(); i<words.size(); i++) {
                    answers.add("");
                }
            }
        }

        SpannableStringBuilder myText = new SpannableStringBuilder();
        SpannableStringBuilder answerText = new SpannableStringBuilder();

        myText.append("我的: ");
        answerText.append("答案: ");
        boolean isRight = true;
        for (int i = 0; i < answers.size(); i++) {
            boolean wrong = !TextUtils.equals(answers.get(i).trim(), words.get(i).trim());
            if (wrong) {
                isRight = false;
            }
            SpanUtils.appendWithSpan(myText, (TextUtils.isEmpty(answers.get(i)) ? "未作答" : answers.get(i)) + " ",
                    new ForegroundColorSpan(ResourceUtils.getColor(wrong ? GameColorIds.game_text_error : GameColorIds.game_text_main)),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            SpanUtils.appendWithSpan(answerText, words.get(i) + " ",
                    new ForegroundColorSpan(ResourceUtils.getColor(wrong ? GameColorIds.colorAccent : GameColorIds.game_text_main)),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return new TyljResult(myText, answerText, isRight);
    }

    public void submitAnswer(String link) {
        playAudio(link);
    }

    /**
     * The fields are package-private and are read directly by the fragment in the same package.
     */
    public static class TyljResult {
        SpannableStringBuilder myText;
        SpannableStringBuilder answerText;
        boolean isRight;

        public TyljResult(SpannableStringBuilder myText, SpannableStringBuilder answerText, boolean isRight) {
            this.myText = myText;
            this.answerText = answerText;
            this.isRight = isRight;
        }
    }
}
