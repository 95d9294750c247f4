/*
 * Holds one TextView, passed in by a subclass constructor and stored unchanged. There are no
 * bindable variables, so the base ViewDataBinding supplies all binding behaviour.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Wraps a single TextView and declares no bindable variables.
 */
public abstract class SelectorCircleBinding extends ViewDataBinding {

    @NonNull
    public final TextView selectorCircleTv;

    protected SelectorCircleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView selectorCircleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectorCircleTv = selectorCircleTv;
    }
}
