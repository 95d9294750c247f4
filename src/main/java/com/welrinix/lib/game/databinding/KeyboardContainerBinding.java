package com.welrinix.lib.game.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.game.widget.VtKeyboardView;

/**
 * Binding of the included letter keyboard (game_keyboard_abc_view) with its input listener
 * variable.
 */
public abstract class KeyboardContainerBinding extends ViewDataBinding {

    @Bindable
    protected VtKeyboardView.OnKeyboardInputListener mKeyboardListener;

    protected KeyboardContainerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setKeyboardListener(@Nullable VtKeyboardView.OnKeyboardInputListener KeyboardListener);
}
