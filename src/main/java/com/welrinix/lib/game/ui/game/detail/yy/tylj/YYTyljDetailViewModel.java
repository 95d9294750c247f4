/*
 * Turns one exercise's stored sentence and the learner's chosen words into two colored lines,
 * "mine" and "answer", plus an overall correct flag. All three are returned together as
 * DetailResult for the detail list to display. compareAnswer does the whole job; play only hands a
 * URL to playAudio.
 */
package com.welrinix.lib.game.ui.game.detail.yy.tylj;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.welrinix.lib.core.utils.ResourceUtils;
import com.welrinix.vanthinkstudent.utils.SpanUtils;
import com.welrinix.lib.game.GameColorIds;
import com.welrinix.lib.game.bean.yy.game.detail.YYTYLJModel;
import com.welrinix.lib.game.ui.game.detail.yy.YYBaseGameDetailViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class YYTyljDetailViewModel extends YYBaseGameDetailViewModel {

    public DetailResult compareAnswer(YYTYLJModel model) {

        List<String> answerList = new ArrayList<>();// 正确答案
        // The reference sentence is split on runs of whitespace, so several spaces between two
        // words still give one boundary.
        Collections.addAll(answerList, model.getSentence().split("\\s+"));

        List<String> mineList = new ArrayList<>(); // 我的
        if (model.isRight()) {
            // A right answer reuses the reference words, so every position matches and correct
            // stays true.
            Collections.addAll(mineList, model.getSentence().split("\\s+"));
        } else {
            for (int i = 0; i < model.getMineWords().size(); i++) {
                mineList.add(model.getMineWords().get(i).getWord());
            }

            // If fewer words were chosen than the answer has, one empty entry is added per missing
            // answer word. Each of those answer words then shows as "未作答" and is marked wrong.
            if (mineList.size() < answerList.size()) {
                for (int i = mineList.size(); i < answerList.size(); i++) {
                    mineList.add("");
                }
            }
        }

        SpannableStringBuilder mineText = new SpannableStringBuilder();
        mineText.append("我的: ");

        SpannableStringBuilder answerText = new SpannableStringBuilder();
        answerText.append("答案: ");

        boolean correct = true;

        for (int i = 0; i < mineList.size(); i++) {
            boolean wrongWord = !TextUtils.equals(mineList.get(i).trim(), answerList.get(i).trim());

            if (wrongWord) {
                correct = false;
            }

            // An empty entry is shown as the unanswered placeholder. Each word is followed by a
            // space and gets the error color when its position is wrong, otherwise the main text
            // color.
            SpanUtils.appendWithSpan(mineText,
                    (TextUtils.isEmpty(mineList.get(i)) ? "未作答":mineList.get(i)) + " ",
                    new ForegroundColorSpan(ResourceUtils.getColor(wrongWord ? GameColorIds.game_text_error : GameColorIds.game_text_main)),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // In the answer line, wrong positions get the accent color and matching ones the main
            // text color. In the example above, like and apples are highlighted.
            SpanUtils.appendWithSpan(answerText, answerList.get(i) + " ",
                    new ForegroundColorSpan(ResourceUtils.getColor(wrongWord ? GameColorIds.colorAccent : GameColorIds.game_text_main)),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return new DetailResult(mineText, answerText, correct);
    }

    public void play(String audio) {
        playAudio(audio);
    }

    /**
     * The fields are package-private and are read directly by the fragment in the same package.
     */
    public static class DetailResult {
        SpannableStringBuilder mineText;
        SpannableStringBuilder answerText;
        boolean correct;

        public DetailResult(SpannableStringBuilder mineText, SpannableStringBuilder answerText, boolean correct) {
            this.mineText = mineText;
            this.answerText = answerText;
            this.correct = correct;
        }
    }
}
