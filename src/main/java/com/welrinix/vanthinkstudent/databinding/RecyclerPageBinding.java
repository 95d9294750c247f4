/*
 * Abstract binding for a page with a notice RecyclerView, a status bar placeholder, a TextView
 * named coinNumber, a guideline, four icons, two CornerTextViews and a footer label. The
 * constructor copies the eleven views that a concrete binding passes in into final public fields,
 * one per parameter.
 */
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

public abstract class RecyclerPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ai;

  @NonNull
  public final ImageView trailingIcon;

  @NonNull
  public final TextView coinNumber;

  /**
   * Guideline is a ConstraintLayout helper that draws nothing, but the binding still exposes it.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * noticeRv is exposed as a bare RecyclerView, and no adapter or layout manager is set on it
   * here.
   */
  @NonNull
  public final RecyclerView noticeRv;

  @NonNull
  public final PlaceHolderStatusBar statusBar;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final CornerTextView start;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ImageView dotIcon;

  @NonNull
  public final CornerTextView cornerBadge;

  /**
   * start and cornerBadge share the CornerTextView type, as do the four ImageView arguments.
   * A wrong order compiles but binds the wrong views.
   */
  protected RecyclerPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ai, ImageView trailingIcon, TextView coinNumber, Guideline guideline,
      RecyclerView noticeRv, PlaceHolderStatusBar statusBar, ImageView actionIcon,
      CornerTextView start, TextView footerText, ImageView dotIcon,
      CornerTextView cornerBadge) {
    // The local field count goes straight to ViewDataBinding, which sizes its observer slots from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.ai = ai;
    this.trailingIcon = trailingIcon;
    this.coinNumber = coinNumber;
    this.guideline = guideline;
    this.noticeRv = noticeRv;
    this.statusBar = statusBar;
    this.actionIcon = actionIcon;
    this.start = start;
    this.footerText = footerText;
    this.dotIcon = dotIcon;
    this.cornerBadge = cornerBadge;
  }
}
