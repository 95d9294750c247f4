package com.welrinix.vanthinkstudent.ui.share;

import com.welrinix.vanthinkstudent.repository.ClassRepository;

public final class ShareActivityInjector {

    /**
     * Sets presenter directly. ShareActivity never assigns this field itself.
     */
    public static void injectPresenter(ShareActivity activity, ClassRepository presenter) {
        activity.presenter = presenter;
    }
}
