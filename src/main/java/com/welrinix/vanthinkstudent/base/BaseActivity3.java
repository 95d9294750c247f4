package com.welrinix.vanthinkstudent.base;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

/**
 * A BaseActivity whose toolbar set-up a screen can replace by overriding initToolbar.
 */
public abstract class BaseActivity3 extends BaseActivity {

    @Override
    protected void setupToolbar(@Nullable Toolbar toolbar) {
        initToolbar(toolbar);
    }

    public void initToolbar(@Nullable Toolbar toolbar) {
        super.setupToolbar(toolbar);
    }
}
