/*
 * Shows an article with its options and a next button, and forwards user input to the injected
 * RcPresenter. presenter.subscribe in onViewCreated makes the presenter disable next and call
 * showExercise, which renders the article as HTML, fills the OptionsView and hooks up the
 * listeners. Each option choice goes to presenter.onOptionSelected, which in turn calls
 * setNextEnabled; the next button calls onNextClick.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.rc;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.exercise.game.RcExerciseBean;
import com.welrinix.vanthinkstudent.html.HtmlBuilder;
import com.welrinix.vanthinkstudent.html.HtmlImageGetter;
import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.BaseExerciseFragment;
import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.ExercisePresenter;
import com.welrinix.vanthinkstudent.widget.FontAdjust;
import com.welrinix.vanthinkstudent.widget.OptionsView;

import javax.inject.Inject;

public class RcFragment extends BaseExerciseFragment implements RcView {

    @Inject
    RcPresenter presenter;

    @BindView(R.id.scroll_view)
    ScrollView mScrollView;
    @BindView(R.id.ss_view)
    TextView mArticleView;
    @BindView(R.id.optionlist)
    OptionsView mOptions;
    @BindView(R.id.fab_next)
    FloatingActionButton mFabNext;
    @BindView(R.id.font_adjust)
    FontAdjust mFontAdjust;

    @Override
    public void showExercise(RcExerciseBean bean) {
        // The article is HTML, and its images load into mArticleView through HtmlImageGetter.
        HtmlBuilder.Builder builder = new HtmlBuilder.Builder(bean.article);
        builder.setImageGetter(new HtmlImageGetter(mArticleView));
        mArticleView.setText(builder.build().build());
        // The presenter receives the position and answer text of each selection and decides
        // whether next becomes enabled.
        mOptions.setOptions(bean.exercises);
        mOptions.setOnSelectedChangeListener(new OptionsView.OnOptionSelectedListener() {
            @Override
            public void onOptionSelected(int optionPosition, final String mine) {
                presenter.onOptionSelected(optionPosition, mine);
            }
        });

        mFontAdjust.setOnTextSizeChangeListener(new FontAdjust.OnTextSizeChangeListener() {
            @Override
            public void onTextSizeChanged(float size) {
                // The size is applied as raw pixels with no sp scaling, and only the article text
                // resizes, not the options.
                mArticleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
            }
        });
    }

    @NonNull
    @Override
    public ExercisePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void setNextEnabled(boolean enable) {
        // Called with false on subscribe and updated again after every option selection.
        mFabNext.setEnabled(enable);
    }

    /**
     * Only fab_next is listed here, and the binding wires only fab_next to this method.
     */
    @OnClick(R.id.fab_next)
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.fab_next:
                presenter.onNextClick();
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must follow super.onViewCreated, because subscribe reaches showExercise and
        // setNextEnabled, which use the bound view fields.
        presenter.subscribe();
    }
}
