/*
 * Holds an icon, a TextView and a CornerTextView, plus a bindable PuzzleBean. No getter or setter
 * is declared for the bean here. Reading or changing it therefore goes through a subclass, while
 * the constructor only stores the three views.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.student.widget.CornerTextView;
import com.welrinix.vanthinkstudent.bean.reward.PuzzleBean;

public abstract class PuzzleRewardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView countText;

  @NonNull
  public final CornerTextView cornerLabel;

  @Bindable
  protected PuzzleBean puzzle;

  protected PuzzleRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView countText, CornerTextView cornerLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.countText = countText;
    this.cornerLabel = cornerLabel;
  }
}
