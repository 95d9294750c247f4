/*
 * Abstract binding for a course item: header views, a ProgressTextView with its hint and text, a
 * nested RecyclerView and a CornerTextView, plus one Ai2MyCourseBean variable. The constructor
 * stores the views, and getMyCourse reads the variable back.
 */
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

public abstract class MyCourseItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView dec;

  @NonNull
  public final ConstraintLayout headContainer;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView num;

  @NonNull
  public final ProgressTextView progress;

  @NonNull
  public final ConstraintLayout progressContainer;

  @NonNull
  public final TextView progressHint;

  @NonNull
  public final TextView progressText;

  /**
   * rv needs its own adapter and layout manager to show rows.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView title;

  @NonNull
  public final CornerTextView type;

  /**
   * No setter is declared here, so by Java default this stays null until a subclass assigns it.
   */
  @Bindable
  protected Ai2MyCourseBean myCourse;

  protected MyCourseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dec, ConstraintLayout headContainer, ImageView iconView, TextView num,
      ProgressTextView progress, ConstraintLayout progressContainer, TextView progressHint,
      TextView progressText, RecyclerView rv, TextView title, CornerTextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dec = dec;
    this.headContainer = headContainer;
    this.iconView = iconView;
    this.num = num;
    this.progress = progress;
    this.progressContainer = progressContainer;
    this.progressHint = progressHint;
    this.progressText = progressText;
    this.rv = rv;
    this.title = title;
    this.type = type;
  }

  @Nullable
  public Ai2MyCourseBean getMyCourse() {
    return myCourse;
  }
}
