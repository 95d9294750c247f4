/*
 * Binding for an exercise item layout with icon, label, number, hint, status and mark views inside
 * a ConstraintLayout. Four bindable variables carry its data: an index, an exercise bean, the
 * shared detail view model and a selected flag. None of them has a declared setter here.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.game.bean.yy.game.YYExerciseBean;
import com.welrinix.lib.game.ui.game.detail.yy.YYBaseGameDetailViewModel;

public abstract class YYExerciseItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final ImageView ivMark;

  @NonNull
  public final TextView tvHint;

  /**
   * index and selected are boxed, so either may be null until set; expressions that unbox them
   * must allow for that.
   */
  @Bindable
  protected Integer index;

  @Bindable
  protected YYExerciseBean model;

  @Bindable
  protected YYBaseGameDetailViewModel viewModel;

  @Bindable
  protected Boolean selected;

  protected YYExerciseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvLabel, ImageView ivStatus, ConstraintLayout layoutItem,
      TextView tvNumber, ImageView ivMark, TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvLabel = tvLabel;
    this.ivStatus = ivStatus;
    this.layoutItem = layoutItem;
    this.tvNumber = tvNumber;
    this.ivMark = ivMark;
    this.tvHint = tvHint;
  }
}
