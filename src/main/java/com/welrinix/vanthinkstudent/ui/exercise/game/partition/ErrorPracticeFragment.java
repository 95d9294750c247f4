/*
 * Shows an error-practice item's image with cancel and confirm buttons, both of which move on
 * through the presenter. ErrorPracticeFragment_MembersInjector injects the presenter and
 * ErrorPracticeFragment_ViewBinding binds the views. onViewCreated subscribes the presenter, which
 * calls back showPracticeImage.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.partition;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.exercise.game.ErrorPracticeBean;
import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.BaseExerciseFragment;
import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.ExercisePresenter;

import com.bumptech.glide.Glide;

/**
 * 错题训练
 */

public class ErrorPracticeFragment extends BaseExerciseFragment implements ErrorPracticeView {

    ErrorPracticePresenter presenter;

    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.cancel)
    Button cancel;
    @BindView(R.id.confirm)
    Button confirm;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Subscribing here makes the presenter push the image once the view exists.
        presenter.subscribe();
    }

    @NonNull
    @Override
    public ExercisePresenter getPresenter() {
        return presenter;
    }

    @OnClick({R.id.cancel, R.id.confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                // Cancel marks the bean cancelled before advancing; confirm advances without
                // marking it.
                presenter.cancelPractice();
                break;
            case R.id.confirm:
                presenter.onNextClick();
                break;
        }
    }

    @Override
    public void showPracticeImage(ErrorPracticeBean exerciseBean) {
        // Glide loads imgUrl asynchronously and sets the image on img when it arrives.
        Glide.with(getContext())
                .load(exerciseBean.imgUrl)
                .into(img);
    }
}
