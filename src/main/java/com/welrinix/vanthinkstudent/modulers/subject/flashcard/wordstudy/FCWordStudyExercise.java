/*
 * Shows one word flash card, either as a single side with the word and its explanation or as a
 * double-side card that flips between the two, and plays the word's audio. Unlike the sentence
 * card, its starting mode comes from the host in onAttach, not from the arguments; initView fills
 * the texts from the bean and then applies that mode. onClick flips the card only while it is
 * rotated, starts the audio, or reports the word and advances. The audio player is stopped in
 * onStop.
 */
package com.welrinix.vanthinkstudent.modulers.subject.flashcard.wordstudy;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.exercise.ResultBean;
import com.welrinix.vanthinkstudent.bean.exercise.WordBean;
import com.welrinix.vanthinkstudent.library.audio.AudioPlayer;
import com.welrinix.vanthinkstudent.library.audio.AudioPlayerListener;
import com.welrinix.vanthinkstudent.modulers.subject.base.BaseExerciseFragment;
import com.welrinix.vanthinkstudent.modulers.subject.flashcard.adapter.RotationProvider;
import com.welrinix.vanthinkstudent.widget.VoiceButton;

public class FCWordStudyExercise extends BaseExerciseFragment {
    @BindView(R.id.tv_english)
    TextView mTvEnglish;
    @BindView(R.id.tv_chinese)
    TextView mTvChinese;
    @BindView(R.id.ll_single_side)
    LinearLayout mLlSingleSide;
    @BindView(R.id.tv_double_side)
    TextView mTvDoubleSide;
    @BindView(R.id.play_voice)
    VoiceButton mPlayVoice;
    @BindView(R.id.ll_double_side)
    LinearLayout mLlDoubleSide;

    /**
     * Rebuilt from the arguments in initView; onClick and applyRotate read its word, explain,
     * audio and id values.
     */
    private WordBean bean;
    /**
     * Set in onAttach from the host and later by applyRotate; card taps are ignored while false.
     */
    private boolean rotated;

    public static FCWordStudyExercise newInstance(WordBean word) {
        FCWordStudyExercise fragment = new FCWordStudyExercise();
        Bundle args = new Bundle();
        args.putString("bean", new Gson().toJson(word));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.game_fragment_flash_card_word_study;
    }

    @Override
    protected View getExtraView() {
        return null;
    }

    @Override
    public void onAttach(Context context) {
        // The fragment lifecycle calls onAttach before the view exists, so initView sees this
        // value; a host that is not a RotationProvider leaves the flag false.
        if (context instanceof RotationProvider) {
            rotated = ((RotationProvider) context).isRotated();
        }
        super.onAttach(context);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        bean = new Gson().fromJson(getArguments().getString("bean"), WordBean.class);
        mTvEnglish.setText(bean.word);
        mTvChinese.setText(bean.explain);
        // The card starts on the word face; the movement method lets long explanations scroll.
        mTvDoubleSide.setText(bean.word);
        mTvDoubleSide.setMovementMethod(ScrollingMovementMethod.getInstance());
        // Runs after the texts are filled, since a rotated card is reset to the word here.
        applyRotate(rotated);
    }

    @OnClick
    void onClick(View v) {
        if (v.getId() == R.id.tv_double_side || v.getId() == R.id.ll_double_side) {
            if (rotated) {
                createFlipAnimator(mLlDoubleSide, new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationRepeat(Animator animation) {
                        // Fires once, at the flip's midpoint. A card showing the explanation turns
                        // back to the word in bold at 33 sp, otherwise it shows the explanation in
                        // plain 16 sp text; TextUtils.equals compares content, not identity.
                        if (TextUtils.equals(mTvDoubleSide.getText(), bean.explain)) {
                            mTvDoubleSide.setText(bean.word);
                            mTvDoubleSide.setTextSize(33);
                            mTvDoubleSide.setTypeface(Typeface.DEFAULT_BOLD);
                        } else {
                            mTvDoubleSide.setTextSize(16);
                            mTvDoubleSide.setText(bean.explain);
                            mTvDoubleSide.setTypeface(Typeface.DEFAULT);
                        }
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {

                    }

                }).start();
            }
        } else if (v.getId() == R.id.play_voice) {

            // When the player already reports bean.audio as its playing url the tap does nothing,
            // so repeated taps do not restart the same audio.
            if (!TextUtils.equals(AudioPlayer.getInstance().getPlayingUrl(), bean.audio)) {
                // The listener drives the button's animation: it starts with playback and stops on
                // completion or on error.
                AudioPlayer.getInstance().play(bean.audio, new AudioPlayerListener() {
                    @Override
                    public void onStart(String path) {
                        mPlayVoice.start();
                    }

                    @Override
                    public void onComplete(String path) {
                        mPlayVoice.stop();
                    }

                    @Override
                    public void onError(String path) {
                        mPlayVoice.stop();
                    }

                });
            }
        } else if (v.getId() == R.id.fab_next) {
            // next
            ResultBean result = new ResultBean();
            // Only the id is reported, then the callback moves on to the next card.
            result.id = bean.id;
            exerciseCallback.saveResult(result);
            exerciseCallback.moveToNext();
        }
    }

    /**
     * The flag is stored even with no view, so initView can apply it. A rotated card starts again
     * on the word face, with the same bold 33 sp style as the flip.
     */
    public void applyRotate(boolean rotated) {
        this.rotated = rotated;
        if (getView() == null) {
            return;
        }

        // Rotated mode always resets the card to the word, so a card left on the explanation shows
        // the word again after a toggle; unrotated mode only swaps visibility.
        if (rotated) {
            mLlSingleSide.setVisibility(View.GONE);
            mTvDoubleSide.setText(bean.word);
            mLlDoubleSide.setVisibility(View.VISIBLE);
            mTvDoubleSide.setTextSize(33);
            mTvDoubleSide.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            mLlSingleSide.setVisibility(View.VISIBLE);
            mLlDoubleSide.setVisibility(View.GONE);
        }
    }

    //翻转动画
    private AnimatorSet createFlipAnimator(View view, AnimatorListenerAdapter l) {
        // The same flip as the sentence card: a 250 ms squeeze on scaleX reversed once, 500 ms in
        // all, with the listener's repeat callback at the midpoint.
        ObjectAnimator firstA = new ObjectAnimator();
        firstA.setDuration(250);
        firstA.setPropertyName("scaleX");
        firstA.setFloatValues(1f, 0.001f);
        firstA.setRepeatMode(ValueAnimator.REVERSE);
        firstA.setRepeatCount(1);
        firstA.setTarget(view);
        firstA.addListener(l);

        // The background runs from 0 to 0x88888888 and back over 500 ms; ArgbEvaluator blends each
        // colour channel, and setTarget moves the animation onto the card view.
        ObjectAnimator secondA = ObjectAnimator.ofInt(this, "backgroundColor",
                0, 0x88888888, 0);
        secondA.setTarget(view);
        secondA.setEvaluator(new ArgbEvaluator());
        secondA.setDuration(500);

        AnimatorSet aset = new AnimatorSet();
        aset.play(firstA).with(secondA);
        return aset;

    }

    @Override
    public void onStop() {
        // Stops the player from getInstance whenever this fragment stops.
        AudioPlayer.getInstance().stop();
        super.onStop();
    }
}
