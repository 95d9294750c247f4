/*
 * Wraps a bottom-bar layout, giving typed access to its one VtKeyboardView and holding a bindable
 * keyboard input listener whose setter a subclass must supply.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.game.widget.VtKeyboardView;

public abstract class BottomBarBinding extends ViewDataBinding {
  @NonNull
  public final VtKeyboardView keyboard;

  @Bindable
  protected VtKeyboardView.OnKeyboardInputListener listener;

  protected BottomBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VtKeyboardView keyboard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keyboard = keyboard;
  }

  /**
   * Takes a nullable listener; storing it in listener and wiring it to keyboard are left to the
   * subclass.
   */
  public abstract void setInputListener(@Nullable VtKeyboardView.OnKeyboardInputListener listener);
}
