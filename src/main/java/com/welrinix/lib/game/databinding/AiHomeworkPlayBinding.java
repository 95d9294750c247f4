/*
 * Abstract data-binding holder that keeps final references to a layout's views together with a
 * bindable HomeworkPlayViewModel. A concrete subclass locates the inflated views and hands them to
 * the constructor once, after which the references never change.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.game.ui.homework.HomeworkPlayViewModel;

public abstract class AiHomeworkPlayBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView timer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView counterText;

  @Bindable
  protected HomeworkPlayViewModel viewModel;

  protected AiHomeworkPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ProgressBar progress, TextView timer, TextView titleText,
      RelativeLayout bottomLayout, TextView counterText) {
    // The superclass records the binding component, the root view and the count of observed local
    // fields before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.progress = progress;
    this.timer = timer;
    this.titleText = titleText;
    this.bottomLayout = bottomLayout;
    this.counterText = counterText;
  }
}
