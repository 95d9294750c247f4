/*
 * Screen for a spoken-sentence exercise: a picture, a sentence that plays audio when tapped, an
 * optional explanation, and buttons to record, play back and move on. Clicks are passed to
 * LrPresenter through onViewClicked. The presenter calls back into the view methods to show the
 * exercise, recording progress, volume and the scored result. The record timer reports time
 * changes to the presenter, which showExercise registers as its listener. When the view is
 * destroyed, the timer is stopped and any recording cancelled before the superclass tears down.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.lr;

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
import com.welrinix.vanthinkstudent.bean.exercise.game.LrExerciseBean;
import com.welrinix.vanthinkstudent.html.HtmlBuilder;
import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.BaseExerciseFragment;
import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.ExercisePresenter;
import com.welrinix.vanthinkstudent.utils.NetworkUtils;
import com.welrinix.vanthinkstudent.widget.DynamicTrendView;
import com.welrinix.vanthinkstudent.widget.RatingBar;
import com.welrinix.vanthinkstudent.widget.StatusFloatingActionButton;
import com.welrinix.lib.core.widget.TimeView;
import com.welrinix.lib.game.widget.VoiceButton;

public class LrFragment extends BaseExerciseFragment implements LrView {

    /**
     * Set from outside before onViewCreated, which calls subscribe on it.
     */
    LrPresenter presenter;
    @BindView(R.id.img)
    ImageView mImg;
    @BindView(R.id.english)
    TextView mEnglish;
    @BindView(R.id.hint)
    TextView mHint;
    @BindView(R.id.hint_switch)
    TextView mHintSwitch;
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
     * The sentence's text color, captured at view creation and again in onPlayError, and restored
     * by onPlayEnd.
     */
    int savedTextColor;
    /**
     * Used as the record timer's text color and as the sentence color in onPlayError.
     */
    int highlightColor;
    int colorOne;
    int colorTwo;

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.oral_question, menu);
    }

    @NonNull
    @Override
    public ExercisePresenter getPresenter() {
        return presenter;
    }

    /**
     * The timer is stopped and recording cancelled before the superclass tears the view down, so
     * no recording keeps running past the screen.
     */
    @Override
    public void onDestroyView() {
        mRecordTime.stop();
        presenter.cancelRecording();
        super.onDestroyView();
    }

    @OnClick({R.id.english, R.id.hint_switch, R.id.fab_play, R.id.fab_record, R.id.fab_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.english:
                presenter.playRemoteAudio();
                break;
            case R.id.hint_switch:
                // The switch's selected state is the only record of whether the explanation is
                // shown, and the label and visibility both follow it after the flip. For example,
                // one tap on an unselected switch selects it, sets the hide label and makes the
                // hint visible.
                mHintSwitch.setSelected(!mHintSwitch.isSelected());
                mHintSwitch.setText(mHintSwitch.isSelected() ? R.string.hide_explain : R.string.show_explain);
                mHint.setVisibility(mHintSwitch.isSelected() ? View.VISIBLE : View.GONE);
                break;
            case R.id.fab_play:
                presenter.playRecord();
                break;
            case R.id.fab_record:
                // The flag says whether the button currently shows START; what that means is left
                // to the presenter.
                presenter.toggleRecord(mFabRecord.getStatus() == StatusFloatingActionButton.RecordStatus.START);
                break;
            case R.id.fab_next:
                presenter.onNextClick();
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHasOptionsMenu(true);
        // Captured before subscribe, so the original color is known before any playback callback
        // changes it.
        savedTextColor = mEnglish.getCurrentTextColor();
        presenter.subscribe();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The question item is handled, but the superclass result is still returned, so this
        // method does not report the event as consumed on its own.
        if (item.getItemId() == R.id.question) {
            showHintTip();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Stops the play button's animation; skipped when the view is not bound, for example after
     * unbind.
     */
    @Override
    public void reset() {
        if (mFabPlay == null) {
            return;
        }
        mFabPlay.resetAnimation();
    }

    /**
     * Does the same as reset(): stops the play button's animation, skipped when the view is not
     * bound.
     */
    @Override
    public void release() {
        if (mFabPlay == null) {
            return;
        }
        mFabPlay.resetAnimation();
    }

    /**
     * Loads the image without animation, hides the switch when the explanation is empty, and makes
     * the presenter the timer's listener. The hint text stays hidden or shown as the layout left
     * it until the switch is tapped.
     */
    @Override
    public void showExercise(LrExerciseBean data) {
        com.bumptech.glide.DrawableRequestBuilder request = com.bumptech.glide.Glide.with(this)
                .load(data.imageUrl);
        request.dontAnimate();
        request.into(mImg);
        mHintSwitch.setVisibility(TextUtils.isEmpty(data.explain) ? View.GONE : View.VISIBLE);
        mEnglish.setText(data.sentence);
        mHint.setText(data.explain);
        mRecordTime.setTextColor(highlightColor);
        mRecordTime.setonTimeChangeListener(presenter);
    }

    @Override
    public void setRecordEnabled(boolean enabled) {
        // Enables or disables the play-back button.
        mFabPlay.setEnabled(enabled);
    }

    /**
     * Enables or disables the next button.
     */
    @Override
    public void setPlayEnabled(boolean enabled) {
        mFabNext.setEnabled(enabled);
    }

    /**
     * Enables tapping the sentence, and shows the horn icon on its left only while enabled; the
     * icon step is skipped when detached.
     */
    @Override
    public void setCommitEnabled(boolean enabled) {
        mEnglish.setEnabled(enabled);
        if (getContext() != null) {
            mEnglish.setCompoundDrawablesWithIntrinsicBounds(
                    enabled ? ContextCompat.getDrawable(getContext(), R.drawable.horn_green_3) : null,
                    null, null, null);
        }
    }

    @Override
    public boolean isHintShown() {
        // The result is the Wi-Fi connection state from NetworkUtils.
        return NetworkUtils.isWifiConnected(getContext());
    }

    @Override
    public void setStatus(StatusFloatingActionButton.RecordStatus status) {
        mFabRecord.setStatus(status);
    }

    /**
     * Replaces the sentence with the marked version from the result. canPlay() decides the rest:
     * when true, the stars show getStar out of totalStar and recording stays enabled; when false,
     * the hint text appears and recording is disabled. Both use INVISIBLE, so each view keeps its
     * space.
     */
    @Override
    public void showVerification(VoiceVerificationBean data) {
        mEnglish.setText(new HtmlBuilder.Builder(data.markSentence)
                .build()
                .build());
        mResultHint.setVisibility(data.canPlay() ? View.INVISIBLE : View.VISIBLE);
        mResultHint.setText(data.text);
        mStar.setVisibility(data.canPlay() ? View.VISIBLE : View.INVISIBLE);
        mStar.setNumStars(data.totalStar);
        mStar.setRating(data.getStar);
        mFabRecord.setEnabled(data.canPlay());
    }

    /**
     * The same value feeds both trend lines, so they stay mirrored.
     */
    @Override
    public void setVolume(float volume) {
        mVolumeLineLeft.pushValue(volume);
        mVolumeLineRight.pushValue(volume);
    }

    /**
     * Resets the timer with the same arguments hideProgress uses, then starts it.
     */
    @Override
    public void showRecording() {
        mRecordingContainer.setVisibility(View.VISIBLE);
        mRecordTime.setTimeWithMode(0, 2);
        mRecordTime.start();
    }

    /**
     * Hides the recording panel, then stops and resets the timer, so the next showRecording starts
     * from the same state.
     */
    @Override
    public void hideProgress() {
        mRecordingContainer.setVisibility(View.GONE);
        mRecordTime.stop();
        mRecordTime.setTimeWithMode(0, 2);
    }

    /**
     * Restores the color saved at view creation or by the most recent onPlayError.
     */
    @Override
    public void onPlayEnd() {
        mEnglish.setTextColor(savedTextColor);
    }

    /**
     * Saves the current color and switches the sentence to highlightColor; onPlayEnd puts the
     * saved color back.
     */
    @Override
    public void onPlayError() {
        savedTextColor = mEnglish.getCurrentTextColor();
        mEnglish.setTextColor(highlightColor);
    }

    /**
     * Besides the usual toast, the text is also passed to the record button through setInfo.
     */
    @Override
    public void showToast(@NonNull String text) {
        super.showToast(text);
        mFabRecord.setInfo(text);
    }

    /**
     * Hides the stars and the result hint with GONE, which frees their space, unlike the INVISIBLE
     * used in showVerification.
     */
    @Override
    public void resetView() {
        mStar.setVisibility(View.GONE);
        mResultHint.setVisibility(View.GONE);
    }

    /**
     * A non-cancelable dialog that closes only through its buttons. Only confirm acts, by calling
     * presenter.retry(); cancel just closes it. Nothing is shown without a context.
     */
    @Override
    public void showRecordHint() {
        if (getContext() == null) {
            return;
        }
        com.afollestad.materialdialogs.MaterialDialog.Builder builder = new com.afollestad.materialdialogs.MaterialDialog.Builder(getContext());
        builder.limitIconToDefaultSize();
        builder.title(R.string.lr_label);
        builder.content(R.string.oral_no_wifi_hint);
        builder.positiveText(R.string.confirm);
        builder.negativeText(R.string.cancel);
        builder.cancelable(false);
        builder.onPositive(new com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull com.afollestad.materialdialogs.MaterialDialog dialog, @NonNull com.afollestad.materialdialogs.DialogAction which) {
                presenter.retry();
            }
        });
        builder.build().show();
    }

    @Override
    public void showHintTip() {
    }
}
