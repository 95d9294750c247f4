package com.welrinix.vanthinkstudent.base;

/**
 * A page fragment that inflates and binds the layout named by getLayoutId.
 */
public abstract class BaseLayoutFragment extends BaseBindingFragment {
}
