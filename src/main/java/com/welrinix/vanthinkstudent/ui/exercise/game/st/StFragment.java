/*
 * Shows a tap-to-fill exercise: a question, a row of answer slots and a pool of selectable pieces,
 * each in a wrapping flex list that does not scroll. Taps on a slot or a piece go to the presenter
 * by position. The presenter edits the bean's lists and calls back updateButtons to refresh the
 * buttons, colors and visibility. The presenter must be injected into mPresenter before
 * onViewCreated, because that calls subscribe, which then calls showExercise. updateButtons
 * depends on the adapters that showExercise creates.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.st;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.exercise.game.StExerciseBean;
import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.BaseExerciseFragment;
import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.ExercisePresenter;
import com.welrinix.vanthinkstudent.ui.exercise.game.st.list.TextItemAdapter;

public class StFragment extends BaseExerciseFragment implements StView {

    /**
     * Set from outside by StFragmentPresenterInjector, not by this class, and the lifecycle and
     * click code use it without a null check.
     */
    StFragmentPresenter mPresenter;

    /**
     * Both adapters are recreated on each showExercise call, and updateButtons uses them, so
     * updateButtons must not run before the first showExercise.
     */
    private TextItemAdapter answerAdapter;
    private TextItemAdapter hintAdapter;
    @BindView(R.id.rv_answer)
    StRecyclerView mRvAnswer;
    @BindView(R.id.rv_hint)
    StRecyclerView mRvHint;
    @BindView(R.id.tv_question)
    TextView mTvQuestion;
    @BindView(R.id.tv_answer)
    TextView mTvAnswer;
    @BindView(R.id.fab_next)
    FloatingActionButton mFabNext;
    @BindView(R.id.bt_clear)
    FloatingActionButton mFabClear;

    @Override
    public void showExercise(StExerciseBean exerciseBean) {
        mTvQuestion.setText(exerciseBean.question);
        // The correct answer is formatted into the string resource now, but updateButtons only
        // makes this view visible once the exercise is committed.
        mTvAnswer.setText(getString(R.string.exercise_st_answer, exerciseBean.answer));
        // Items flow left to right and wrap onto new lines from the start edge. Scrolling is
        // turned off in both directions, so the list never scrolls on its own.
        FlexboxLayoutManager flexboxLayoutManager =
                new FlexboxLayoutManager(getContext()) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }

                    @Override
                    public boolean canScrollHorizontally() {
                        return false;
                    }
                };
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);

        // A second manager is needed because a RecyclerView layout manager can be attached to only
        // one RecyclerView at a time.
        FlexboxLayoutManager flexboxLayoutManager2 =
                new FlexboxLayoutManager(getContext()) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }

                    @Override
                    public boolean canScrollHorizontally() {
                        return false;
                    }
                };
        flexboxLayoutManager2.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager2.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager2.setJustifyContent(JustifyContent.FLEX_START);

        mRvAnswer.setHasFixedSize(true);
        mRvAnswer.setLayoutManager(flexboxLayoutManager);
        mRvHint.setHasFixedSize(true);
        mRvHint.setLayoutManager(flexboxLayoutManager2);

        // The presenter changes mAnswerList and mSelectableList by index, so the positions
        // reported by these adapters must index these same lists.
        answerAdapter = new TextItemAdapter(exerciseBean.mAnswerList);

        mRvAnswer.setAdapter(answerAdapter);

        hintAdapter = new TextItemAdapter(exerciseBean.mSelectableList);

        mRvHint.setAdapter(hintAdapter);

        // Tapping a filled slot sends its text back to the pool, and tapping a pool piece fills
        // the first empty slot.
        answerAdapter.setOnItemClickListener(new TextItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                mPresenter.returnAnswer(position);
            }
        });

        hintAdapter.setOnItemClickListener(new TextItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                mPresenter.fillAnswer(position);
            }
        });
    }

    @NonNull
    @Override
    public ExercisePresenter getPresenter() {
        return mPresenter;
    }

    /**
     * Both buttons share one handler that dispatches on view id, and any other id is ignored.
     */
    @OnClick({R.id.bt_clear, R.id.fab_next})
    void onClick(View view) {
        if (view.getId() == R.id.bt_clear) {
            mPresenter.clear();
        } else if (view.getId() == R.id.fab_next) {
            mPresenter.onNextClick();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Subscribing only after the base class has set up the view means showExercise and
        // updateButtons find their views ready.
        mPresenter.subscribe();
    }

    @Override
    public void updateButtons(boolean showClear, boolean isComplete) {
        mFabClear.setEnabled(showClear);
        if (mPresenter.isCommited()) {
            mFabClear.setVisibility(View.GONE);
            mFabNext.setEnabled(true);
            answerAdapter.setColorsEnabled(true);
            answerAdapter.setClickEnabled(false);
            mRvHint.setVisibility(View.GONE);
            mTvAnswer.setVisibility(View.VISIBLE);
        } else {
            mFabNext.setEnabled(isComplete);
            answerAdapter.setColorsEnabled(false);
        }
        // Only the pool adapter is refreshed here, since fillAnswer and returnAnswer add to and
        // remove from its list.
        hintAdapter.notifyDataSetChanged();
    }
}
