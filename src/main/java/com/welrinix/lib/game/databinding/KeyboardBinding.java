/*
 * Binding base for a keyboard panel in which one part is itself a separate included binding.
 * Subclasses pass the views and the included binding up through the constructor. The constructor
 * ties the included binding to this one, so the two rebind together. The input listener reaches
 * the layout only through the abstract setKeyboardListener.
 */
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
 * Holds the keyboard container, its close button and an included bottom bar binding, plus the input listener
 * variable.
 */
public abstract class KeyboardBinding extends ViewDataBinding {
    /**
     * Null until setKeyboardListener stores a value, because no initial listener is given.
     */
    @Bindable
    protected VtKeyboardView.OnKeyboardInputListener mKeyboardListener;

    @NonNull
    public final KeyboardContainerBinding bottomBar;

    @NonNull
    public final LinearLayout keyboardContainer;

    @NonNull
    public final TextView btnClose;

  /**
   * The views come from the subclass, and the included binding arrives already built.
   */
  protected KeyboardBinding(Object _bindingComponent, View _root, int _localFieldCount
      , KeyboardContainerBinding bottomBar
      , LinearLayout keyboardContainer
      , TextView btnClose
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    // This must come after the assignment above, since it registers the stored reference. Once
    // registered, rebind requests from the bottom bar are routed through this parent binding.
    setContainedBinding(this.bottomBar);
    this.keyboardContainer = keyboardContainer;
    this.btnClose = btnClose;
  }
    public abstract void setKeyboardListener(@Nullable VtKeyboardView.OnKeyboardInputListener KeyboardListener);

}
