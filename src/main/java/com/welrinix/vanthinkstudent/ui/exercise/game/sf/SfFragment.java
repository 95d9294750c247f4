/*
 * Fragment for a fill-in-the-blank exercise. It shows a sentence with blank spans in a
 * RichTextView and an on-screen keyboard, and passes each key, delete and done press to the
 * injected presenter. The presenter then calls back through the SfView methods to change the text.
 * The presenter must be injected before onViewCreated, because subscribe there triggers the first
 * showExercise. The next button stays disabled until every blank holds text, and showResult locks
 * input and colours each blank by whether it is correct.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.sf;

import android.os.Bundle;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.BaseExerciseFragment;
import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.ExercisePresenter;
import com.welrinix.lib.game.widget.RichTextView;
import com.welrinix.lib.game.widget.VtKeyboardView;

import java.util.ArrayList;
import java.util.List;

public class SfFragment extends BaseExerciseFragment implements SfView, VtKeyboardView.OnKeyboardInputListener {

    /**
     * Set from outside by SfPresenterInjector with no null guard, so getPresenter and every
     * keyboard callback need it assigned first.
     */
    SfPresenter presenter;
    @BindColor(R.color.colorAccent)
    int mAccentColor;
    @BindColor(R.color.game_text_error)
    int mWrongColor;

    @BindView(R.id.explain)
    TextView mExplainTv;
    @BindView(R.id.fab_next)
    FloatingActionButton mFabNext;
    @BindView(R.id.input2)
    RichTextView mInputTv;
    @BindView(R.id.keyboard_container)
    LinearLayout mKeyboardContainer;
    @BindView(R.id.keyboard)
    VtKeyboardView mKeyboardView;
    @BindView(R.id.correct)
    TextView mCorrectTv;
    @BindView(R.id.correct_title)
    TextView mCorrectTitleTv;


    @OnClick(R.id.keyboard_hide)
    public void hideKeyboard() {
        mKeyboardContainer.setVisibility(View.GONE);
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
    public void showExercise(Spanned exercise, String explain) {
        mExplainTv.setText(explain);
        // Stays disabled until appendInputText or resetInput finds every blank filled.
        mFabNext.setEnabled(false);
        mFabNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.onNextClick();
            }
        });
        mKeyboardView.setOnKeyboardInputListener(SfFragment.this);
        mInputTv.setText(exercise);
        mKeyboardContainer.setVisibility(View.VISIBLE);

        // Tapping back into the text reopens the keyboard after hideKeyboard has collapsed it.
        mInputTv.setOnKeyOut(new RichTextView.KeyOutListener() {
            @Override
            public void onKeyOut(int index) {
                mKeyboardContainer.setVisibility(View.VISIBLE);
            }
        });

    }

    @Override
    public void initSpans(final ArrayList<String> answers) {
        // The fill runs only once the view has built its spans. Blank or whitespace-only answers
        // are skipped, so ["", "cat"] fills only span 1. The null check ends the loop if the views
        // were unbound in the meantime.
        mInputTv.setOnInitSpanFinish(new RichTextView.InitSpanFinishListener() {

            @Override
            public void onInitSpanFinish() {
                for (int i = 0; i < answers.size(); i++) {
                    if (TextUtils.isEmpty(answers.get(i).trim())) {
                        continue;
                    }
                    if (mInputTv == null) {
                        return;
                    }
                    mInputTv.setSpanText(answers.get(i), i);
                }
            }
        });
    }

    @Override
    public void appendInputText(String val) {
        mInputTv.appendCurrentText(val);
        mFabNext.setEnabled(isAllFilled());
    }


    @Override
    public ArrayList<String> provideResults() {
        return mInputTv.getResult();
    }

    @Override
    public void showIncomplete() {
        mInputTv.moveToNextEmpty();
    }

    @Override
    public void resetInput() {
        mInputTv.deleteCurrentChar();
        mFabNext.setEnabled(isAllFilled());
    }

    @Override
    public boolean isAllFilled() {
        // True when no result is empty, so an empty result list also counts as filled.
        for (String result : mInputTv.getResult()) {
            if (TextUtils.isEmpty(result)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void showResult(List<String> me, List<String> answer, String correctResult) {
        mFabNext.setSelected(true);
        mKeyboardContainer.setVisibility(View.GONE);
        mCorrectTv.setVisibility(View.VISIBLE);
        mCorrectTv.setText(correctResult);

        mCorrectTitleTv.setVisibility(View.VISIBLE);
        mCorrectTitleTv.setText("正确答案");

        mInputTv.setEnabled(false);
        // Compares position by position with exact equality, so answer needs at least as many
        // entries as me. Each span is coloured with the accent when correct and the error colour
        // otherwise, then rewritten with the user's text.
        for (int i = 0; i < me.size(); i++) {
            boolean isCorrect = TextUtils.equals(me.get(i),
                    answer.get(i));
            mInputTv.setSpanValue(isCorrect ? mAccentColor : mWrongColor, i);
            mInputTv.setCaret(isCorrect ? mAccentColor : mWrongColor, i);
            mInputTv.setSpanText(me.get(i), i);
        }
    }

    @Override
    public void append(char c) {
        presenter.append(c);
    }

    @Override
    public void onDelete() {
        presenter.clearInput();
    }

    @Override
    public void onDone() {
        // Either jumps the caret to an empty blank or registers the presenter with flow control.
        presenter.checkAndGoNext();
    }
}
