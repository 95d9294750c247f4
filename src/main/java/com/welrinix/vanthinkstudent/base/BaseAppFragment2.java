package com.welrinix.vanthinkstudent.base;

/**
 * A fragment that inflates and binds the layout named by getLayoutId.
 */
public abstract class BaseAppFragment2 extends BaseBindingFragment {
}
