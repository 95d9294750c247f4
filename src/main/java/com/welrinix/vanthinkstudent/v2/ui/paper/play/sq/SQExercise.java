/*
 * One single-choice question page of the sentence quiz. initData fetches its exercise and result
 * from the parent SentenceQuizPaperFragment by the id in the arguments, writes the question and
 * correct option text into the result, restores the earlier choice and builds one ChoiceItemView
 * per option. A tap clears every option's selected state, selects the tapped one and stores its
 * option text in result.custom.
 */
package com.welrinix.vanthinkstudent.v2.ui.paper.play.sq;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.exercise.ArticleBean;
import com.welrinix.vanthinkstudent.library.fragment.BaseFragment;
import com.welrinix.vanthinkstudent.v2.bean.paper.PaperResultBean;
import com.welrinix.vanthinkstudent.widget.ChoiceItemView;

public class SQExercise extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.question)
    TextView mQuestion;

    @BindView(R.id.sq_option)
    LinearLayout mSqOption;

    /**
     * -1 means nothing chosen; it matches no option tag, so no view starts selected.
     */
    private int selectedIndex = -1;

    private ArticleBean.ArticleExerciseBean exercise;
    private PaperResultBean result;

    public static SQExercise newInstance(int exerciseId) {
        SQExercise rollingStoneExercise = new SQExercise();
        Bundle bundle = new Bundle();
        bundle.putInt("id", exerciseId);
        rollingStoneExercise.setArguments(bundle);
        return rollingStoneExercise;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.paper_sq_exercise;
    }

    @Override
    protected View getCustomView() {
        return null;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        int exerciseId = getArguments().getInt("id");
        // The parent must be a SentenceQuizPaperFragment, or the cast throws.
        exercise = ((SentenceQuizPaperFragment) getParentFragment()).getExercise(exerciseId);
        result = ((SentenceQuizPaperFragment) getParentFragment()).getPaperResult(exercise.id);
        result.question = exercise.question;
        // answerIndex must be a valid index into optionList.
        result.right = exercise.optionList.get(exercise.answerIndex);
        selectedIndex = findSelectedIndex();
        renderOptions();
    }

    private int findSelectedIndex() {
        // The choice is stored as text, so indexOf gives -1 when nothing was saved or the text
        // matches no option, and the first position when options repeat.
        return exercise.optionList.indexOf(result.custom);
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < mSqOption.getChildCount(); i++) {
            mSqOption.getChildAt(i).setSelected(false);
        }
        // The tag set in renderOptions is an Integer, unboxed here.
        selectedIndex = (int) v.getTag();
        v.setSelected(true);
        result.custom = exercise.optionList.get(selectedIndex);
    }

    public void renderOptions() {
        mQuestion.setText(exercise.question);
        int index = 0;
        for (String option : exercise.optionList) {
            ChoiceItemView choiceItemView = new ChoiceItemView(getContext());
            choiceItemView.setOnClickListener(this);
            choiceItemView.setTag(index);
            // Options are labelled A, B, C, ...
            choiceItemView.setChar(String.valueOf((char) (65 + index)));
            choiceItemView.setItem(option);
            if (index == selectedIndex) {
                choiceItemView.setSelected(true);
            }
            mSqOption.addView(choiceItemView);
            index++;
        }
    }
}
