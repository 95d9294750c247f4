package com.welrinix.vanthinkstudent.ui.profile.grade;

import com.welrinix.vanthinkstudent.api.WordbookRepository;

public final class ModifyGradeInjector {

    public static void injectPresenter(ModifyGradeActivity modifyGradeActivity, WordbookRepository wordbookRepository) {
        // Plain field assignment. It has to happen before onCreate reaches loadLabels.
        modifyGradeActivity.gradePresenter = wordbookRepository;
    }
}
