package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.student.data.model.ai.Ai2MyCourseBean;
import com.welrinix.student.widget.ProgressTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * List row for one course entry. position, item and itemClickListener are bindable variables that
 * the row's layout reads.
 */
public abstract class ItemAi2MyListSubBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ProgressTextView progress;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView statusText;

  /**
   * Boxed Integer, not int, so it can be null before the first bind.
   */
  @Bindable
  protected Integer position;

  @Bindable
  protected Ai2MyCourseBean.Item item;

  @Bindable
  protected Function1<Ai2MyCourseBean.Item, Unit> itemClickListener;

  protected ItemAi2MyListSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ProgressTextView progress, TextView timeText, TextView scoreText,
      TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.progress = progress;
    this.timeText = timeText;
    this.scoreText = scoreText;
    this.statusText = statusText;
  }

  /**
   * Returns null until an item has been bound, so callers must check.
   */
  @Nullable
  public Ai2MyCourseBean.Item getItem() {
    return item;
  }

  /**
   * The listener takes an Ai2MyCourseBean.Item. Null is accepted.
   */
  public abstract void setItemClickListener(
      @Nullable Function1<Ai2MyCourseBean.Item, Unit> itemClickListener);

  public abstract void setPosition(@Nullable Integer position);
}
