/*
 * Binds a grade label row: it keeps the check icon view and two bindable variables, the LabelBean
 * shown and a ModifyGradeViewModel used as the listener, which a subclass sets through the
 * abstract setGradeListener.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.student.ui.profile.grade.ModifyGradeViewModel;
import com.welrinix.vanthinkstudent.bean.wordbook.LabelBean;

public abstract class GradeLabelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkIcon;

  /**
   * Stored only through the subclass's implementation of setGradeListener.
   */
  @Bindable
  protected ModifyGradeViewModel mGradeListener;

  @Bindable
  protected LabelBean mLabel;

  protected GradeLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkIcon = checkIcon;
  }

  public abstract void setGradeListener(@Nullable ModifyGradeViewModel gradeListener);
}
