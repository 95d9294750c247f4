/*
 * Holds a single title text view and a bindable string, storing the view after the base class
 * records the root; no setter for the string is declared here.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TextBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @Bindable
    protected String text;

    protected TextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }
}
