/*
 * Assigns FragmentInjectableActivity's package-private fragment injector from this same package.
 */
package com.welrinix.vanthinkstudent.base;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

public final class FragmentInjectorSetter {
    public static void setFragmentInjector(FragmentInjectableActivity instance, DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
        instance.fragmentInjector = fragmentDispatchingAndroidInjector;
    }
}
