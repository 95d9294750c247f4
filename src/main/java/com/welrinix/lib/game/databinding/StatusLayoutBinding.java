/*
 * Abstract binding with final references to a placeholder view, a frame container, a title text, a
 * relative content layout and a StatusLayout from the core widget package. It declares no bindable
 * variables, so a subclass has nothing to bind beyond these views. The constructor only forwards
 * the component, root and field count to ViewDataBinding.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.core.widget.StatusLayout;

public abstract class StatusLayoutBinding extends ViewDataBinding {

    @NonNull
    public final View placeholder;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final StatusLayout statusLayout;

    protected StatusLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View placeholder
        , FrameLayout frameContainer
        , TextView titleText
        , RelativeLayout contentLayout
        , StatusLayout statusLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.placeholder = placeholder;
        this.frameContainer = frameContainer;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.statusLayout = statusLayout;
    }
}
