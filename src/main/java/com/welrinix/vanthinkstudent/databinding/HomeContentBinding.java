/*
 * Holds the views of a screen with two ConstraintLayouts, a plain View, an avatar ImageView, a
 * label, a RecyclerView and three included layouts, plus a bindable title string. The constructor
 * stores each view and registers each included binding as contained. A rebind driven from this
 * binding then also covers those included layouts.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HomeContentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ViewStubBinding statusLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleStatusBinding titleBar;

  @NonNull
  public final PhotoworkAnswerBinding footerBar;

  @NonNull
  public final TextView label;

  @Bindable
  protected String title;

  protected HomeContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, View divider, ImageView avatar, ConstraintLayout contentLayout,
      ViewStubBinding statusLayout, RecyclerView recyclerView, TitleStatusBinding titleBar,
      PhotoworkAnswerBinding footerBar, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.divider = divider;
    this.avatar = avatar;
    this.contentLayout = contentLayout;
    this.statusLayout = statusLayout;
    // Registering each include right after assigning it ties its rebind requests to this binding.
    // The same is done for titleBar and footerBar, while plain views need no such step.
    setContainedBinding(this.statusLayout);
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    setContainedBinding(this.titleBar);
    this.footerBar = footerBar;
    setContainedBinding(this.footerBar);
    this.label = label;
  }
}
