package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.game.widget.VtKeyboardView;

/**
 * Holds the keyboard layout, its title and an included bottom bar binding, plus the input listener
 * variable.
 */
public abstract class KeyboardBinding extends ViewDataBinding {
    @Bindable
    protected VtKeyboardView.OnKeyboardInputListener mKeyboardListener;

    @NonNull
    public final BottomBarBinding bottomBar;

    @NonNull
    public final LinearLayout keyboardLayout;

    @NonNull
    public final TextView keyboardTitle;

  protected KeyboardBinding(Object _bindingComponent, View _root, int _localFieldCount
      , BottomBarBinding bottomBar
      , LinearLayout keyboardLayout
      , TextView keyboardTitle
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    // Registers the included binding so it is rebound along with this one. It must come after the
    // field assignment, since the field is what gets passed.
    setContainedBinding(this.bottomBar);
    this.keyboardLayout = keyboardLayout;
    this.keyboardTitle = keyboardTitle;
  }
    public abstract void setKeyboardListener(@Nullable VtKeyboardView.OnKeyboardInputListener KeyboardListener);

}
