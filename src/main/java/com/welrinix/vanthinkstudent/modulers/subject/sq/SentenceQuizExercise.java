/*
 * Shows one sentence-choice question as a column of lettered ChoiceItemView options and lets the
 * student answer it once. The exercise travels in the fragment arguments as JSON and is parsed
 * back in initView. showOptions then builds one option view per entry, tagged with its index. The
 * first click marks the right option and marks a wrong pick as an error, passes a ResultBean to
 * the exercise callback, locks the options and enables the next button. selectedIndex and the
 * button's enabled flag are saved, so a recreated page redraws the same marks.
 */
package com.welrinix.vanthinkstudent.modulers.subject.sq;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.exercise.ArticleBean;
import com.welrinix.vanthinkstudent.bean.exercise.ResultBean;
import com.welrinix.vanthinkstudent.modulers.subject.base.BaseExerciseFragment;
import com.welrinix.vanthinkstudent.widget.ChoiceItemView;

public class SentenceQuizExercise extends BaseExerciseFragment implements View.OnClickListener {


    @BindView(R.id.question)
    TextView mQuestion;
    @BindView(R.id.sq_option)
    LinearLayout mSqOption;
    @BindView(R.id.fab_next)
    FloatingActionButton mFabNext;
    private LayoutInflater inflater;
    private ArticleBean.ArticleExerciseBean exercise;
    /**
     * -1 means nothing is picked yet; onClick accepts a click only while it is -1, so each page
     * takes one answer.
     */
    private int selectedIndex = -1;
    /**
     * True means the question was already answered; initView uses it to redraw the answered marks
     * after recreation.
     */
    private boolean nextEnabled = false;

    public static SentenceQuizExercise newInstance(@NonNull ArticleBean.ArticleExerciseBean exercise) {
        SentenceQuizExercise fragment = new SentenceQuizExercise();
        Bundle args = new Bundle();
        // Serialized to JSON under "sq"; initView parses it back from the same key.
        args.putString("sq", new Gson().toJson(exercise));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        inflater = LayoutInflater.from(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sq;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        exercise = new Gson().fromJson(getArguments().getString("sq"), ArticleBean.ArticleExerciseBean.class);

        // Only a recreated fragment has saved state; a fresh page keeps the defaults -1 and false.
        if (savedInstanceState != null) {
            nextEnabled = savedInstanceState.getBoolean("isEnabled");
            selectedIndex = savedInstanceState.getInt("select_index", -1);
        }
        mFabNext.setEnabled(nextEnabled);
        // The options must exist before the restore branch below, because it finds option views by
        // child index.
        showOptions();

        // Example: answerIndex 1 and a saved selectedIndex of 3 redraw option B as correct and
        // option D as an error, with all options disabled.
        if (nextEnabled) {
            setOptionsEnabled(false);
            ((ChoiceItemView) mSqOption.getChildAt(exercise.answerIndex)).setCharState(ChoiceItemView.ChoiceState.CLICK);
            if(selectedIndex != exercise.answerIndex ){
                ((ChoiceItemView) mSqOption.getChildAt(selectedIndex)).setCharState(ChoiceItemView.ChoiceState.ERROR);
            }
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The button is enabled only after an answer, so its state also serves as the answered
        // flag read back in initView.
        outState.putBoolean("isEnabled", mFabNext.isEnabled());
        outState.putInt("select_index", selectedIndex);
    }

    @Override
    protected View getExtraView() {
        return null;
    }

    @Override
    public void onClick(View v) {

        if (selectedIndex == -1) {
            // The tag is the option's list index, set in showOptions.
            selectedIndex = (int) v.getTag();
            v.setSelected(true);
            ((ChoiceItemView) mSqOption.getChildAt(exercise.answerIndex)).setCharState(ChoiceItemView.ChoiceState.CLICK);

            if(selectedIndex != exercise.answerIndex ){
                ((ChoiceItemView) v).setCharState(ChoiceItemView.ChoiceState.ERROR);
            }

            // The result holds option texts rather than indices: right is the text at answerIndex,
            // and mine is the text the student chose.
            ResultBean result = new ResultBean();
            result.id = exercise.id;
            result.right = exercise.optionList.get(exercise.answerIndex);
            result.question = exercise.question;
            result.mine = exercise.optionList.get(selectedIndex);
            exerciseCallback.saveResult(result);

            // Disabling the options, together with the -1 check above, blocks a second answer.
            setOptionsEnabled(false);
            mFabNext.setEnabled(true);
        }

    }

    private void setOptionsEnabled(boolean b) {
        for (int i = 0; i < mSqOption.getChildCount(); i++) {
            // Only ChoiceItemView children are toggled; any other child of the container is left
            // alone.
            if (mSqOption.getChildAt(i) instanceof ChoiceItemView) {
                mSqOption.getChildAt(i).setEnabled(b);
            }
        }
    }

    @OnClick(R.id.fab_next)
    public void next() {
        exerciseCallback.moveToNext();
    }

    public void showOptions() {
        mQuestion.setText(exercise.question);

        // The index serves as both the tag read in onClick and the letter: 65 + 0 gives "A", and
        // 65 + 2 gives "C".
        int index = 0;
        for (String option : exercise.optionList) {
            ChoiceItemView item = new ChoiceItemView(getContext());
            item.setOnClickListener(this);
            item.setTag(index);
            item.setChar(String.valueOf((char) (65 + index)));
            item.setItem(option);
            // Child order matches list order, which the answer marking relies on when it calls
            // getChildAt with answerIndex.
            mSqOption.addView(item);
            index++;
        }
    }

}
