/*
 * Holds the CheckBox, score text, icon and RatingBar of an oral report layout with bindable score,
 * viewModel and model. Only setViewModel is declared abstract, so score and model are written by
 * subclass code or this package.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.core.widget.RatingBar;
import com.welrinix.lib.game.bean.yy.game.detail.YYOralModel;
import com.welrinix.lib.game.ui.homework.report.yy.YYOralReportViewModel;

public abstract class YyOralReportBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RatingBar ratingBar;

  /**
   * Integer rather than int, so a score that was never set is null instead of 0.
   */
  @Bindable
  protected Integer score;

  @Bindable
  protected YYOralReportViewModel viewModel;

  @Bindable
  protected YYOralModel model;

  protected YyOralReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, TextView tvScore, ImageView ivIcon, RatingBar ratingBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.tvScore = tvScore;
    this.ivIcon = ivIcon;
    this.ratingBar = ratingBar;
  }

  public abstract void setViewModel(@Nullable YYOralReportViewModel viewModel);
}
