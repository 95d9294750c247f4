/*
 * Hands the Application instance out as the app's Context.
 */
package com.welrinix.vanthinkstudent.di;

import android.app.Application;
import android.content.Context;

public class ApplicationModule {
    Context provideContext(Application application) {
        return application;
    }
}
