/*
 * Shows a finished article exercise for review: the article text with the student's and the
 * correct answers, and below it each question's choices, marked but not clickable. newInstance
 * stores the ArticleBean as JSON in the fragment arguments. onViewCreated parses it back and
 * renders the HTML article with the answer pairs from collectAnswers, then builds the option rows.
 * Each option's mark comes from getOptionState, which compares the option with the exercise's
 * result.
 */
package com.welrinix.vanthinkstudent.v2.ui.paper.result;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.exercise.ArticleBean;
import com.welrinix.vanthinkstudent.bean.exercise.ItemBean;
import com.welrinix.vanthinkstudent.bean.exercise.ResultBean;
import com.welrinix.vanthinkstudent.base.BaseAppFragment2;
import com.welrinix.vanthinkstudent.widget.ChoiceItemView;
import com.welrinix.vanthinkstudent.widget.QuizGroup;
import com.welrinix.lib.game.widget.RichTextView;

import java.util.ArrayList;
import java.util.List;

public class CLPaperDetailFragment extends BaseAppFragment2 {

    @BindView(R.id.cl_content)
    RichTextView mClContent;
    @BindView(R.id.option_container)
    LinearLayout mOptionContainer;

    /**
     * Option marks returned by getOptionState: the correct answer, the student's wrong pick, and
     * no mark.
     */
    private final int stateRight = 1;
    private final int stateWrong = 2;
    private final int stateNone = 3;

    public static CLPaperDetailFragment newInstance(ArticleBean bean) {
        CLPaperDetailFragment fragment = new CLPaperDetailFragment();
        Bundle bundle = new Bundle();
        // The bean travels as a Gson JSON string so that it fits in a Bundle; onViewCreated parses
        // it back with the same library.
        bundle.putString("articleBean", new Gson().toJson(bean));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_paper_cl_detail;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ArticleBean articleBean = new Gson().fromJson(getArguments().getString("articleBean"), ArticleBean.class);
        // The article field holds HTML, which is turned into styled text before the answers are
        // attached.
        Spanned content = Html.fromHtml(articleBean.article);
        // The RichTextView receives one answer entry per exercise, in list order.
        mClContent.setRichText(content, collectAnswers(articleBean.exercises));
        addOptionViews(articleBean.exercises);
    }

    private void addOptionViews(List<ArticleBean.ArticleExerciseBean> list) {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ArticleBean.ArticleExerciseBean exerciseBean = list.get(i);
            // Inflated without attaching, so that it can be inserted at its own index below.
            View rootView = inflater.inflate(R.layout.fragment_cl_option, mOptionContainer, false);
            TextView questionTv = (TextView) rootView.findViewById(R.id.question);
            QuizGroup choices = (QuizGroup) rootView.findViewById(R.id.quiz);
            // Questions are numbered from 1, so the first exercise is labelled "1.".
            questionTv.setText(String.valueOf((i + 1) + "."));
            // The group is tagged with the exercise id, and each option is tagged with its own
            // text.
            choices.setTag(exerciseBean.id);
            int listSize = exerciseBean.optionList.size();
            for (int j = 0; j < listSize; j++) {
                ChoiceItemView item = new ChoiceItemView(getActivity());
                item.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                // Letters are 65 plus the index as a char: 0 gives "A" and 2 gives "C".
                item.setChar(String.valueOf((char) (65 + j)));
                item.setItem(exerciseBean.optionList.get(j));
                item.setTag(exerciseBean.optionList.get(j));
                // Disabled so that the review cannot change any answer.
                item.setEnabled(false);
                // For example, with right "B" and the student's wrong "C", B is drawn as CLICK, C
                // as ERROR, and the other options stay unmarked.
                int state = getOptionState(exerciseBean.optionList.get(j), exerciseBean);
                switch (state) {
                    case stateNone:
                        break;
                    case stateRight:
                        item.setCharState(ChoiceItemView.ChoiceState.CLICK);
                        break;
                    case stateWrong:
                        item.setCharState(ChoiceItemView.ChoiceState.ERROR);
                        break;
                }
                choices.addView(item);
            }
            // Inserting at index i keeps the rows in exercise order.
            mOptionContainer.addView(rootView, i);
        }
    }

    private int getOptionState(String option, ArticleBean.ArticleExerciseBean exerciseBean) {
        // An exercise without a result gets no marks on any option.
        if (exerciseBean.result == null) {
            return stateNone;
        }
        // The correct option is checked first, so a correct pick shows only the right mark.
        if (TextUtils.equals(exerciseBean.result.right, option)) {
            return stateRight;
        }
        // The student's own pick is marked wrong only when the result is not counted as correct.
        if (TextUtils.equals(exerciseBean.result.mine, option) && !exerciseBean.result.isCorrect()) {
            return stateWrong;
        }
        return stateNone;
    }

    /**
     * Builds one "mine@right" entry per exercise with a result. For example, an empty answer with
     * right "B" gives "未作答@B" (unanswered). Exercises without a result add an empty "@", so
     * later entries keep their blank.
     */
    private ArrayList<String> collectAnswers(List<? extends ItemBean> itemBeanList) {
        ArrayList<String> answerList = new ArrayList<>();
        for (ItemBean item : itemBeanList) {
            ResultBean resultBean = item.result;
            if (resultBean == null) {
                answerList.add("@");
                continue;
            }
            String mine = resultBean.mine;
            mine = TextUtils.isEmpty(mine) ? "未作答" : mine;
            String answer = mine + "@" + resultBean.right;
            answerList.add(answer);
        }
        return answerList;
    }
}
