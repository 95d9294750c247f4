package com.welrinix.vanthinkstudent.base;

/**
 * A fragment told when it is shown to the user and when it is hidden again.
 */
public abstract class BaseStatusFragment extends BaseBindingFragment {

    @Override
    protected void onVisible() {
        onFragmentVisible();
    }

    @Override
    protected void onInvisible() {
        onFragmentHidden();
    }

    public void onFragmentVisible() {
    }

    public void onFragmentHidden() {
    }
}
