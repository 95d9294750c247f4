package com.welrinix.vanthinkstudent.library.fragment;

import android.os.Bundle;
import android.view.View;

/**
 * A BaseFragment that prepares itself on create and reports when its bound views are ready.
 */
public abstract class BaseFragment2 extends BaseFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onPrepare();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        onViewReady(savedInstanceState);
    }

    protected void onPrepare() {
    }

    protected void onViewReady(Bundle savedInstanceState) {
    }

    /**
     * The view that status overlays cover; none by default.
     */
    protected View getTargetView() {
        return null;
    }
}
