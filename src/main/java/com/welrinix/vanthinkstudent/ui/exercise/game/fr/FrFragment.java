/*
 * Shows one picture-and-sentence speaking exercise and passes every user action to the injected
 * presenter, which calls back through the view methods to update the screen. The presenter is
 * subscribed once the view exists. It is released when the view is torn down, after the record
 * timer has been stopped, because the timer's change listener is that presenter. Clicks on the
 * sentence, the hint toggle and the three buttons all go through one handler. The presenter then
 * runs the recording cycle by toggling the recording panel, button states, volume traces and
 * result stars.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.fr;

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
import com.welrinix.vanthinkstudent.bean.exercise.game.FrExerciseBean;
import com.welrinix.vanthinkstudent.html.HtmlBuilder;
import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.BaseExerciseFragment;
import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.ExercisePresenter;
import com.welrinix.vanthinkstudent.utils.NetworkUtils;
import com.welrinix.vanthinkstudent.widget.DynamicTrendView;
import com.welrinix.vanthinkstudent.widget.RatingBar;
import com.welrinix.vanthinkstudent.widget.StatusFloatingActionButton;
import com.welrinix.lib.core.widget.TimeView;
import com.welrinix.lib.game.widget.VoiceButton;

public class FrFragment extends BaseExerciseFragment implements FrView {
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
     * Colors come from outside through FrFragmentInjector. accentColor tints the timer and the
     * highlighted sentence, and originalTextColor holds the sentence color that restoreTextColor
     * puts back.
     */
    int primaryColor;
    int originalTextColor;
    int accentColor;

    /**
     * Set through FrFragmentInjector. It must be non-null before onViewCreated, which subscribes
     * it, and it also serves as the record timer's listener.
     */
    FrPresenter presenter;
    /**
     * Set through the injector. FrModule reads the same kind of value from the fragment arguments
     * under the key exercise_index.
     */
    int exerciseIndex;

    /**
     * The body is empty, so choosing the question menu item does nothing beyond the default menu
     * handling.
     */
    @Override
    public void showQuestionInfo() {
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Adds the item with id question that onOptionsItemSelected checks for.
        inflater.inflate(R.menu.oral_question, menu);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without this flag the fragment's menu callbacks above are not invoked.
        setHasOptionsMenu(true);
        // Starts the presenter only after the view exists, so the view calls it makes have widgets
        // to work on.
        presenter.subscribe();
    }

    @Override
    public void onDestroyView() {
        // Halts the timer first, because its listener is the presenter that is released on the
        // next line.
        mRecordTime.stop();
        presenter.release();
        super.onDestroyView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.question) {
            showQuestionInfo();
        }
        // The superclass result is returned even for the question item, so this method never
        // itself reports the item as consumed.
        return super.onOptionsItemSelected(item);
    }

    @OnClick({R.id.english,
            R.id.hint_switch,
            R.id.fab_play,
            R.id.fab_record,
            R.id.fab_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.english:
                presenter.playExerciseAudio();
                break;
            case R.id.hint_switch:
                // The switch's selected flag is the only toggle state. It picks both the label and
                // the hint visibility, so the two always agree.
                mHintSwitch.setSelected(!mHintSwitch.isSelected());
                mHintSwitch.setText(mHintSwitch.isSelected() ? R.string.hide_explain : R.string.show_explain);
                mHint.setVisibility(mHintSwitch.isSelected() ? View.VISIBLE : View.GONE);
                break;
            case R.id.fab_play:
                presenter.playRecording();
                break;
            case R.id.fab_record:
                // Passes true only when the record button currently shows its START status.
                presenter.handleRetry(mFabRecord.getStatus() == StatusFloatingActionButton.RecordStatus.START);
                break;
            case R.id.fab_next:
                presenter.onNextClick();
                break;
            default:
        }
    }

    @Override
    public void showExercise(FrExerciseBean bean) {
        // Loads the exercise picture with Glide without a fade-in animation.
        com.bumptech.glide.DrawableRequestBuilder request = com.bumptech.glide.Glide.with(this).load(bean.imageUrl);
        request.dontAnimate();
        request.into(mImg);
        // TextUtils.isEmpty treats null and "" alike, so the hint toggle stays hidden when there
        // is no explanation.
        mHintSwitch.setVisibility(TextUtils.isEmpty(bean.explain) ? View.GONE : View.VISIBLE);
        mEnglish.setText(bean.sentence);
        mHint.setText(bean.explain);
        mRecordTime.setTextColor(accentColor);
        // From here on, each timer tick is reported to the presenter.
        mRecordTime.setonTimeChangeListener(presenter);
    }

    @Override
    public void reset() {
        // unbind in the view binding sets the widgets to null, so a call that arrives after the
        // view is gone returns without doing anything.
        if (mFabPlay == null) return;
        mFabPlay.resetAnimation();
    }

    @Override
    public void release() {
        if (mFabPlay == null) return;
        mFabPlay.resetAnimation();
    }

    @Override
    public void hideResult() {
        mStar.setVisibility(View.GONE);
        mResultHint.setVisibility(View.GONE);
    }

    @Override
    public void showRecording() {
        mRecordingContainer.setVisibility(View.VISIBLE);
        // Resets the timer to zero in the same mode resetRecording uses before starting it, so
        // each recording counts up from zero.
        mRecordTime.setTimeWithMode(0L, 2);
        mRecordTime.start();
    }

    @Override
    public void setRecordStatus(StatusFloatingActionButton.RecordStatus status) {
        mFabRecord.setStatus(status);
    }

    @Override
    public void setPlayEnabled(boolean enable) {
        mFabPlay.setEnabled(enable);
    }

    @Override
    public void setNextEnabled(boolean enable) {
        mFabNext.setEnabled(enable);
    }

    @Override
    public void showResult(VoiceVerificationBean bean) {
        // Replaces the plain sentence with the marked-up sentence built from markSentence.
        mEnglish.setText(new HtmlBuilder.Builder(bean.markSentence)
                .build()
                .build());
        // Exactly one of hint and stars shows. If canPlay is true the stars are visible and the
        // hint is invisible; otherwise the hint text shows instead. INVISIBLE keeps the hidden
        // view's space in the layout.
        mResultHint.setVisibility(bean.canPlay() ? View.INVISIBLE : View.VISIBLE);
        mResultHint.setText(bean.text);
        mStar.setVisibility(bean.canPlay() ? View.VISIBLE : View.INVISIBLE);
        mStar.setNumStars(bean.totalStar);
        // For example, totalStar 3 and getStar 2 shows two filled stars out of three.
        mStar.setRating(bean.getStar);
        // Recording again is only possible when the result reports canPlay.
        mFabRecord.setEnabled(bean.canPlay());
    }

    @Override
    public void updateVolume(float volume) {
        // The same level feeds both traces, so the two sides always move together.
        mVolumeLineLeft.pushValue(volume);
        mVolumeLineRight.pushValue(volume);
    }

    @Override
    public void showToast(@NonNull String message) {
        super.showToast(message);
        // The message is also attached to the record button as its info text.
        mFabRecord.setInfo(message);
    }

    @Override
    public void setSentenceEnabled(boolean enable) {
        mEnglish.setEnabled(enable);
        // When the fragment is detached the context is null. Then only the enabled state changes
        // and the speaker icon is left as it was.
        if (getContext() != null) {
            mEnglish.setCompoundDrawablesWithIntrinsicBounds(enable ? ContextCompat.getDrawable(getContext(), R.drawable.horn_green_3) : null, null, null, null);
        }
    }

    @Override
    public void showNoWifiDialog() {
        if (getContext() != null) {
            com.afollestad.materialdialogs.MaterialDialog.Builder builder = new com.afollestad.materialdialogs.MaterialDialog.Builder(getContext());
            builder.limitIconToDefaultSize();
            builder.title(R.string.fr_label);
            builder.content(R.string.oral_no_wifi_hint);
            builder.positiveText(R.string.confirm);
            builder.negativeText(R.string.cancel);
            // The user must pick a button. Only the positive one has a callback, and it restarts
            // the presenter.
            builder.cancelable(false);
            builder.onPositive(new com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(@NonNull com.afollestad.materialdialogs.MaterialDialog dialog, @NonNull com.afollestad.materialdialogs.DialogAction action) {
                    FrFragment.this.presenter.restart();
                }
            });
            builder.build()
                    .show();
        }
    }

    @Override
    public boolean isNetworkConnected() {
        // Checks for a Wi-Fi connection specifically, not for any network.
        return NetworkUtils.isWifiConnected(getContext());
    }

    @Override
    public void restoreTextColor() {
        mEnglish.setTextColor(originalTextColor);
    }

    @Override
    public void resetRecording() {
        mRecordingContainer.setVisibility(View.GONE);
        mRecordTime.stop();
        mRecordTime.setTimeWithMode(0L, 2);
    }

    @Override
    public void highlightSentence() {
        // Saves the current color before applying the accent. Calling this twice without
        // restoreTextColor in between would save the accent color as the original.
        originalTextColor = mEnglish.getCurrentTextColor();
        mEnglish.setTextColor(accentColor);
    }

    @NonNull
    @Override
    public ExercisePresenter getPresenter() {
        return presenter;
    }
}
