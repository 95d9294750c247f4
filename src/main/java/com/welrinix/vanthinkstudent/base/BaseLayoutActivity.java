package com.welrinix.vanthinkstudent.base;

/**
 * A screen that shows the layout named by getLayoutId, with the common toolbar.
 */
public abstract class BaseLayoutActivity extends BaseActivity {
}
