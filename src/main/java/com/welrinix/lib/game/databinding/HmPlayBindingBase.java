/*
 * Holds the title, hint, HangManKeyboard and image views of a play layout with bindable viewModel
 * and model. Only viewModel has an abstract setter; model, being protected, is written only by
 * subclasses or code in this package.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.game.bean.game.HmModel;
import com.welrinix.lib.game.ui.game.play.hm.HangManKeyboard;
import com.welrinix.lib.game.ui.game.play.hm.HmViewModel;

public abstract class HmPlayBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView hint;

  @NonNull
  public final HangManKeyboard keyboard;

  @NonNull
  public final ImageView image;

  @Bindable
  protected HmViewModel viewModel;

  @Bindable
  protected HmModel model;

  protected HmPlayBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, TextView hint, HangManKeyboard keyboard, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.hint = hint;
    this.keyboard = keyboard;
    this.image = image;
  }

  /**
   * Nullable; storing it and refreshing the views from it are left to the subclass.
   */
  public abstract void setViewModel(@Nullable HmViewModel viewModel);
}
