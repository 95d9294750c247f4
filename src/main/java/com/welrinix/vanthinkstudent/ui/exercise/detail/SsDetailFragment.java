/*
 * Shows the review of an exercise whose answers are chosen from one shared pool of options.
 * onViewCreated parses an SsExerciseBean from "articleBean" and builds one lettered ChoiceItemView
 * per pool option. Each option view is marked by how the student used that option. The article
 * HTML is then passed to the RichTextView together with one "mine@right" line per exercise answer,
 * in exercise order.
 */
package com.welrinix.vanthinkstudent.ui.exercise.detail;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.google.gson.Gson;

import butterknife.BindView;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseBindingFragment;
import com.welrinix.vanthinkstudent.bean.exercise.game.SsExerciseBean;
import com.welrinix.vanthinkstudent.widget.ChoiceItemView;
import com.welrinix.lib.game.widget.RichTextView;

import java.util.ArrayList;
import java.util.List;

public class SsDetailFragment extends BaseBindingFragment {

    @BindView(R.id.ss_view)
    RichTextView mSoldierView;

    @BindView(R.id.option)
    LinearLayout mOptionLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ss_details;
    }

    /**
     * Scans the exercises in order and the first whose student answer equals the option decides
     * the state. If the student gave that option for several exercises, only the earliest one
     * counts.
     */
    private int findOptionState(String option, SsExerciseBean detailBean) {
        // 1 用户选了此项且正确  2 用户选了此项但错了  3 用户没有选此项
        for (SsExerciseBean.AnswerBean answerBean : detailBean.exercises) {
            if (TextUtils.equals(answerBean.provideMyAnswer(), option)) {
                return answerBean.isRight() ? 1 : 2;
            }
        }
        return 3;
    }

    private void fillOptions(SsExerciseBean detailBean) {
        List<String> options = detailBean.totalOptions;

        // Letters come from 'A' + i: index 0 is "A" and index 2 is "C". Past index 25 the
        // characters leave the Latin alphabet.
        for (int i = 0; i < options.size(); i++) {
            ChoiceItemView choiceItemView = new ChoiceItemView(getContext());
            choiceItemView.setChar(String.valueOf((char) ('A' + i)));
            int state = findOptionState(options.get(i), detailBean);
            // The switch covers every value findOptionState can return: 1 right, 2 wrong, 3
            // unused.
            switch (state) {
                case 1:
                    choiceItemView.setCharState(ChoiceItemView.ChoiceState.CLICK);
                    break;
                case 2:
                    choiceItemView.setCharState(ChoiceItemView.ChoiceState.ERROR);
                    break;
                case 3:
                    choiceItemView.setCharState(ChoiceItemView.ChoiceState.UNCLICK);
                    break;
            }
            choiceItemView.setItem(options.get(i));
            choiceItemView.setTag(i);

            // Each option is inserted at index i, so options keep pool order ahead of any children
            // the layout already has.
            mOptionLayout.addView(choiceItemView, i);
        }
    }

    private ArrayList<String> buildAnswerLines(List<SsExerciseBean.AnswerBean> result) {
        ArrayList<String> answerViewDataList = new ArrayList<>();
        for (SsExerciseBean.AnswerBean item : result) {
            // An answer of "cat" against a right answer of "dog" gives "cat@dog". An empty answer
            // is replaced by the unanswered label, giving that label followed by "@dog".
            String line = (TextUtils.isEmpty(item.provideMyAnswer()) ? "未作答" : item.provideMyAnswer()) + "@" +item.provideRightAnswer();
            answerViewDataList.add(line);
        }

        return answerViewDataList;

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String beanJson = getArguments().getString("articleBean");
        SsExerciseBean detailBean = new Gson().fromJson(beanJson, SsExerciseBean.class);
        fillOptions(detailBean);

        // The article must be non-null, because fromHtml is applied to it directly.
        Spanned htmlString = Html.fromHtml(detailBean.article);
        mSoldierView.setDrawIndex(true);
        mSoldierView.setRichText(htmlString, buildAnswerLines(detailBean.exercises));
    }
}
