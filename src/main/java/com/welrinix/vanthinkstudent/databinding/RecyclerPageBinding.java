package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.student.widget.CornerTextView;
import com.welrinix.vanthinkstudent.widget.PlaceHolderStatusBar;

/**
 * Page with a RecyclerView plus header, footer and badge views. It declares no bindable variables,
 * so all content is set directly on the view fields.
 */
public abstract class RecyclerPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leadingIcon;

  @NonNull
  public final ImageView trailingIcon;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final PlaceHolderStatusBar statusBar;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final CornerTextView cornerLabel;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ImageView dotIcon;

  @NonNull
  public final CornerTextView cornerBadge;

  /**
   * cornerLabel and cornerBadge share the CornerTextView type, as do the four ImageView arguments.
   * A wrong order compiles but binds the wrong views.
   */
  protected RecyclerPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leadingIcon, ImageView trailingIcon, TextView headerText, Guideline guideline,
      RecyclerView recyclerView, PlaceHolderStatusBar statusBar, ImageView actionIcon,
      CornerTextView cornerLabel, TextView footerText, ImageView dotIcon,
      CornerTextView cornerBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leadingIcon = leadingIcon;
    this.trailingIcon = trailingIcon;
    this.headerText = headerText;
    this.guideline = guideline;
    this.recyclerView = recyclerView;
    this.statusBar = statusBar;
    this.actionIcon = actionIcon;
    this.cornerLabel = cornerLabel;
    this.footerText = footerText;
    this.dotIcon = dotIcon;
    this.cornerBadge = cornerBadge;
  }
}
