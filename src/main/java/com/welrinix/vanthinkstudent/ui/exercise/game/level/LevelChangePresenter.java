/*
 * Presenter for the level-change screen, built around its view. isCommited always reports true and
 * commit() has an empty body, so the screen's actions live in the fragment.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.level;

import androidx.annotation.NonNull;

import com.welrinix.vanthinkstudent.bean.exercise.game.LevelChangeBean;
import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.BaseExercisePresenter;

public class LevelChangePresenter extends BaseExercisePresenter<LevelChangeBean> implements LevelChangeContract {

    public LevelChangePresenter(@NonNull LevelChangeView view) {
        super(view);
    }

    @Override
    public boolean isCommited() {
        return true;
    }

    @Override
    public void commit() {

    }

    @Override
    public void subscribe() {
        super.subscribe();
    }
}
