/*
 * Holds the row's bindable position and homework, plus the four text views for title, date, count
 * and status. The implementation shown stores both values through its setters, reads homework when
 * binding and reads both when a click fires. A subclass supplies the views found in its layout and
 * implements setPosition.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.student.widget.CornerTextView;
import com.welrinix.vanthinkstudent.bean.homework.HomeworkBean;

public abstract class ItemHomeworkBindingBase extends ViewDataBinding {
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected HomeworkBean mHomework;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final CornerTextView statusText;

  /**
   * The views are assigned once here and never replaced. _localFieldCount is how many observed
   * fields the subclass registers, and the implementation shown passes zero.
   */
  protected ItemHomeworkBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView dateText, TextView countText, CornerTextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.dateText = dateText;
    this.countText = countText;
    this.statusText = statusText;
  }

  /**
   * position is a boxed Integer, so callers may pass null.
   */
  public abstract void setPosition(@Nullable Integer position);
}
