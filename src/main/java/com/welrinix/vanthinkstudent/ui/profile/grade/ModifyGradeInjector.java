/*
 * Writes the given repository directly into the activity's package-visible field. It sits in the
 * same package so it can reach that field.
 */
package com.welrinix.vanthinkstudent.ui.profile.grade;

import com.welrinix.vanthinkstudent.repository.ExerciseRepository;

public final class ModifyGradeInjector {

    public static void injectExerciseRepository(ModifyGradeActivity modifyGradeActivity, ExerciseRepository exerciseRepository) {
        modifyGradeActivity.exerciseRepository = exerciseRepository;
    }
}
