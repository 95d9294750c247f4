/*
 * Abstract ViewDataBinding base that stores one bindable click listener for subclasses and leaves
 * setting it to the abstract setClickListener; the constructor only forwards its arguments.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ClickBinding extends ViewDataBinding {
    @Bindable
    protected View.OnClickListener clickListener;

    protected ClickBinding(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }

    public abstract void setClickListener(@Nullable View.OnClickListener listener);

}
