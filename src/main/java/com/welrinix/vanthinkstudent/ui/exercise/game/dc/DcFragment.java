/*
 * Screen for the Dc exercise. It shows a word, its answer and explanation, and an on-screen
 * keyboard whose key presses go to DcPresenterImpl's append and deleteLast. The presenter is
 * subscribed from onViewCreated and pushes results back through DcView. These include an underline
 * colored for right or wrong and the enabled state of the next button.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.dc;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;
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

import javax.inject.Inject;

public class DcFragment extends BaseExerciseFragment implements
    VtKeyboardView.OnKeyboardInputListener, DcView {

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

  /**
   * Resolved from resources by DcFragment_ViewBinding when the view is bound.
   */
  @BindColor(R.color.colorAccent)
  int mColorAccent;
  @BindColor(R.color.game_text_error)
  int mColorError;

  @Inject
  DcPresenterImpl presenter;

  /**
   * Both buttons share this handler, which DcFragment_ViewBinding attaches through a debouncing
   * listener; the switch picks the presenter call by view id.
   */
  @OnClick({R.id.fab_next, R.id.play_voice})
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.fab_next:
        presenter.onNextClick();
        break;
      case R.id.play_voice:
        presenter.playAudio();
        break;
      default:
        break;
    }
  }

  @Override
  public void showWord(String word, SpannableStringBuilder answer) {
    mTvWord.setText(answer);
  }

  @Override
  public void onDone() {
  }

  @Override
  public void showAnswer(String answer, String explain) {
    mTvExplain.setText(explain);
    mTvAnswer.setText(answer);
    // This fragment is registered as the keyboard listener only here, so key presses reach append
    // and onDelete once an answer has been shown.
    mKeyboardView.setOnKeyboardInputListener(this);
  }

  @Override
  public void append(char key) {
    presenter.append(key);
  }

  @Override
  public void setNextEnabled(boolean isEnables) {
    mFabNext.setEnabled(isEnables);
  }

  @Override
  public void release() {
    // release and reset both stop the voice button's animation by resetting it.
    mPlayVoice.resetAnimation();
  }

  @Override
  public void reset() {
    mPlayVoice.resetAnimation();
  }

  @Override
  public void setUnderlineColor(boolean isRight) {
    // Accent color for a right answer, error color otherwise.
    mUnderline.setBackgroundColor(isRight ? mColorAccent : mColorError);
  }

  @Override
  public void setAnswerVisible(boolean isVisible) {
    mTvExplain.setVisibility(View.VISIBLE);
    mTvAnswer.setVisibility(isVisible ? View.INVISIBLE : View.VISIBLE);
  }

  @Override
  public void onDelete() {
    presenter.deleteLast();
  }

  @NonNull
  @Override
  public ExercisePresenter getPresenter() {
    return presenter;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    presenter.subscribe();
  }
}
