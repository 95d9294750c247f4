/*
 * Abstract binding for a label layout with no view fields and only two bindable variables: the
 * label data and a Kotlin callback that takes that same data type. Subclasses implement
 * setOnLabelClick, which accepts null; no setter for the label is declared here.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.student.data.model.ai.Ai2ListBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class AiLabelBinding extends ViewDataBinding {
  @Bindable
  protected Ai2ListBean.ElaborateCourse.Label.Data mLabel;

  @Bindable
  protected Function1<Ai2ListBean.ElaborateCourse.Label.Data, Unit> mOnLabelClick;

  protected AiLabelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOnLabelClick(
      @Nullable Function1<Ai2ListBean.ElaborateCourse.Label.Data, Unit> OnLabelClick);
}
