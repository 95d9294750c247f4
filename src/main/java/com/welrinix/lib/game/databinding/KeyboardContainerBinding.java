package com.welrinix.lib.game.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.welrinix.lib.game.widget.VtKeyboardView;

/**
 * Binding of the included letter keyboard (game_keyboard_abc_view): the keyboard view and the
 * listener that receives its input, as BottomBarBinding holds them.
 */
public abstract class KeyboardContainerBinding extends BottomBarBinding {

    protected KeyboardContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       VtKeyboardView keyboard) {
        super(_bindingComponent, _root, _localFieldCount, keyboard);
    }

    public abstract void setKeyboardListener(@Nullable VtKeyboardView.OnKeyboardInputListener KeyboardListener);
}
