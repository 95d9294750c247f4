/*
 * Binding for an oral report layout with a favorite check box, score text, icon and rating bar,
 * plus three bindable variables; only the view model has a declared setter.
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
import com.welrinix.lib.game.bean.game.OralModel;
import com.welrinix.lib.game.ui.homework.report.OralReportViewModel;

public abstract class OralReportBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbFavorite;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RatingBar ratingBar;

  @Bindable
  protected OralModel oralModel;

  /**
   * Boxed Integer, so it stays null until a value is assigned; expressions that unbox it must
   * allow for that.
   */
  @Bindable
  protected Integer score;

  @Bindable
  protected OralReportViewModel viewModel;

  /**
   * Stores the four views as passed; the base constructor gets the binding component, root view
   * and count of observed fields.
   */
  protected OralReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbFavorite, TextView tvScore, ImageView ivIcon, RatingBar ratingBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbFavorite = cbFavorite;
    this.tvScore = tvScore;
    this.ivIcon = ivIcon;
    this.ratingBar = ratingBar;
  }

  public abstract void setViewModel(@Nullable OralReportViewModel viewModel);
}
