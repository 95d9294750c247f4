package com.welrinix.vanthinkstudent.ui.listening;

import com.welrinix.vanthinkstudent.repository.ExerciseRepository;
import com.welrinix.vanthinkstudent.repository.RankRepository;

/**
 * Sets RankActivity's two repositories.
 */
public final class RankActivityMembersInjector {
    public static void setRankPresenter(RankActivity instance, RankRepository rankPresenter) {
        instance.rankPresenter = rankPresenter;
    }

    public static void setClassPresenter(RankActivity instance, ExerciseRepository classPresenter) {
        instance.classPresenter = classPresenter;
    }
}
