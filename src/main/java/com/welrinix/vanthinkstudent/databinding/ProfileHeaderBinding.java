package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base class for the profile header binding. It holds non-null references to the header, menu,
 * list, scroll and footer views and to the included title bar binding.
 */
public abstract class ProfileHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final ViewStubBinding titleBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final View divider;

  protected ProfileHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cover, TextView titleText, TextView subtitleText, TextView infoText,
      ImageView iconImage, ConstraintLayout headerLayout, LinearLayout menuLayout,
      ViewStubBinding titleBar, RecyclerView recyclerView, LinearLayout contentLayout,
      NestedScrollView scrollView, TextView footerText, View divider) {
    // _localFieldCount is the number of observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.infoText = infoText;
    this.iconImage = iconImage;
    this.headerLayout = headerLayout;
    this.menuLayout = menuLayout;
    this.titleBar = titleBar;
    // Linking the included title bar routes its rebind requests through this binding, so both
    // update in the same pass.
    setContainedBinding(this.titleBar);
    this.recyclerView = recyclerView;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.footerText = footerText;
    this.divider = divider;
  }
}
