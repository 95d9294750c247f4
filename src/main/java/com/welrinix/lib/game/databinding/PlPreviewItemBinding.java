/*
 * Abstract binding for an item layout. It keeps final references to its title and description
 * texts, a RatioImageView and an icon, plus two bindable variables: a PlPreviewViewModel and the
 * PlOptionBean the item shows.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.core.widget.RatioImageView;
import com.welrinix.lib.game.bean.PlOptionBean;
import com.welrinix.lib.game.ui.game.preview.pl.PlPreviewViewModel;

public abstract class PlPreviewItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final RatioImageView imageView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView descText;

  @Bindable
  protected PlPreviewViewModel viewModel;

  /**
   * The option this item displays. Neither bindable variable has an abstract setter declared in
   * this class.
   */
  @Bindable
  protected PlOptionBean option;

  protected PlPreviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, RatioImageView imageView, ImageView iconView, TextView descText) {
    // The subclass must pass the views in parameter order. The two text views share a type, so
    // swapping them still compiles.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.imageView = imageView;
    this.iconView = iconView;
    this.descText = descText;
  }
}
