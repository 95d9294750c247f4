/*
 * Screen for the reordering exercise. The injected presenter's subscribe, run from onViewCreated,
 * calls back showExercise, which builds the adapter over the word list and wires drag and Next
 * events back to the presenter. Each finished drag sends the joined order to
 * presenter.checkAnswer, and showAnswer later freezes the list in marking mode. The list container
 * is drawn turned by a quarter turn.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.rs;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.exercise.game.RsExerciseBean;
import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.BaseExerciseFragment;
import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.ExercisePresenter;
import com.welrinix.vanthinkstudent.widget.DragRecyclerView;
import com.welrinix.vanthinkstudent.widget.ItemTouchCallback;
import com.welrinix.vanthinkstudent.widget.VoiceButton;

import java.util.List;

public class RsFragment extends BaseExerciseFragment implements RsView {

    @BindView(R.id.rv)
    DragRecyclerView recyclerView;
    /**
     * This button may be absent from the layout, so every use of it is null-checked.
     */
    @Nullable
    @BindView(R.id.fab_next)
    FloatingActionButton mFabNext;
    @BindView(R.id.fab_sound)
    VoiceButton mPlayVoice;
    @BindView(R.id.rs_container)
    RelativeLayout mRsContainer;

    /**
     * Package-visible so RsFragmentInjector can assign it; it must be set before onViewCreated,
     * which calls subscribe on it.
     */
    RsPresenterImpl presenter;
    private RollingStonesAdapter adapter;

    @NonNull
    @Override
    public ExercisePresenter getPresenter() {
        return presenter;
    }

    @OnClick
    public void onClick(View v) {
        // Only the sound button is bound to this handler.
        switch (v.getId()) {
            case R.id.fab_sound:
                presenter.playAudio();
                break;
        }
    }

    @Override
    public void release() {
        mPlayVoice.release();
    }

    @Override
    public void reset() {

        mPlayVoice.reset();
    }

    @Override
    public void onDestroyView() {
        // Drag listeners are removed before the presenter unsubscribes, so no drag callback
        // reaches a presenter that has already been torn down.
        recyclerView.clearListeners();
        presenter.unSubscribe();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.subscribe();
    }

    @Override
    public void showExercise(RsExerciseBean bean, List<String> wordList) {
        // Hidden until the rotation below has been applied, so the unrotated layout is never
        // shown.
        mRsContainer.setVisibility(View.INVISIBLE);
        // once measured, turn the container by 90 degrees and swap its width and height
        mRsContainer.post(new Runnable() {
            @Override
            public void run() {
                // The cast requires the container's parent to be a LinearLayout. Example: measured
                // 1080 wide and 1500 high gives params of 1500 by 1080. After the turn about its
                // centre it is moved by Y (1500-1080)/2 = 210 and X (1080-1500)/2 = -210 to stay
                // inside the original box.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mRsContainer.getLayoutParams();
                int oldWidth = mRsContainer.getMeasuredWidth();
                int oldHeight = mRsContainer.getMeasuredHeight();
                layoutParams.width = oldHeight;
                layoutParams.height = oldWidth;
                mRsContainer.setLayoutParams(layoutParams);
                mRsContainer.setRotation(90);
                mRsContainer.setY((oldHeight - oldWidth) / 2);
                mRsContainer.setX((oldWidth - oldHeight) / 2);
                mRsContainer.setVisibility(View.VISIBLE);
            }
        });

        adapter = new RollingStonesAdapter(getContext(), wordList, bean);
        // The right list becomes the reference that colours the cards in answer mode.
        adapter.setUserAnswers(bean.rightList);
        recyclerView.setAdapter(adapter);
        recyclerView.setOnDragStartListener(new ItemTouchCallback.OnItemMovedListener() {
            @Override
            public void onMoved() {
                // Any drag start enables Next, whether or not the order is right yet.
                presenter.onDragStarted();
            }
        });
        recyclerView.setOnDragFinishListener(new ItemTouchCallback.OnDragFinishedListener() {
            @Override
            public void onDragFinished() {
                // Checked at the end of each drag, using the order after the move.
                presenter.checkAnswer(adapter.getUserAnswer());
            }
        });

        if (mFabNext != null) {
            mFabNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.onNextClick();
                }
            });
        }
    }

    @Override
    public void setNextEnabled(boolean yes) {
        if (mFabNext != null) {
            mFabNext.setEnabled(yes);
        }
    }

    @Override
    public void showAnswer() {
        // Scrolls to the header so the revealed word is visible, then disables the list so further
        // drags cannot change the answer.
        recyclerView.scrollToPosition(0);
        adapter.setShowAnswers(true);
        recyclerView.setEnabled(false);
    }
}
