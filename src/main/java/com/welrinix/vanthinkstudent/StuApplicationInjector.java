/*
 * Static setters that assign StuApplication's package-private injector fields from this same
 * package, because those fields are not public.
 */
package com.welrinix.vanthinkstudent;

import android.app.Activity;
import android.app.Service;

import dagger.android.DispatchingAndroidInjector;

public final class StuApplicationInjector {
    public static void setActivityInjector(StuApplication instance, DispatchingAndroidInjector<Activity> activityDispatchingAndroidInjector) {
        instance.activityInjector = activityDispatchingAndroidInjector;
    }

    public static void setServiceInjector(StuApplication instance, DispatchingAndroidInjector<Service> serviceDispatchingAndroidInjector) {
        instance.serviceInjector = serviceDispatchingAndroidInjector;
    }
}
