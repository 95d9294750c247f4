package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Class management screen with an included title bar, content and card areas, a class list and a
 * bottom action row. It stores view references only.
 */
public abstract class ClassManageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TitleBarBinding3 headerBinding;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView countText;

  @NonNull
  public final RecyclerView classList;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ConstraintLayout bottomLayout;

  protected ClassManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ConstraintLayout contentLayout, TextView titleText,
      TextView subtitleText, TextView descText, ImageView iconImage, ConstraintLayout cardLayout,
      TextView statusText, ConstraintLayout footerLayout, TextView hintText,
      TitleBarBinding3 headerBinding, ImageView badgeImage, TextView countText,
      RecyclerView classList, TextView actionText, ImageView arrowImage,
      ConstraintLayout bottomLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descText = descText;
    this.iconImage = iconImage;
    this.cardLayout = cardLayout;
    this.statusText = statusText;
    this.footerLayout = footerLayout;
    this.hintText = hintText;
    this.headerBinding = headerBinding;
    // headerBinding is an included layout. Registering it makes this binding's rebind also run its
    // pending bindings. It must follow the assignment, because it passes the field.
    setContainedBinding(this.headerBinding);
    this.badgeImage = badgeImage;
    this.countText = countText;
    this.classList = classList;
    this.actionText = actionText;
    this.arrowImage = arrowImage;
    this.bottomLayout = bottomLayout;
  }
}
