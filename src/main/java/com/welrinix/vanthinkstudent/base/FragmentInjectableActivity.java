/*
 * Injectable activity that also hands out a fragment injector for support fragments.
 */
package com.welrinix.vanthinkstudent.base;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

public abstract class FragmentInjectableActivity extends InjectableActivity implements HasSupportFragmentInjector {

    /**
     * Package-private so FragmentInjectorSetter can assign it.
     */
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }
}
