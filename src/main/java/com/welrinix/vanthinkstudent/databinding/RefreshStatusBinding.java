/*
 * Holds eight views of a refreshable list layout with its own header: back and icon images, a name
 * text, a status-bar placeholder, an emptyImage, a RefreshLayout, a RecyclerView and the root
 * ConstraintLayout. Each is final, non-null and set once in the protected constructor.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.student.widget.RefreshLayout;
import com.welrinix.vanthinkstudent.widget.PlaceHolderStatusBar;

public abstract class RefreshStatusBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView name;

  @NonNull
  public final PlaceHolderStatusBar statusBar;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Three ImageViews (backImage, iconImage, emptyImage) share a type, so their argument order
   * alone decides which view each field gets.
   */
  protected RefreshStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, ImageView iconImage, TextView name, PlaceHolderStatusBar statusBar,
      ImageView emptyImage, RefreshLayout refreshLayout, RecyclerView rv,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.iconImage = iconImage;
    this.name = name;
    this.statusBar = statusBar;
    this.emptyImage = emptyImage;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.rootLayout = rootLayout;
  }
}
