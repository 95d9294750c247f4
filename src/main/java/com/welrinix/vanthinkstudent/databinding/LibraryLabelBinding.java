/*
 * Holds a title TextView and an InterceptRecycleView, plus a bindable HomeLibraryBean.Label that
 * can be read through getLabel. The constructor only stores the two views, and no setter is
 * declared here, so the label is set by a subclass.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.student.data.model.book.HomeLibraryBean;
import com.welrinix.student.widget.InterceptRecycleView;

public abstract class LibraryLabelBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final InterceptRecycleView labelList;

  @Bindable
  protected HomeLibraryBean.Label label;

  protected LibraryLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, InterceptRecycleView labelList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.labelList = labelList;
  }

  /**
   * Returns null until a label has been set.
   */
  @Nullable
  public HomeLibraryBean.Label getLabel() {
    return label;
  }
}
