/*
 * Shows the answer review for a reading comprehension task. initView parses the subject JSON from
 * the "key_total" extra and renders the article's HTML into mClContent. addQuestionViews then
 * builds one read-only block per question. In each block every option row is disabled, the correct
 * option gets the CLICK state, and a wrong pick by the student gets the ERROR state. Both steps
 * write into the bound views, so binding must be done before initView runs.
 */
package com.welrinix.vanthinkstudent.modulers.subject.rc;

import android.os.Bundle;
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
import com.welrinix.vanthinkstudent.bean.exercise.ResultBean;
import com.welrinix.vanthinkstudent.bean.exercise.SubjectDetailBean;
import com.welrinix.vanthinkstudent.library.activity.BaseActivity2;
import com.welrinix.vanthinkstudent.html.HtmlBuilder;
import com.welrinix.vanthinkstudent.html.HtmlImageGetter;
import com.welrinix.vanthinkstudent.widget.ChoiceItemView;
import com.welrinix.vanthinkstudent.widget.QuizGroup;

import java.util.List;

/**
 * desc   :阅读理解答案解析
 */
public class ReadingComprehensionDetailActivity extends BaseActivity2 {

    @BindView(R.id.cl_content)
    TextView mClContent;
    @BindView(R.id.option_container)
    LinearLayout mOptionContainer;


    private ArticleBean article;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reading_comprehension_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The extra holds the full SubjectDetailBean as JSON, and only its article is kept.
        SubjectDetailBean detailBean = new Gson().fromJson(getIntent().getStringExtra("key_total"), SubjectDetailBean.class);
        this.article = detailBean.article;

        // The inner builder takes the article's HTML and an image getter bound to the same
        // TextView. The outer build call yields the text that is set on the view.
        mClContent.setText(
                ((new HtmlBuilder.Builder(article.article)
                        .setImageGetter(new HtmlImageGetter(mClContent)))
                        .build())
                        .build());

        mClContent.invalidate();

        addQuestionViews(article.exercises);
    }


    private void addQuestionViews(List<ArticleBean.ArticleExerciseBean> beanList) {
        LayoutInflater inflater = LayoutInflater.from(this);
        // The label numbers questions from 1 while i stays zero-based. Each block is inserted at
        // index i, so blocks keep question order.
        for (int i = 0; i < beanList.size(); i++) {
            final ArticleBean.ArticleExerciseBean item = beanList.get(i);

            View view = inflater.inflate(R.layout.fragment_rc_option, mOptionContainer, false);
            TextView tvQuestion = (TextView) view.findViewById(R.id.question);
            QuizGroup quizGroup = (QuizGroup) view.findViewById(R.id.quiz);

            tvQuestion.setText((i + 1) + ". " + item.question);

            ResultBean resultBean = item.result;

            int len = item.optionList.size();
            for (int j = 0; j < len; j++) {
                ChoiceItemView choiceItemView = new ChoiceItemView(this);
                choiceItemView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                // Option letters come from character code 65 + j, so j = 0 gives "A" and j = 3
                // gives "D".
                choiceItemView.setChar(String.valueOf((char) (65 + j)));
                choiceItemView.setItem(item.optionList.get(j));
                choiceItemView.setEnabled(false);

                // Options are matched by their text, so the correct option is the one whose string
                // equals resultBean.right.
                if (TextUtils.equals(resultBean.right, item.optionList.get(j))) {
                    choiceItemView.setCharState(ChoiceItemView.ChoiceState.CLICK);
                }

                // The student's pick is flagged only when the answer was wrong; a correct pick is
                // the same option as right and keeps CLICK. Example: if right is "B" and mine is
                // "C", B shows CLICK and C shows ERROR.
                if (TextUtils.equals(resultBean.mine, item.optionList.get(j))
                        && !resultBean.isCorrect()) {
                    choiceItemView.setCharState(ChoiceItemView.ChoiceState.ERROR);
                }
                quizGroup.addView(choiceItemView);
            }
            mOptionContainer.addView(view, i);
        }
    }

}
