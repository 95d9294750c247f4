/*
 * Holds the word book screen's mapped views as final fields filled in by a concrete subclass, plus
 * a bindable WordBookViewModel. None of these views is a nested binding, so the constructor only
 * stores references, and the view model reaches the layout through the abstract setter.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.core.widget.StatusLayout;
import com.welrinix.lib.game.ui.wordbook.WordBookViewModel;

public abstract class WordBookBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    protected WordBookViewModel viewModel;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final StatusLayout statusLayout;
    @NonNull
    public final TextView title;

    protected WordBookBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Toolbar toolbar
            , ImageView icon
            , FrameLayout container
            , StatusLayout statusLayout
            , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.icon = icon;
        this.container = container;
        this.statusLayout = statusLayout;
        this.title = title;
    }

    /**
     * Implementations store the view model and schedule a rebind; null is allowed.
     */
    public abstract void setViewModel(@Nullable WordBookViewModel viewModel);
}
