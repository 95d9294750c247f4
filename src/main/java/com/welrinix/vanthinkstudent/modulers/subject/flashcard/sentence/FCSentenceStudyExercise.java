/*
 * Shows one sentence flash card in one of two modes: a single side with the sentence and its
 * explanation together, or a double-side card that flips between them. newInstance writes the
 * sentence bean and the starting mode into the arguments; initView reads them back, fills the
 * texts and calls applyRotate to choose which layout is visible. The rotated flag links
 * applyRotate and onClick: taps on the card only flip it while the flag is true. A flip is a 500
 * ms squeeze-and-return on scaleX that swaps the text at its midpoint, and the next button reports
 * the sentence id and advances.
 */
package com.welrinix.vanthinkstudent.modulers.subject.flashcard.sentence;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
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
import com.welrinix.vanthinkstudent.bean.exercise.SentenceBean;
import com.welrinix.vanthinkstudent.modulers.subject.base.BaseExerciseFragment;

public class FCSentenceStudyExercise extends BaseExerciseFragment {
    @BindView(R.id.tv_english)
    TextView mTvEnglish;
    @BindView(R.id.tv_chinese)
    TextView mTvChinese;
    @BindView(R.id.ll_single_side)
    LinearLayout mLlSingleSide;
    @BindView(R.id.tv_double_side)
    TextView mTvDoubleSide;
    @BindView(R.id.ll_double_side)
    LinearLayout mLlDoubleSide;

    /**
     * Rebuilt from the arguments in initView; onClick and applyRotate read its sentence, explain
     * and id values.
     */
    private SentenceBean sentence;
    /**
     * True means the flipping double-side card is shown; set in initView and by applyRotate, and
     * card taps are ignored while false.
     */
    private boolean rotated;

    /**
     * The bean is stored as JSON and the flag as a boolean in the arguments, which initView reads
     * back; rotate sets the starting mode.
     */
    public static FCSentenceStudyExercise newInstance(SentenceBean sentence, boolean rotate) {
        FCSentenceStudyExercise fragment = new FCSentenceStudyExercise();
        Bundle args = new Bundle();
        args.putString("bean", new Gson().toJson(sentence));
        args.putBoolean("isRotate", rotate);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.game_fragment_flash_card_sentence_study;
    }

    @Override
    protected View getExtraView() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        // These are the arguments newInstance wrote, so the bean is read back with Gson under the
        // same key it was saved with.
        sentence = new Gson().fromJson(getArguments().getString("bean"), SentenceBean.class);
        rotated = getArguments().getBoolean("isRotate");
        mTvEnglish.setText(sentence.sentence);
        mTvChinese.setText(sentence.explain);
        // The double-side card starts on the sentence face; the movement method lets long text
        // scroll inside the view.
        mTvDoubleSide.setText(sentence.sentence);
        mTvDoubleSide.setMovementMethod(ScrollingMovementMethod.getInstance());
        // Runs after the texts are filled, since a rotated card is reset to the sentence face
        // here.
        applyRotate(rotated);
    }

    @OnClick
    void onClick(View v) {
        // The card text and its container both send taps here, so a tap anywhere on the card flips
        // it.
        if (v.getId() == R.id.tv_double_side || v.getId() == R.id.ll_double_side) {
            if (rotated) {
                createFlipAnimator(mLlDoubleSide, new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationRepeat(Animator animation) {
                        // Fires once, when scaleX reaches its narrowest point at 250 ms, so the
                        // text changes while the card is edge-on. TextUtils.equals compares
                        // content rather than identity; e.g. a card showing the bold sentence
                        // turns to the plain explanation, and the next flip brings the bold
                        // sentence back.
                        if (TextUtils.equals(mTvDoubleSide.getText(), sentence.explain)) {
                            mTvDoubleSide.setText(sentence.sentence);
                            mTvDoubleSide.setTypeface(Typeface.DEFAULT_BOLD);
                        } else {
                            mTvDoubleSide.setText(sentence.explain);
                            mTvDoubleSide.setTypeface(Typeface.DEFAULT);
                        }
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {

                    }

                }).start();
            }
        } else if (v.getId() == R.id.fab_next) {
            // next
            ResultBean result = new ResultBean();
            // The result carries only the sentence id; it is handed to the callback before
            // moveToNext is asked to leave this card.
            result.id = sentence.id;
            exerciseCallback.saveResult(result);
            exerciseCallback.moveToNext();
        }
    }

    /**
     * The flag is stored even with no view, so initView can apply it later. A rotated card always
     * starts again on the bold sentence face.
     */
    public void applyRotate(boolean rotated) {
        this.rotated = rotated;
        if (getView() == null) {
            return;
        }

        // Rotated mode hides the single side and resets the card to the bold sentence; unrotated
        // mode only swaps visibility and leaves the card text as it was.
        if (rotated) {
            mLlSingleSide.setVisibility(View.GONE);
            mTvDoubleSide.setText(sentence.sentence);
            mTvDoubleSide.setTypeface(Typeface.DEFAULT_BOLD);
            mLlDoubleSide.setVisibility(View.VISIBLE);
        } else {
            mLlSingleSide.setVisibility(View.VISIBLE);
            mLlDoubleSide.setVisibility(View.GONE);
        }
    }

    //翻转动画
    private AnimatorSet createFlipAnimator(View view, AnimatorListenerAdapter l) {
        // scaleX runs from 1 to 0.001 in 250 ms and, with one reverse repeat, back to 1, 500 ms in
        // all; the listener is attached here so its repeat callback marks the midpoint.
        ObjectAnimator firstA = new ObjectAnimator();
        firstA.setDuration(250);
        firstA.setPropertyName("scaleX");
        firstA.setFloatValues(1f, 0.001f);
        firstA.setRepeatMode(ValueAnimator.REVERSE);
        firstA.setRepeatCount(1);
        firstA.setTarget(view);
        firstA.addListener(l);

        // The background runs from 0 to 0x88888888 and back over the same 500 ms; ArgbEvaluator
        // blends each colour channel separately, and setTarget then moves the animation from the
        // fragment to the card view.
        ObjectAnimator secondA = ObjectAnimator.ofInt(this, "backgroundColor",
                0, 0x88888888, 0);
        secondA.setTarget(view);
        secondA.setEvaluator(new ArgbEvaluator());
        secondA.setDuration(500);

        AnimatorSet aset = new AnimatorSet();
        // with() starts both animators together; the caller must still call start().
        aset.play(firstA).with(secondA);
        return aset;
    }
}
