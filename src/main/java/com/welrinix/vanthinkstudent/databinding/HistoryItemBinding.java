/*
 * Abstract binding for a history row with one text view and a bindable History entry. The
 * constructor stores the view. getHistory returns whatever entry a subclass last assigned, and
 * null before any assignment.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.student.data.model.book.HomeLibraryBean;

public abstract class HistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView historyText;

  @Bindable
  protected HomeLibraryBean.History mHistory;

  protected HistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView historyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyText = historyText;
  }

  @Nullable
  public HomeLibraryBean.History getHistory() {
    return mHistory;
  }
}
