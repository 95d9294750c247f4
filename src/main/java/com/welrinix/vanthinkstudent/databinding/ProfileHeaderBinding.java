/*
 * Holds the views of a header screen: a cover, book bill name, description and chapter texts, an
 * icon, a status container, a menu layout, a list, a scroll view, a title and a top blank view. It
 * also holds an included ViewStubBinding used as the title bar. No bindable variables are
 * declared; the constructor stores each view and registers the include as a child binding.
 */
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

public abstract class ProfileHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView bookBillName;

  @NonNull
  public final TextView bookBillDec;

  @NonNull
  public final TextView bookBillChapter;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ConstraintLayout statusContainer;

  @NonNull
  public final LinearLayout menuLayout;

  /**
   * Binding of an included layout, not a view; its views are reached through it.
   */
  @NonNull
  public final ViewStubBinding titleBar;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topBlank;

  protected ProfileHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cover, TextView bookBillName, TextView bookBillDec, TextView bookBillChapter,
      ImageView iconImage, ConstraintLayout statusContainer, LinearLayout menuLayout,
      ViewStubBinding titleBar, RecyclerView rv, LinearLayout contentLayout,
      NestedScrollView scrollView, TextView title, View topBlank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.bookBillName = bookBillName;
    this.bookBillDec = bookBillDec;
    this.bookBillChapter = bookBillChapter;
    this.iconImage = iconImage;
    this.statusContainer = statusContainer;
    this.menuLayout = menuLayout;
    this.titleBar = titleBar;
    // Links titleBar to this binding so its rebinds run as part of this one; the field must
    // already be assigned.
    setContainedBinding(this.titleBar);
    this.rv = rv;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.title = title;
    this.topBlank = topBlank;
  }
}
