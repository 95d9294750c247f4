/*
 * Declares the views, the two included bindings and the bindable fields of the tb game screen, for
 * a concrete binding to fill. The constructor stores each view passed in and registers the
 * keyboard and text-size bindings as contained bindings of this one. Subclasses provide
 * setViewModel and setPresenter. The model field has no setter declared here.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.game.bean.game.TbModel;
import com.welrinix.lib.game.ui.game.play.tb.TbPresenter;
import com.welrinix.lib.game.ui.game.play.tb.TbViewModel;
import com.welrinix.lib.game.widget.rich.RichUnderLineTextView;

/**
 * Base class for the Tb game screen (game_fragment_tb). It holds the views, the included keyboard
 * and text size bindings, and the bindable model, viewModel and presenter.
 */
public abstract class TbGameBaseBinding extends ViewDataBinding {
    @NonNull
    public final ScrollView containerText;
    @NonNull
    public final ImageButton btnCommit;
    @NonNull
    public final ImageButton btnNext;
    @NonNull
    public final KeyboardBinding keyboardBinding;
    @NonNull
    public final FrameLayout nextArea;
    @NonNull
    public final TextView prompt;
    @NonNull
    public final RichUnderLineTextView articleText;
    @NonNull
    public final CmTextSizeBinding textSizeBinding;

    @Bindable
    protected TbViewModel viewModel;
    @Bindable
    protected TbPresenter presenter;
    @Bindable
    protected TbModel model;

    protected TbGameBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ScrollView containerText
            , ImageButton btnCommit
            , ImageButton btnNext
            , KeyboardBinding keyboardBinding
            , FrameLayout nextArea
            , TextView prompt
            , RichUnderLineTextView articleText
            , CmTextSizeBinding textSizeBinding
    ) {
        // This stores the component, the root and the number of observer slots the subclass will
        // use.
        super(_bindingComponent, _root, _localFieldCount);
        this.containerText = containerText;
        this.btnCommit = btnCommit;
        this.btnNext = btnNext;
        this.keyboardBinding = keyboardBinding;
        // Registers the keyboard binding as a child of this one; ViewDataBinding routes a child's
        // rebind requests through its containing binding.
        setContainedBinding(this.keyboardBinding);
        this.nextArea = nextArea;
        this.prompt = prompt;
        this.articleText = articleText;
        this.textSizeBinding = textSizeBinding;
        // The text-size binding is registered the same way, so both included layouts rebind under
        // this binding.
        setContainedBinding(this.textSizeBinding);
    }

    public abstract void setViewModel(@Nullable TbViewModel viewModel);

    public abstract void setPresenter(@Nullable TbPresenter presenter);
}
