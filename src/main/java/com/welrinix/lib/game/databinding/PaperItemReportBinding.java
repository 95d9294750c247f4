/*
 * Abstract binding for a report layout that holds nine final view references and a bindable
 * PaperItemReportViewModel. The concrete subclass locates the views and passes them to the
 * constructor in a fixed order, and none is ever reassigned.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.core.widget.StatusLayout;
import com.welrinix.lib.game.ui.paper.report.PaperItemReportViewModel;

public abstract class PaperItemReportBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * A core StatusLayout, held in the same binding as the content views around it.
   */
  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView infoView;

  @Bindable
  protected PaperItemReportViewModel viewModel;

  protected PaperItemReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, FrameLayout contentFrame, LinearLayout listLayout,
      LinearLayout bottomLayout, StatusLayout statusLayout, TextView scoreText, TextView timeText,
      LinearLayout container, TextView infoView) {
    // Argument order must match the order the subclass passes views in. Four parameters share the
    // TextView type and three the LinearLayout type, so a swap still compiles but binds the wrong
    // view.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.contentFrame = contentFrame;
    this.listLayout = listLayout;
    this.bottomLayout = bottomLayout;
    this.statusLayout = statusLayout;
    this.scoreText = scoreText;
    this.timeText = timeText;
    this.container = container;
    this.infoView = infoView;
  }

  /**
   * Implemented by the subclass. Null is allowed by the annotation.
   */
  public abstract void setViewModel(@Nullable PaperItemReportViewModel viewModel);
}
