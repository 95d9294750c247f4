/*
 * Binding for a layout whose only referenced view is a TextView, stored once in the constructor;
 * it declares no bindable variables.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView textView;

    protected TextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);

        this.textView = textView;
    }

}
