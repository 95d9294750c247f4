/*
 * Root component: built from an Application through its Builder, it injects StuApplication.
 */
package com.welrinix.vanthinkstudent.di;

import android.app.Application;

import com.welrinix.vanthinkstudent.StuApplication;

public interface StuApplicationComponent {

    interface Builder {
        /**
         * Takes the Application and returns the builder, so it can be chained before build.
         */
        Builder application(Application application);

        StuApplicationComponent build();
    }

    void inject(StuApplication application);
}
