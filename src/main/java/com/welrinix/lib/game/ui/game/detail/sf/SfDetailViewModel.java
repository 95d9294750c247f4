package com.welrinix.lib.game.ui.game.detail.sf;

import android.text.SpannableStringBuilder;

import com.welrinix.lib.game.bean.FixBean;
import com.welrinix.lib.game.bean.game.SfModel;
import com.welrinix.lib.game.ui.game.preview.base.BaseGamePreviewViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SfDetailViewModel extends BaseGamePreviewViewModel {

    /**
     * Matches text wrapped in two spaces on each side. It is non-greedy, so each match stops at
     * the first closing pair.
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
            // group() returns the whole match, so each answer keeps its surrounding spaces.
            Matcher matcher = answerPattern.matcher(sfBean.provideMyAnswer());
            while (matcher.find()) {
                answers.add(matcher.group());
            }

            // If nothing matched, one empty entry is added per fixSf word with tag 3.
            if (answers.size() == 0) {
                for (FixBean fixBean : sfBean.fixSf) {
                    if (fixBean.tag == 3) {
                        answers.add("");
                    }
                }
            }
        }

        SpannableStringBuilder sentence = new SpannableStringBuilder();

        for (FixBean fixBean : sfBean.fixSf) {
            System.out.println(fixBean.word);
            sentence.append(" ").append(fixBean.word);
        }

        return sentence;
    }
}
