/*
 * Shows one flashcard: the English text, its explanation, a star and an optional expert toggle. It
 * forwards user actions and lifecycle steps to the study presenter that getStudyPresenter()
 * returns. The presenter drives the display: subscribe(), called in onViewCreated, makes the
 * presenter push the card through showFlashcard and updateChineseVisibility. onResume and onStop
 * let the presenter start and stop following the show-Chinese bus event. Star and expert taps flip
 * the view's selected state first and then report the new state, so the view and the card info
 * stay in step.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.afollestad.materialdialogs.MaterialDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.exercise.game.FlashcardInfo;
import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.BaseExerciseFragment;
import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.ExercisePresenter;
import com.welrinix.lib.game.widget.VoiceButton;

public abstract class BaseFlashcardStudyFragment extends BaseExerciseFragment implements FlashcardStudyView {
    @BindView(R.id.tv_english)
    TextView mTvEnglish;
    @BindView(R.id.tv_chinese)
    protected TextView mTvChinese;
    @BindView(R.id.ll_single_side)
    LinearLayout mLlSingleSide;
    @BindView(R.id.play_voice)
    protected VoiceButton mPlayVoice;
    @BindView(R.id.iv_star)
    ImageView mStar;
    /**
     * Optional: layouts without an expert view leave this null, so every use checks for null
     * first.
     */
    @Nullable
    @BindView(R.id.expert)
    protected TextView mExpert;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super so the base fragment's own view setup is done before the presenter
        // starts filling the card.
        getStudyPresenter().subscribe();
    }

    @Override
    public void updateChineseVisibility(FlashcardInfo info) {
        // INVISIBLE rather than GONE keeps the view's layout space, so hiding the explanation does
        // not shift the other views.
        mTvChinese.setVisibility(info.showChinese ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void showMessage(int resId) {
        // Skips the dialog when the fragment is detached, since the builder needs a context.
        if (getContext() == null) {
            return;
        }
        new MaterialDialog.Builder(getContext())
                .title(R.string.hint)
                .content(resId)
                .positiveText(R.string.confirm)
                .show();
    }

    @Override
    public void onResume() {
        // The presenter is resumed, and in onStop stopped, ahead of the superclass call; each
        // onResume adds one bus subscription that the matching onStop clears.
        getStudyPresenter().onResume();
        super.onResume();
    }

    @Override
    public void onStop() {
        getStudyPresenter().onStop();
        super.onStop();
    }

    @Override
    public void showFlashcard(String english, String explain, FlashcardInfo info) {
        mTvEnglish.setText(english);
        mTvChinese.setText(explain);
        mStar.setSelected(info.isStar);
        if (mExpert != null) {
            mExpert.setSelected(info.isExpert);
            mExpert.setText(
                    info.isExpert ?
                            getString(R.string.cancel_expert_hint) :
                            getString(R.string.set_expert_hint)
            );

            // The listener is replaced on every showFlashcard call. It flips the selected state,
            // swaps the hint text to match, then reports the new value. For example, an unselected
            // view becomes selected, shows the cancel hint and sends checkChanged(true).
            mExpert.setOnClickListener(v -> {
                TextView checkChanged = (TextView) v;
                checkChanged.setSelected(!checkChanged.isSelected());

                boolean isExpert = checkChanged.isSelected();
                checkChanged.setText(
                        isExpert ? v.getContext().getString(R.string.cancel_expert_hint) :
                                v.getContext().getString(R.string.set_expert_hint)
                );
                getStudyPresenter().checkChanged(isExpert);
            });

        }

    }

    @Override
    public ExercisePresenter getPresenter() {
        // Resolves through getStudyPresenter(), so a subclass must implement that method without
        // calling back into this one, or the two would call each other without end.
        return FlashcardStudyUtils.getPresenterOf(this);
    }

    /**
     * No ids are listed here; the binding class wires play_voice, iv_star and fab_next to this
     * method, and any other id falls through without effect.
     */
    @OnClick
    public void onClick(View view) {
        if (view.getId() == R.id.play_voice) {
            getStudyPresenter().playAudio();
        } else if (view.getId() == R.id.fab_next) {
            getStudyPresenter().onNextClick();
        } else if (view.getId() == R.id.iv_star) {
            // Toggled locally first so the presenter receives the state the user now sees.
            mStar.setSelected(!mStar.isSelected());
            getStudyPresenter().onStar(mStar.isSelected());
        }
    }
}
