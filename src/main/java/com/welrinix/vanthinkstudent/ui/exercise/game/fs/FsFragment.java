/*
 * Screen for a listening exercise in which the student picks an answer for each option item. The
 * audio button starts the presenter's playback loop, which also unlocks the options. Each
 * selection goes to the presenter, which decides when submit is shown and enabled. onStart and
 * onStop resume and pause the loop.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.fs;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.exercise.base.OptionExerciseBean;
import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.BaseExerciseFragment;
import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.ExercisePresenter;
import com.welrinix.vanthinkstudent.widget.OptionsView;

import java.util.List;

import javax.inject.Inject;

public class FsFragment extends BaseExerciseFragment implements FsView {

    /**
     * Set by FsFragmentMembersInjector; every click and lifecycle callback here uses it.
     */
    @Inject
    FsPresenter mPresenter;
    @BindView(R.id.scroll_view)
    NestedScrollView mScrollView;
    @BindView(R.id.optionlist)
    OptionsView mOptions;
    @BindView(R.id.fab_submit)
    FloatingActionButton mFabSubmit;
    @BindView(R.id.fab_audio)
    FloatingActionButton mFabAudio;
    @BindView(R.id.tv_hint)
    TextView mTvHint;

    @Override
    public void showOptions(List<OptionExerciseBean> exercises) {
        mOptions.setOptions(exercises);
        // Each selection stores the answer at that index in the presenter, which then recomputes
        // the submit button's state.
        mOptions.setOnSelectedChangeListener(new OptionsView.OnOptionSelectedListener() {
            @Override
            public void onOptionSelected(int index, String answer) {
                mPresenter.setAnswer(index, answer);
            }
        });
        // Options stay locked until the audio button is tapped.
        mOptions.setEnabled(false);
    }

    @Override
    public void setSubmitEnabled(boolean enable) {
        mFabSubmit.setEnabled(enable);
    }

    @Override
    public void setHintVisible(boolean visible) {
        mTvHint.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    @NonNull
    public ExercisePresenter getPresenter() {
        return mPresenter;
    }

    @OnClick({R.id.fab_audio, R.id.fab_submit})
    public void onClick(FloatingActionButton fab) {
        switch (fab.getId()) {
            case R.id.fab_audio:
                // The loop starts first; then the view scrolls to the top and the options unlock.
                mPresenter.startRecordLoop();
                mScrollView.scrollTo(0, 0);
                mOptions.setEnabled(true);
                break;
            case R.id.fab_submit:
                // Submit only advances through onNextClick; FsPresenter.commit does nothing.
                mPresenter.onNextClick();
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Resumes only if playback was interrupted with a nonzero progress.
        mPresenter.resumeRecordLoop();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the loop by removing any queued loop message; the saved progress is kept so
        // onStart can resume.
        mPresenter.onStop();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The presenter subscribes after the view is created, so its first updates reach views
        // that are already bound.
        mPresenter.subscribe();
    }

    @Override
    public void setAudioEnabled(boolean enable) {
        mFabAudio.setEnabled(enable);
    }

    @Override
    public void setSubmitVisible(boolean visible) {
        mFabSubmit.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setAudioVisible(boolean visible) {
        mFabAudio.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
