/*
 * Abstract binding with no views or variables of its own; it only forwards its three arguments to
 * ViewDataBinding.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainBinding extends ViewDataBinding {
    protected PlainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
