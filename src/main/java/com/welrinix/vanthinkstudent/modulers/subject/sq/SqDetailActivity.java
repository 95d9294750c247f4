/*
 * Shows a review list of every sentence-choice exercise, where each question row is followed by
 * its lettered options, with the right answer and a wrong pick marked. The whole SubjectDetailBean
 * arrives as JSON in the "key_total" extra. initView flattens it into one mixed list of
 * QuestionItem and OptionItem objects, and a MultiTypeAdapter picks QuestionProvider or
 * OptionProvider for each item by its class.
 */
package com.welrinix.vanthinkstudent.modulers.subject.sq;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;

import com.google.gson.Gson;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.exercise.ArticleBean;
import com.welrinix.vanthinkstudent.bean.exercise.SubjectDetailBean;
import com.welrinix.vanthinkstudent.library.adapter.MultiTypeAdapter;
import com.welrinix.vanthinkstudent.library.activity.BaseActivity2;
import com.welrinix.vanthinkstudent.modulers.subject.sq.bean.OptionItem;
import com.welrinix.vanthinkstudent.modulers.subject.sq.bean.QuestionItem;
import com.welrinix.vanthinkstudent.modulers.subject.sq.provider.OptionProvider;
import com.welrinix.vanthinkstudent.modulers.subject.sq.provider.QuestionProvider;
import com.welrinix.vanthinkstudent.widget.ChoiceItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * 句子选择详情
 */

public class SqDetailActivity extends BaseActivity2 {

    @BindView(R.id.rv)
    RecyclerView mRv;

    /**
     * Holds question and option items in display order; the adapter reads this same list.
     */
    private final List<Object> items = new ArrayList<>();

    @Override
    protected void initView(Bundle savedInstanceState) {

        List<ArticleBean.ArticleExerciseBean> exercises = new Gson().fromJson(
                getIntent().getStringExtra("key_total"), SubjectDetailBean.class).article.exercises;

        // Clearing the list keeps a repeated initView on this instance from duplicating rows.
        items.clear();

        int questionIndex = 0;
        for (int i = 0, count = exercises.size(); i < count; i++) {
            ArticleBean.ArticleExerciseBean exercise = exercises.get(i);
            QuestionItem question = new QuestionItem();
            question.question = exercise.question;
            // An empty or null mine means the student gave no answer, and the question row then
            // gets the unanswered note.
            question.unanswered = TextUtils.isEmpty(exercise.result.mine);
            // Numbering starts at 1 for display, so the third exercise shows as "3. ...".
            question.index = ++questionIndex;
            items.add(question);

            for (int j = 0; j < exercise.optionList.size(); j++) {
                OptionItem option = new OptionItem();
                option.text = exercise.optionList.get(j);
                option.label = (char) (65 + j);

                // Later checks overwrite this default, and ERROR is assigned after CLICK. Example:
                // with answerIndex 0, an incorrect result and mine equal to option C's text, the
                // marks are A CLICK, B UNCLICK, C ERROR.
                option.state = ChoiceItemView.ChoiceState.UNCLICK;
                if (j == exercise.answerIndex) {
                    option.state = ChoiceItemView.ChoiceState.CLICK;
                }
                // The pick is matched by option text, because the result stores texts rather than
                // indices.
                if (!exercise.result.isCorrect() && TextUtils.equals(exercise.result.mine, exercise.optionList.get(j))) {
                    option.state = ChoiceItemView.ChoiceState.ERROR;
                }
                items.add(option);
            }

        }

        mRv.setLayoutManager(new LinearLayoutManager(this));
        // The list is built once here, so the RecyclerView's own size does not change with its
        // content.
        mRv.setHasFixedSize(true);

        MultiTypeAdapter adapter = new MultiTypeAdapter(items);
        adapter.register(QuestionItem.class, new QuestionProvider());
        adapter.register(OptionItem.class, new OptionProvider());

        mRv.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sq_detail;
    }

}
