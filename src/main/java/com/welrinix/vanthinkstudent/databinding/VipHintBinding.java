package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the VIP hint screen: the tappable container, the loading view and the start button.
 */
public abstract class VipHintBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ProgressBar loading;

    @NonNull
    public final TextView start;

    protected VipHintBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout container, ProgressBar loading, TextView start) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.loading = loading;
        this.start = start;
    }
}
