/*
 * Screen for the gf exercise, holding a custom keyboard, the rendered word, the explanation and
 * answer text, a play-voice button and a next button. In onAttach it picks one of the two injected
 * presenters by the exercise mode. It then forwards keyboard input, deletes and clicks to that
 * presenter. The presenter calls back through GfView to redraw the word, toggle the next and hint
 * controls and reveal the result. Showing a result posts a message whose handler clicks the
 * play-voice button, so the audio plays after grading.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.gf;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.BaseExerciseFragment;
import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.ExercisePresenter;
import com.welrinix.lib.game.widget.VoiceButton;
import com.welrinix.lib.game.widget.VtKeyboardView;

public class GfFragment extends BaseExerciseFragment implements VtKeyboardView.OnKeyboardInputListener, GfView {

    @BindView(R.id.tv_word)
    TextView mTvWord;
    @BindView(R.id.tv_explain)
    TextView mTvExplain;
    @BindView(R.id.keyboard)
    VtKeyboardView mKeyboardView;
    @BindView(R.id.fab_next)
    VoiceButton mFabNext;
    @BindView(R.id.play_voice)
    VoiceButton mPlayVoice;
    @BindView(R.id.tv_answer)
    TextView mTvAnswer;
    @BindView(R.id.underline)
    View mUnderline;
    @BindView(R.id.hint)
    @Nullable
    TextView mHint;
    @BindColor(R.color.colorAccent)
    int mColorAccent;
    @BindColor(R.color.game_text_error)
    int mColorError;

    /**
     * Any message triggers a click on the play-voice button, because its code is never read.
     * onDestroyView clears pending messages so that no click lands after the view is gone.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            mPlayVoice.performClick();
        }
    };

    /**
     * Both presenters are injected through GfFragmentInjector, but only the one chosen in onAttach
     * is used afterwards.
     */
    GfFillPresenter fillPresenter;

    GfTokenPresenter tokenPresenter;

    private GfPresenter presenter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Mode 2 selects the token presenter and any other mode selects the fill presenter.
        // presenter must be set here because every later callback goes through it.
        if (tokenPresenter.isInputMode()) {
            presenter = tokenPresenter;
        } else {
            presenter = fillPresenter;
        }
    }

    @Override
    public void append(char word) {
        presenter.append(word);
    }

    @Override
    public void onDelete() {
        presenter.undo();
    }

    /**
     * The keyboard's done key has no action on this screen.
     */
    @Override
    public void onDone() {

    }

    @OnClick({R.id.fab_next, R.id.play_voice})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fab_next:
                presenter.onNextClick();
                break;
            case R.id.play_voice:
                presenter.playAudio();
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The underline is used only in input mode, where showResult recolours it. In other modes
        // it is hidden before subscribe renders.
        if (!presenter.isInputMode()) {
            mUnderline.setVisibility(View.GONE);
        }
        // subscribe must run after the views are bound, because it calls showAnswer, showWord and
        // setHintState straight away.
        presenter.subscribe();
    }

    @Override
    public void onDestroyView() {
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public void release() {
        mPlayVoice.resetAnimation();
    }

    @Override
    public void reset() {
        mPlayVoice.resetAnimation();
    }

    @Override
    public void showWord(String word, String input, SpannableStringBuilder sp, boolean isComplete) {
        if (mHint != null) {
            // The hint is clickable only while nothing is typed and the answer has more than one
            // character.
            mHint.setEnabled(word.length() > 1 && TextUtils.isEmpty(input));
        }
        setNextEnabled(isComplete);
        mTvWord.setText(sp);
    }

    private void setNextEnabled(boolean enabled) {
        mFabNext.setEnabled(enabled);
    }

    @Override
    public void showResult(boolean isRight) {
        // Posting a message defers the play-voice click to a later pass of the handler's loop
        // instead of clicking while the result is being drawn.
        mHandler.sendEmptyMessage(100);
        mPlayVoice.setVisibility(View.VISIBLE);
        // The underline turns the accent colour for a right answer and the error colour for a
        // wrong one, but only in input mode, where it is visible.
        if (presenter.isInputMode()) {
            updateUnderline(isRight);
        }
        showExplain(isRight);
    }

    @Override
    public void setHintState(boolean visible, boolean isEnable) {
        if (mHint != null) {
            mHint.setVisibility(visible ? View.VISIBLE : View.GONE);
            mHint.setEnabled(isEnable);
            // Each call replaces the listener. A hint click reveals the play-voice button and
            // plays the audio.
            mHint.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPlayVoice.setVisibility(View.VISIBLE);
                    presenter.playAudio();
                }
            });
        }
    }

    private void showExplain(boolean isRight) {
        mTvExplain.setVisibility(View.VISIBLE);
        // The correct answer is shown only after a wrong result. INVISIBLE keeps its space in the
        // layout.
        mTvAnswer.setVisibility(isRight ? View.INVISIBLE : View.VISIBLE);
    }

    private void updateUnderline(boolean isRight) {
        mUnderline.setBackgroundColor(isRight ? mColorAccent : mColorError);
    }

    @Override
    @NonNull
    public ExercisePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void showAnswer(String word, String explain) {
        // Next starts disabled, and showWord enables it once the bean reports completion. The
        // keyboard listener is registered here, so key presses reach the presenter only after
        // subscribe has started.
        setNextEnabled(false);
        mTvExplain.setText(explain);
        mTvAnswer.setText(word);
        mKeyboardView.setOnKeyboardInputListener(this);
    }

    @Override
    public void onStop() {
        // Audio is stopped whenever the fragment stops.
        presenter.stopAudio();
        super.onStop();
    }
}
