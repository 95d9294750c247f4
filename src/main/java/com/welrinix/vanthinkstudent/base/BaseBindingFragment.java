/*
 * Fragment base that inflates the layout given by getLayoutId, binds its views with ButterKnife
 * and unbinds them in onDestroyView. It also turns resume, pause and the user-visible hint into
 * onVisible and onInvisible calls.
 */
package com.welrinix.vanthinkstudent.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import dagger.android.support.AndroidSupportInjection;

public abstract class BaseBindingFragment extends BaseAppFragment {
    protected Unbinder unbinder;

    @Override
    public void onAttach(Context context) {
        try {
            // Injection runs before super.onAttach, so injected fields are in place before the
            // host is set.
            AndroidSupportInjection.inject(this);
        } catch (Exception e) {
            // injection failures are ignored
        }
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // A fragment that is resumed but not selected in a pager (hint false) gets no onVisible
        // until setUserVisibleHint(true) arrives.
        if (getUserVisibleHint()) {
            onInvisible();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            onVisible();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before the fragment resumes, onResume makes the call instead, so onVisible fires only
        // once.
        if (isResumed()) {
            if (isVisibleToUser) {
                onVisible();
            } else {
                onInvisible();
            }
        }
    }

    @LayoutRes
    protected abstract int getLayoutId();

    @CallSuper
    protected void onVisible() {
    }

    @CallSuper
    protected void onInvisible() {
    }
}
