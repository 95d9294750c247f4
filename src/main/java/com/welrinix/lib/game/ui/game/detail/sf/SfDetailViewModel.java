/*
 * Builds the sentence shown for an sf exercise: the fixed words joined with spaces, where each
 * tag-3 word answered differently is followed by the student's answer in the error colour. When
 * the exercise is right, the answers are the tag-3 words themselves; otherwise they are extracted
 * from the student's answer string.
 */
package com.welrinix.lib.game.ui.game.detail.sf;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.welrinix.lib.core.utils.ResourceUtils;
import com.welrinix.vanthinkstudent.utils.SpanUtils;
import com.welrinix.lib.game.GameColorIds;
import com.welrinix.lib.game.bean.FixBean;
import com.welrinix.lib.game.bean.game.SfModel;
import com.welrinix.lib.game.ui.game.preview.base.BaseGamePreviewViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SfDetailViewModel extends BaseGamePreviewViewModel {

    /**
     * Captures text between pairs of two spaces; group() returns the whole match including those
     * spaces, which are trimmed before comparison.
     */
    private Pattern answerPattern = Pattern.compile("  (.*?)  ");

    public SpannableStringBuilder buildSentence(SfModel sfBean) {
        List<String> answers = new ArrayList<>();

        if (sfBean.isRight()) {
            for (FixBean fixBean : sfBean.fixSf) {
                if (fixBean.tag == 3) {
                    answers.add(fixBean.word);
                }
            }
        } else {
            Matcher matcher = answerPattern.matcher(sfBean.provideMyAnswer());
            while (matcher.find()) {
                answers.add(matcher.group());
            }

            // If nothing could be extracted, one empty answer is added per tag-3 word, so every
            // blank takes the empty-answer branch below.
            if (answers.size() == 0) {
                for (FixBean fixBean : sfBean.fixSf) {
                    if (fixBean.tag == 3) {
                        answers.add("");
                    }
                }
            }
        }

        SpannableStringBuilder sentence = new SpannableStringBuilder();

        int answerIndex = 0;
        // Example: words She, go (tag 3), home with answer "  goes  " give " She go(goes) home",
        // with the bracket in the error colour. Tag-3 words past the end of answers get no
        // bracket.
        for (FixBean fixBean : sfBean.fixSf) {
            System.out.println(fixBean.word);
            sentence.append(" ").append(fixBean.word);
            // A blank answered otherwise is followed by the student's word, or "未作答", in brackets.
            if (fixBean.tag == 3 && answerIndex < answers.size()) {
                String mine = answers.get(answerIndex++).trim();
                if (!TextUtils.equals(fixBean.word, mine)) {
                    SpanUtils.appendWithSpan(sentence, "(" + (TextUtils.isEmpty(mine) ? "未作答" : mine) + ")",
                            new ForegroundColorSpan(ResourceUtils.getColor(GameColorIds.game_text_error)),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }

        return sentence;
    }
}
