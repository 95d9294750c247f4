/*
 * Shows a play button and a pager of question pages built from the exercise bean, and passes play,
 * stop and next taps to the presenter. The presenter is created in onViewCreated before any
 * listener is set, subscribed at the end of that method and unsubscribed in onDestroyView. The
 * play button's selected state stands for playing audio, and playAudioAnimation and
 * stopAudioAnimation set and clear it.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.tyxt;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.exercise.game.TyxtExerciseBean;
import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.BaseExerciseFragment;
import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.ExercisePresenter;

/**
 * Plays the exercise's audio and shows one TyxtItemFragment per question; the presenter comes from
 * the "exercise_presenter" argument.
 */
public class TyxtFragment extends BaseExerciseFragment implements TyxtView {

    private TyxtPresenterImpl presenter;
    private ImageView play;
    private ViewPager pager;
    private FloatingActionButton fabNext;

    @NonNull
    @Override
    public ExercisePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        play = view.findViewById(R.id.iv_play);
        pager = view.findViewById(R.id.vp);
        fabNext = view.findViewById(R.id.fab_next);
        presenter = (TyxtPresenterImpl) createPresenter(TyxtView.class);
        if (presenter == null) {
            // Factories that name no presenter for this game (error practice) get the default one.
            presenter = new TyxtPresenterImpl(this);
        }
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selected means playing: stopping clears the state here at once, while starting
                // leaves it to playAudioAnimation.
                if (play.isSelected()) {
                    presenter.stopAudio();
                    stopAudioAnimation();
                } else {
                    presenter.playAudio();
                }
            }
        });
        fabNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pages left to answer come first; the last one hands on to the next exercise.
                if (pager.getAdapter() != null && pager.getCurrentItem() < pager.getAdapter().getCount() - 1) {
                    pager.setCurrentItem(pager.getCurrentItem() + 1);
                } else {
                    presenter.onNextClick();
                }
            }
        });
        presenter.subscribe();
    }

    @Override
    public void showExercise(final TyxtExerciseBean exercise, final boolean showResult) {
        // The child fragment manager makes the question pages belong to this fragment. Each call
        // sets a new adapter, which rebuilds the pages with the given showResult flag.
        pager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return TyxtItemFragment.newInstance(position, exercise.exercises.get(position), showResult);
            }

            @Override
            public int getCount() {
                return exercise.exercises.size();
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                // POSITION_NONE makes the pager drop and recreate every page on
                // notifyDataSetChanged instead of keeping the old fragments.
                return PagerAdapter.POSITION_NONE;
            }
        });
    }

    @Override
    public void setNextEnabled(boolean enable) {
        fabNext.setEnabled(enable);
    }

    @Override
    public void playAudioAnimation() {
        play.setSelected(true);
    }

    @Override
    public void stopAudioAnimation() {
        play.setSelected(false);
    }

    @Override
    public void release() {
        // The null check lets release run before onViewCreated has created the presenter.
        if (presenter != null) {
            presenter.stopAudio();
        }
    }

    @Override
    public void reset() {
        // play is null until onViewCreated, so a reset before then does nothing.
        if (play != null) {
            play.setSelected(false);
        }
    }

    @Override
    public void onDestroyView() {
        // Unsubscribes before the view is torn down, pairing with the subscribe at the end of
        // onViewCreated.
        presenter.unSubscribe();
        super.onDestroyView();
    }
}
