/*
 * Holds a RecyclerView named tagList and one bindable label value of type
 * Ai2ListBean.ElaborateCourse.Label, with a getter for it.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.student.data.model.ai.Ai2ListBean;

public abstract class LabelBinding extends ViewDataBinding {

  @Bindable
  protected Ai2ListBean.ElaborateCourse.Label mLabel;

  @NonNull
  public final RecyclerView tagList;

  protected LabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView tagList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagList = tagList;
  }


  /**
   * Returns mLabel as held. It is null until a label has been set.
   */
  @Nullable
  public Ai2ListBean.ElaborateCourse.Label getLabel() {
    return mLabel;
  }

}
