/*
 * Binding base for a tylj item: a single TextView bound to Integer start and end indexes and to a
 * TyljViewModel.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.game.ui.game.play.tylj.TyljViewModel;

public abstract class TyljBinding extends ViewDataBinding {
    @NonNull
    public final TextView text;

    /**
     * startIndex and endIndex are boxed and start null, and neither has a setter here; only
     * viewModel has an abstract setter.
     */
    @Bindable
    protected Integer startIndex;

    @Bindable
    protected Integer endIndex;

    @Bindable
    protected TyljViewModel viewModel;

    protected TyljBinding(Object bindingComponent, View root, int localFieldCount,
                          TextView text) {
        super(bindingComponent, root, localFieldCount);
        this.text = text;
    }

    public abstract void setViewModel(@Nullable TyljViewModel viewModel);

}
