/*
 * Binding base for a wq layout with a root FrameLayout and a TextView. It is bound to a WqModel, a
 * title String and a WqViewModel.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.game.bean.game.WqModel;
import com.welrinix.lib.game.ui.game.play.wq.WqViewModel;

public abstract class WqBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final TextView text;

    @Bindable
    protected WqModel model;

    @Bindable
    protected String title;

    @Bindable
    protected WqViewModel viewModel;

    /**
     * The root parameter is the binding's root view for the base class, and root1 is the
     * FrameLayout stored in the root field. title has no setter here, unlike model and viewModel.
     */
    protected WqBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout root1, TextView text) {
        super(bindingComponent, root, localFieldCount);
        this.root = root1;
        this.text = text;
    }

    public abstract void setModel(@Nullable WqModel model);

    public abstract void setViewModel(@Nullable WqViewModel viewModel);

}
