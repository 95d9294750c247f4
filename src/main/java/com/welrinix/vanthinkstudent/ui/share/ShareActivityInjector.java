package com.welrinix.vanthinkstudent.ui.share;

import com.welrinix.vanthinkstudent.repository.ClassRepository;

public final class ShareActivityInjector {

    /**
     * Sets classRepository directly. ShareActivity never assigns this field itself.
     */
    public static void injectClassRepository(ShareActivity activity, ClassRepository classRepository) {
        activity.classRepository = classRepository;
    }
}
