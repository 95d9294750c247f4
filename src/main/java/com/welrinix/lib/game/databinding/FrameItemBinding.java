/*
 * Binding for a layout whose only referenced view is a FrameLayout, stored as a final field at
 * construction; it declares no bindable variables.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameItemBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout;

    protected FrameItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               FrameLayout frameLayout) {
        super(_bindingComponent, _root, _localFieldCount);

        this.frameLayout = frameLayout;
    }

}
