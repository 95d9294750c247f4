/*
 * Activity base that injects its dependencies before the rest of onCreate runs.
 */
package com.welrinix.vanthinkstudent.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

import dagger.android.AndroidInjection;

public abstract class InjectableActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injecting before super.onCreate lets BaseActivity's setup use the injected fields.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
    }

}
