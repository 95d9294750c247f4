/*
 * Declares the bindable inputs of a label item: the label data and a click listener that takes
 * that same data type.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.student.data.model.ai.Ai2ListBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class ElaborateLabelBinding extends ViewDataBinding {
  @Bindable
  protected Ai2ListBean.ElaborateCourse.Label.Data labelData;

  /**
   * This is a Kotlin Function1, so a Java lambda for it must return Unit.INSTANCE; only the
   * listener has an abstract setter here.
   */
  @Bindable
  protected Function1<Ai2ListBean.ElaborateCourse.Label.Data, Unit> labelClickListener;

  protected ElaborateLabelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setLabelClickListener(
      @Nullable Function1<Ai2ListBean.ElaborateCourse.Label.Data, Unit> labelClickListener);
}
