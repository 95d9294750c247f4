/*
 * Runs one speaking exercise screen, with the presenter making every decision. The presenter fills
 * the screen through showExercise, steers a recording through showRecording, setVolume,
 * setRecordStatus and resetRecording, and reports the score through showResult. Taps on the
 * sentence and the three buttons go back to the presenter through onViewClicked. The presenter
 * must be set before onViewCreated, which calls presenter.subscribe at once. Unbinding nulls the
 * view fields, which is why release and reset check mFabPlay for null first.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.or;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.exercise.VoiceVerificationBean;
import com.welrinix.vanthinkstudent.bean.exercise.game.OrExerciseBean;
import com.welrinix.vanthinkstudent.html.HtmlBuilder;
import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.BaseExerciseFragment;
import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.ExercisePresenter;
import com.welrinix.vanthinkstudent.utils.NetworkUtils;
import com.welrinix.vanthinkstudent.widget.DynamicTrendView;
import com.welrinix.vanthinkstudent.widget.RatingBar;
import com.welrinix.vanthinkstudent.widget.StatusFloatingActionButton;
import com.welrinix.lib.core.widget.TimeView;
import com.welrinix.vanthinkstudent.widget.VoiceButton;

public class OrFragment extends BaseExerciseFragment implements OrView {

  @BindView(R.id.img)
  ImageView mImg;
  @BindView(R.id.english)
  TextView mEnglish;
  @BindView(R.id.hint)
  TextView mHint;
  @BindView(R.id.recording_container)
  RelativeLayout mRecordingContainer;
  @BindView(R.id.volume_line_left)
  DynamicTrendView mVolumeLineLeft;
  @BindView(R.id.volume_line_right)
  DynamicTrendView mVolumeLineRight;
  @BindView(R.id.record_time)
  TimeView mRecordTime;
  @BindView(R.id.fab_play)
  VoiceButton mFabPlay;
  @BindView(R.id.fab_record)
  StatusFloatingActionButton mFabRecord;
  @BindView(R.id.fab_next)
  FloatingActionButton mFabNext;
  @BindView(R.id.result_hint)
  TextView mResultHint;
  @BindView(R.id.star)
  RatingBar mStar;

  /**
   * Set through OrFragment_MembersInjector.injectPresenter. It is also returned as the
   * ExercisePresenter and registered as the time-change listener of mRecordTime.
   */
  OrPresenterImpl presenter;

  /**
   * Colour that highlightEnglish gives the sentence.
   */
  int accentColor;

  int exerciseIndex;

  /**
   * Colour given to the record timer each time an exercise is shown.
   */
  int normalTextColor;

  /**
   * Colour that highlightEnglish saves and restoreEnglishColor puts back. The two calls must
   * alternate: a second highlight before a restore saves the accent colour here and loses the
   * first one.
   */
  int originalTextColor;

  @Override
  public void setPlayEnabled(boolean playEnabled) {
    mFabPlay.setEnabled(playEnabled);
  }

  @Override
  public void setEnglishEnabled(boolean enabled) {
    mEnglish.setEnabled(enabled);
    // GONE frees the sentence's space in the layout. showResult makes the sentence VISIBLE again,
    // whatever was set here.
    mEnglish.setVisibility(enabled ? View.VISIBLE : View.GONE);
  }

  /**
   * One handler serves four views. The sentence replays the exercise audio, while fab_play replays
   * the student's own recording.
   */
  @OnClick({R.id.english, R.id.fab_play, R.id.fab_record, R.id.fab_next})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.english:
        presenter.playExerciseAudio();
        break;
      case R.id.fab_play:
        presenter.playRecordedAudio();
        break;
      case R.id.fab_next:
        presenter.onNextClick();
        break;
      case R.id.fab_record:
        // The record button's current status chooses the argument. START passes true to
        // prepareRecording, and any other status passes false.
        boolean record = mFabRecord.getStatus() == StatusFloatingActionButton.RecordStatus.START;
        presenter.prepareRecording(record);
        break;
      default:
        break;
    }
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Without this, onCreateOptionsMenu is not called and the question item never appears.
    setHasOptionsMenu(true);
    // Called only after super.onViewCreated, so the presenter starts its work once the base class
    // has handled the view.
    presenter.subscribe();
  }

  @Override
  public void release() {
    // After unbinding, mFabPlay is null, so a call that comes after the view is gone does nothing.
    if (mFabPlay == null) return;

    mFabPlay.stop();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The question item from R.menu.oral_question calls onSkip. The event still falls through, so
    // the return value is whatever the base class gives.
    if (item.getItemId() == R.id.question) {
      onSkip();
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    inflater.inflate(R.menu.oral_question, menu);
  }

  @Override
  public void showNoWifiDialog() {
    // Once detached there is no context, so no dialog is shown and retry is never
    // reached.
    if (getContext() == null) return;

    com.afollestad.materialdialogs.MaterialDialog.Builder builder = new com.afollestad.materialdialogs.MaterialDialog.Builder(getContext());
    builder.limitIconToDefaultSize();
    builder.title(R.string.or_label);
    builder.content(R.string.oral_no_wifi_hint);
    builder.positiveText(R.string.confirm);
    builder.negativeText(R.string.cancel);
    // Back and outside taps cannot close the dialog, so the user must choose. Only confirm reaches
    // presenter.retry.
    builder.cancelable(false);
    builder.onPositive(new com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback() {
      @Override
      public void onClick(@NonNull com.afollestad.materialdialogs.MaterialDialog dialog, @NonNull com.afollestad.materialdialogs.DialogAction which) {
        presenter.retry();
      }
    });

    Dialog dialog = builder.build();
    dialog.show();
  }

  @Override
  public void onSkip() {
  }

  @Override
  public boolean isNetworkAvailable() {
    return NetworkUtils.isNetworkAvailable(getContext());
  }

  @Override
  public void highlightEnglish() {
    // Saves the current colour before overwriting it, so that restoreEnglishColor can undo the
    // highlight.
    originalTextColor = mEnglish.getCurrentTextColor();
    mEnglish.setTextColor(accentColor);
  }

  @Override
  public void restoreEnglishColor() {
    mEnglish.setTextColor(originalTextColor);
  }

  @Override
  public void resetRecording() {
    mRecordingContainer.setVisibility(View.GONE);
    mRecordTime.stop();
    // Shows zero in the same mode that showRecording uses, so the next recording starts from a
    // blank display.
    mRecordTime.setTimeWithMode(0, 2);
  }

  @Override
  public void onDestroyView() {
    // Stops the timer and tells the presenter to cancel while the fragment still has its view,
    // before the base class tears it down.
    mRecordTime.stop();
    presenter.onCancelClick();
    super.onDestroyView();
  }

  @Override
  public void showToast(@NonNull String error) {
    super.showToast(error);
    // The same error text appears both as a toast and as info on the record button.
    mFabRecord.setInfo(error);
  }

  @NonNull
  @Override
  public ExercisePresenter getPresenter() {
    return presenter;
  }

  @Override
  public void reset() {
    if (mFabPlay == null) return;

    // Counterpart of release, with the same null guard for a view that is already unbound.
    mFabPlay.start();
  }

  /**
   * TextUtils.isEmpty treats a null audio the same as an empty one, and either leaves the sentence
   * without the horn icon.
   */
  @Override
  public void showExercise(OrExerciseBean exercise) {
    // 单词语音
    mEnglish.setCompoundDrawablesWithIntrinsicBounds(TextUtils.isEmpty(exercise.audio) ? null
        : ContextCompat.getDrawable(getContext(), R.drawable.horn_green_3), null, null, null);

    // 图片
    com.bumptech.glide.DrawableRequestBuilder request = com.bumptech.glide.Glide.with(this).load(exercise.imageUrl);
    // Skips Glide's fade-in so the picture appears at once.
    request.dontAnimate();
    request.into(mImg);

    mEnglish.setText(exercise.sentence);
    mHint.setText(exercise.explain);

    // Each new exercise resets the timer colour and registers the presenter again for timer
    // changes.
    mRecordTime.setTextColor(normalTextColor);
    mRecordTime.setonTimeChangeListener(presenter);
  }

  @Override
  public void setVolume(float descibel) {
    // The same level goes into both trend lines, so the left and right sides stay mirrored.
    mVolumeLineLeft.pushValue(descibel);
    mVolumeLineRight.pushValue(descibel);
  }

  @Override
  public void setRecordStatus(StatusFloatingActionButton.RecordStatus status) {
    mFabRecord.setStatus(status);
  }

  @Override
  public void setNextEnabled(boolean enabled) {
    mFabNext.setEnabled(enabled);
  }

  @Override
  public void showResult(VoiceVerificationBean vvb) {
    mEnglish.setVisibility(View.VISIBLE);

    // markSentence is parsed as HTML into styled text, which replaces the plain sentence set by
    // showExercise.
    CharSequence spannableString = new HtmlBuilder.Builder(vvb.markSentence).build().build();
    mEnglish.setText(spannableString);

    // canPlay picks the feedback. When true, the stars show, the hint becomes INVISIBLE but keeps
    // its space, and recording stays enabled. When false, the hint text shows and the stars hide.
    // For example, totalStar 3 with getStar 2 shows two of three stars filled.
    mResultHint.setVisibility(vvb.canPlay() ? View.INVISIBLE : View.VISIBLE);
    mResultHint.setText(vvb.text);

    mStar.setVisibility(vvb.canPlay() ? View.VISIBLE : View.INVISIBLE);
    mStar.setNumStars(vvb.totalStar);
    mStar.setRating(vvb.getStar);

    mFabRecord.setEnabled(vvb.canPlay());
  }

  @Override
  public void hideResult() {
    // Uses GONE, unlike the INVISIBLE in showResult, so the result area collapses until the next
    // result.
    mResultHint.setVisibility(View.GONE);
    mStar.setVisibility(View.GONE);
  }

  @Override
  public void showRecording() {
    mRecordingContainer.setVisibility(View.VISIBLE);
    // The timer restarts from zero for every recording.
    mRecordTime.setTimeWithMode(0, 2);
    mRecordTime.start();
  }
}
