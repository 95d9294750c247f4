package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.student.data.model.ai.Ai2ChapterDetailBean;

/**
 * Holds the row for one test bank of a chapter segment: icon, title, action icon and two dividers.
 * It is driven by the bindable testBank variable.
 */
public abstract class ItemAi2ChapterSubBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView actionIcon;

  @Bindable
  protected Ai2ChapterDetailBean.Segment.TestBank testBank;

  protected ItemAi2ChapterSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, View topDivider, View bottomDivider, TextView titleText,
      ImageView actionIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.titleText = titleText;
    this.actionIcon = actionIcon;
  }

  /**
   * Returns null until a test bank is set, so callers check before reading it.
   */
  @Nullable
  public Ai2ChapterDetailBean.Segment.TestBank getTestBank() {
    return testBank;
  }
}
