/*
 * Shows one hangman exercise: an image whose level tracks the error count, the explanation text,
 * the spaced-out word and a letter keyboard. Its presenter is assigned from outside before the
 * view exists; onViewCreated subscribes it and onDestroyView unsubscribes it before the base class
 * tears down. Key clicks go to the presenter as single characters, and the presenter calls back
 * through HmView to redraw the word, mark keys and update the error image.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.hm;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.BaseExerciseFragment;
import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.ExercisePresenter;

import butterknife.BindView;
import com.welrinix.student.R;

public class HmFragment extends BaseExerciseFragment implements HmView, View.OnClickListener {

    HmPresenter presenter;

    @BindView(R.id.level)
    ImageView mLevel;
    @BindView(R.id.chinese)
    TextView mChinese;
    @BindView(R.id.english)
    TextView mEnglish;
    @BindView(R.id.hm_keyboard)
    ViewGroup mKeyboard;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.subscribe();
    }

    @Override
    public void onDestroyView() {
        presenter.unSubscribe();
        super.onDestroyView();
    }

    @Override
    public void showWord(SpannableStringBuilder builder) {
        mEnglish.setText(builder);
    }

    @Override
    public void onClick(View v) {
        // Only keyboard keys reach here, since this listener is handed only to mKeyboard; the
        // key's first character is its letter.
        appendChar((TextView) v);
    }

    private void appendChar(TextView textView) {
        char text = textView.getText().charAt(0);
        presenter.append(text);
    }

    @Override
    public void showExplain(String explain) {
        mChinese.setText(explain);
        // Input is enabled only once the explanation arrives, which the presenter sends last in
        // subscribe.
        mKeyboard.setOnClickListener(this);
    }

    @Override
    public void onError(int errorNum) {
        mLevel.setImageLevel(errorNum);
        // The description becomes the text false when the count is exactly 6 and true otherwise.
        mEnglish.setContentDescription(String.valueOf(errorNum != 6));
    }

    @Override
    public void markLetter(char letter, boolean correct) {
        for (int i = 0; i < mKeyboard.getChildCount(); i++) {
            TextView childAt = (TextView) mKeyboard.getChildAt(i);
            if (TextUtils.equals(childAt.getText().toString(), String.valueOf(letter).toLowerCase())) {
                childAt.setTextColor(correct ? Color.parseColor("#009b9b") : Color.BLACK);
                // Disabling the key stops the same letter being sent twice.
                childAt.setEnabled(false);
            }
        }
    }

    @Override
    public void reset() {

    }

    @NonNull
    @Override
    public ExercisePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void release() {
        // Hands release to the presenter's proceed, which registers it as an exercise listener.
        presenter.proceed();
    }
}
