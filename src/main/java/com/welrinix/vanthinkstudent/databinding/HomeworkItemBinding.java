/*
 * Abstract binding for one homework row with three labels and a start button, plus two bindable
 * inputs: the row position and a HomeClassBean.Homework item. A concrete binding passes the views
 * to the constructor and implements setPosition.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.student.data.model.jaldera.HomeClassBean;
import com.welrinix.student.widget.CornerTextView;

/**
 * Homework row. start is a CornerTextView, while the other three labels are plain TextViews.
 */
public abstract class HomeworkItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final CornerTextView start;

  /**
   * position is a boxed Integer, so it can be null, and setPosition below accepts null as well.
   */
  @Bindable
  protected Integer position;

  @Bindable
  protected HomeClassBean.Homework homework;

  protected HomeworkItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView dateText, TextView countText, CornerTextView start) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.dateText = dateText;
    this.countText = countText;
    this.start = start;
  }

  public abstract void setPosition(@Nullable Integer position);
}
