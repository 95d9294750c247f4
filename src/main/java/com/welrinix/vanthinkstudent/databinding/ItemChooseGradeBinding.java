package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.student.ui.profile.grade.ChooseGradeViewModel;
import com.welrinix.vanthinkstudent.bean.wordbook.LabelBean;

/**
 * Label icon with two bindable values. mLabel is read through getLabel, while only mGrade has a
 * setter declared here.
 */
public abstract class ItemChooseGradeBinding extends ViewDataBinding {
  @Bindable
  protected ChooseGradeViewModel mGrade;

  @NonNull
  public final ImageView icon;

  @Bindable
  protected LabelBean mLabel;

  protected ItemChooseGradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }

  @Nullable
  public LabelBean getItem() {
    // Returns null until mLabel is assigned.
    return this.mLabel;
  }

  public abstract void setGrade(@Nullable ChooseGradeViewModel grade);
}
