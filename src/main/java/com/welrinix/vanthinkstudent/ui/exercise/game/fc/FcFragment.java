/*
 * Shows the word-ordering exercise. Once the view is created it asks the presenter to subscribe,
 * and the presenter calls back into showExercise, setNextEnabled and showAnswers. showExercise
 * turns the container sideways and wires the drag list so that each finished drag submits the
 * current word order and each drag start is reported. showAnswers freezes the list and reveals the
 * coloured results.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.fc;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.exercise.game.FcExerciseBean;
import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.BaseExerciseFragment;
import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.ExercisePresenter;
import com.welrinix.vanthinkstudent.widget.DragRecyclerView;
import com.welrinix.vanthinkstudent.widget.ItemTouchCallback;

public class FcFragment extends BaseExerciseFragment implements FcView {

    @BindView(R.id.rv)
    DragRecyclerView recyclerView;
    @Nullable
    @BindView(R.id.fab_next)
    FloatingActionButton mFabNext;
    @BindView(R.id.fc_container)
    RelativeLayout mFcContainer;
    private FcAdapter adapter;

    FcPresenter presenter;

    @NonNull
    @Override
    public ExercisePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onDestroyView() {
        // Runs before the base teardown, while recyclerView still refers to the view.
        recyclerView.clearListeners();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // subscribe ends in showExercise, which uses the bound views, so it follows
        // super.onViewCreated.
        presenter.subscribe();
    }

    @Override
    public void showExercise(FcExerciseBean bean) {
        mFcContainer.setVisibility(View.INVISIBLE);
        // Posted so the container is measured first. Width and height are swapped, the view is
        // rotated 90 degrees about its centre, and it is shifted back over the original area: 1080
        // by 1920 becomes 1920 by 1080, with Y 420 and X -420. The container stays invisible until
        // then.
        mFcContainer.post(() -> {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mFcContainer.getLayoutParams();
            int width = mFcContainer.getMeasuredWidth();
            int height = mFcContainer.getMeasuredHeight();
            layoutParams.width = height;
            layoutParams.height = width;
            mFcContainer.setLayoutParams(layoutParams);
            mFcContainer.setRotation(90);
            mFcContainer.setY((height - width) / 2);
            mFcContainer.setX((width - height) / 2);
            mFcContainer.setVisibility(View.VISIBLE);
        });
        // The adapter shares bean.mineAnswer, so drags reorder the bean's list directly.
        adapter = new FcAdapter(getContext(), bean.mineAnswer, bean);
        adapter.setRightAnswer(bean.rightAnswer);
        recyclerView.setJustifyContent(0);
        recyclerView.setAdapter(adapter);
        recyclerView.setOnDragFinishListener(new ItemTouchCallback.OnDragFinishedListener() {
            @Override
            public void onDragFinished() {
                presenter.submitWord(adapter.getAnswerText());
            }
        });
        recyclerView.setOnDragStartListener(new ItemTouchCallback.OnItemMovedListener() {
            @Override
            public void onMoved() {
                presenter.onDragStart();
            }
        });
        // The button is optional in the layout, so each use checks for null.
        if (mFabNext != null) {
            mFabNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    presenter.onNextClick();
                }
            });
        }
    }
    @Override
    public void setNextEnabled(boolean enable) {
        if (mFabNext != null) {
            mFabNext.setEnabled(enable);
        }
    }
    @Override
    public void showAnswers() {
        // Scrolls to the header so the revealed sentence is on screen.
        recyclerView.scrollToPosition(0);
        adapter.setShowResult(true);
        recyclerView.setEnabled(false);

    }
}
