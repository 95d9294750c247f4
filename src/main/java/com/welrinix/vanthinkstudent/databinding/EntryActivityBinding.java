/*
 * Holds typed references to one screen's views: two text views, an icon, a corner text view, a
 * guideline, a RecyclerView, a Spinner and a StatusLayout. It also carries a bindable
 * EntryActivitieViewModel. A subclass supplies every view through the constructor and implements
 * setViewModel. All view fields are final, so the views stay fixed for the life of the binding,
 * while the view model can be replaced.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.lib.core.widget.StatusLayout;
import com.welrinix.student.widget.CornerTextView;
import com.welrinix.vanthinkstudent.ui.activitie.EntryActivitieViewModel;

public abstract class EntryActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final CornerTextView cornerText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final StatusLayout statusLayout;

  @Bindable
  protected EntryActivitieViewModel mViewModel;

  /**
   * Stores each view exactly as given. No included layout is passed here, so unlike the title bar
   * bindings no contained binding is registered.
   */
  protected EntryActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView iconImage, CornerTextView cornerText, TextView subtitleText,
      Guideline guideline, RecyclerView recyclerView, Spinner spinner, StatusLayout statusLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.cornerText = cornerText;
    this.subtitleText = subtitleText;
    this.guideline = guideline;
    this.recyclerView = recyclerView;
    this.spinner = spinner;
    this.statusLayout = statusLayout;
  }

  /**
   * Declared abstract so the concrete subclass decides how a new view model is stored and rebound;
   * the annotation allows null.
   */
  public abstract void setViewModel(@Nullable EntryActivitieViewModel viewModel);
}
