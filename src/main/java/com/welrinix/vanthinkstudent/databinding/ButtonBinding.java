/*
 * Abstract binding for a layout with a FrameLayout container, an error image, an error message
 * text and a confirm button, plus one bindable Boolean, mVisible. The constructor only stores the
 * four views. mVisible is a boxed Boolean, so it stays null until a subclass assigns it.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView netStatusErrorImg;

  @NonNull
  public final Button netStatusErrorImgConfirm;

  @NonNull
  public final TextView netStatusErrorText;

  @Bindable
  protected Boolean mVisible;

  protected ButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView netStatusErrorImg, Button netStatusErrorImgConfirm, TextView netStatusErrorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.netStatusErrorImg = netStatusErrorImg;
    this.netStatusErrorImgConfirm = netStatusErrorImgConfirm;
    this.netStatusErrorText = netStatusErrorText;
  }
}
