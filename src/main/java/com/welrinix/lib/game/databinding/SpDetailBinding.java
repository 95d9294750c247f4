/*
 * Binding for a detail item with a rounded cover image and a background image, whose data comes
 * from a bindable SpOptionBean.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.game.ui.game.detail.sp.SpOptionBean;
import com.welrinix.lib.game.widget.RoundCornerImageView;

public abstract class SpDetailBinding extends ViewDataBinding {
  @NonNull
  public final RoundCornerImageView ivCover;

  @NonNull
  public final ImageView ivBackground;

  /**
   * Named viewModel but typed as SpOptionBean; no abstract setter for it is declared here.
   */
  @Bindable
  protected SpOptionBean viewModel;

  protected SpDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundCornerImageView ivCover, ImageView ivBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.ivBackground = ivBackground;
  }
}
