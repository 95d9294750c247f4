package com.welrinix.vanthinkstudent.library.activity;

import android.os.Bundle;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.welrinix.student.R;

import com.welrinix.vanthinkstudent.base.BaseActivity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * A screen of the older exercise pages: after the layout is set and bound and the common_toolbar,
 * if any, is the action bar, initView builds it.
 * Subscriptions given to addDisposable end with the screen.
 */
public abstract class BaseActivity2 extends BaseActivity {

    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The subclasses' view bindings leave the base toolbar field unbound, so it is looked up.
        setupToolbar((Toolbar) findViewById(R.id.common_toolbar));
        initView(savedInstanceState);
    }

    protected abstract void initView(Bundle savedInstanceState);

    /**
     * Sees every touch before the views do; does nothing by default.
     */
    protected void onDispatchTouchEvent(MotionEvent event) {
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        onDispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    protected void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }
}
