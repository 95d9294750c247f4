/*
 * Setter helpers that write RankActivity's rankRepository and exerciseRepository fields directly.
 * Each call overwrites whatever the field held, so the fields must be visible from this package.
 */
package com.welrinix.vanthinkstudent.ui.listening;

import com.welrinix.vanthinkstudent.repository.ExerciseRepository;
import com.welrinix.vanthinkstudent.repository.RankRepository;

/**
 * Sets RankActivity's two repositories.
 */
public final class RankActivityMembersInjector {
    public static void setRankRepository(RankActivity instance, RankRepository rankRepository) {
        instance.rankRepository = rankRepository;
    }

    public static void setExerciseRepository(RankActivity instance, ExerciseRepository exerciseRepository) {
        instance.exerciseRepository = exerciseRepository;
    }
}
