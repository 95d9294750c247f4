package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.student.data.model.ai.Ai2MyCourseBean;
import com.welrinix.student.widget.CornerTextView;
import com.welrinix.student.widget.ProgressTextView;

/**
 * Item binding for one Ai2MyCourseBean. The view fields are fixed at construction, and myCourse is
 * the only value that changes between binds.
 */
public abstract class MyCourseItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout contentPanel;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ProgressTextView progressText;

  @NonNull
  public final ConstraintLayout footerPanel;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final RecyclerView courseList;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final CornerTextView cornerTag;

  @Bindable
  protected Ai2MyCourseBean myCourse;

  /**
   * Arguments map one to one onto the fields in the same order. Several are TextView or
   * ConstraintLayout, so swapping two of those still compiles.
   */
  protected MyCourseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ConstraintLayout contentPanel, ImageView iconView, TextView subtitleText,
      ProgressTextView progressText, ConstraintLayout footerPanel, TextView priceText,
      TextView dateText, RecyclerView courseList, TextView moreText, CornerTextView cornerTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.contentPanel = contentPanel;
    this.iconView = iconView;
    this.subtitleText = subtitleText;
    this.progressText = progressText;
    this.footerPanel = footerPanel;
    this.priceText = priceText;
    this.dateText = dateText;
    this.courseList = courseList;
    this.moreText = moreText;
    this.cornerTag = cornerTag;
  }

  /**
   * Returns null until a course has been bound, because nothing in this class assigns myCourse.
   */
  @Nullable
  public Ai2MyCourseBean getMyCourse() {
    return myCourse;
  }
}
