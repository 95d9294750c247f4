/*
 * Shows one flashcard spelling exercise. The custom keyboard's letters and deletes go to
 * FlashcardWritePresenterImpl, which rebuilds the colored answer and sends it back through
 * showSpannedAnswer, while showWord fills in the word, its explanation and the star. The presenter
 * is injected before the view exists, subscribe runs in onViewCreated once views are bound, and
 * unSubscribe runs as the view is torn down. reset starts the voice button's animation, and
 * release stops it and asks the presenter to move on after a delay.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.write;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.exercise.game.FlashcardWordExerciseBean;
import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.BaseExerciseFragment;
import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.ExercisePresenter;
import com.welrinix.lib.game.widget.VoiceButton;
import com.welrinix.lib.game.widget.VtKeyboardView;

/**
 * 看中文写英文
 */

public class FlashcardWriteFragment extends BaseExerciseFragment implements FlashcardWriteView,
        VtKeyboardView.OnKeyboardInputListener {

  /**
   * Set through FlashcardWriteFragment_MembersInjector.injectPresenter. Almost every callback
   * below uses it, so it must be set before the view is created.
   */
  FlashcardWritePresenterImpl presenter;

  @BindView(R.id.keyboard)
  VtKeyboardView mKeyboard;
  @BindView(R.id.tv_word)
  TextView mTvWord;
  @BindView(R.id.english)
  TextView mEnglish;
  @BindView(R.id.chinese)
  TextView mChinese;
  @BindView(R.id.play_voice)
  VoiceButton mPlayVoice;
  @BindView(R.id.iv_star)
  ImageView mStar;

  @Override
  public void reset() {
    // The bound views become null again after unbinding, so a late call does nothing here.
    if (mPlayVoice == null) {
      return;
    }
    mPlayVoice.startAnimation();
  }

  @Override
  public void release() {
    if (mPlayVoice == null) {
      return;
    }
    mPlayVoice.resetAnimation();
    presenter.nextAfterDelay();
  }

  @Override
  public void onDone() {

  }

  @OnClick
  void onClick(View view) {
    if (view.getId() == R.id.play_voice) {
      presenter.playAudio();
    } else if (view.getId() == R.id.iv_star) {
      // The star is toggled first and the new state is then passed on; the presenter writes that
      // state to the exercise's info.isStar.
      mStar.setSelected(!mStar.isSelected());
      presenter.onStar(mStar.isSelected());
    }
  }

  @Override
  public void append(char letter) {
    presenter.append(letter);
  }

  @Override
  public void onDelete() {
    presenter.deleteLast();
  }

  @Override
  public void onDestroyView() {
    presenter.unSubscribe();
    super.onDestroyView();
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

  @Override
  public void showSpannedAnswer(String plainAnswer, SpannableStringBuilder stringBuilder) {
    // plainAnswer is not shown; only the spanned form with colors and gaps is displayed.
    mEnglish.setText(stringBuilder);
  }

  @Override
  public void showWord(FlashcardWordExerciseBean flashcardWordExerciseBean) {
    // The keyboard gets its listener only here, so no key reaches the presenter until subscribe
    // has shown the word.
    mKeyboard.setOnKeyboardInputListener(this);
    mTvWord.setText(flashcardWordExerciseBean.word);
    mChinese.setText(flashcardWordExerciseBean.explain);
    mStar.setSelected(flashcardWordExerciseBean.info.isStar);
  }
}
