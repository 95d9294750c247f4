/*
 * Abstract base for binding classes; it passes the binding component, root view and local field
 * count straight to ViewDataBinding.
 */
package com.welrinix.lib.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractLayoutBinding extends ViewDataBinding {

    protected AbstractLayoutBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
