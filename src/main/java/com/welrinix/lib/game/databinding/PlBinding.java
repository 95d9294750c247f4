/*
 * Binding base for a pl option item with an image and a text. It is bound to a PlOptionBean, its
 * Integer index, the PlModel and the PlViewModel.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.game.bean.PlOptionBean;
import com.welrinix.lib.game.bean.game.PlModel;
import com.welrinix.lib.game.ui.game.play.pl.PlViewModel;

public abstract class PlBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView text;

    @Bindable
    protected PlOptionBean option;

    /**
     * option and index have no setters declared here, unlike model and viewModel; index is a boxed
     * Integer and starts null.
     */
    @Bindable
    protected Integer index;

    @Bindable
    protected PlModel model;

    @Bindable
    protected PlViewModel viewModel;

    protected PlBinding(Object bindingComponent, View root, int localFieldCount,
                        ImageView image, TextView text) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.text = text;
    }

    public abstract void setModel(@Nullable PlModel model);

    public abstract void setViewModel(@Nullable PlViewModel viewModel);

}
