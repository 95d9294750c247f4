/*
 * Stores the two views handed to the constructor and exposes the bound TextBookBean for reading
 * only. No setter is declared here, so filling the bean and pushing it onto checked and titleText
 * is left to subclasses. The field carries @Bindable, so it has a BR id for change notification.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.vanthinkstudent.bean.wordbook.TextBookBean;

/**
 * Holds the row for one textbook, with an checked and a title, driven by the textBook variable.
 */
public abstract class TextBookItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checked;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected TextBookBean textBook;

  protected TextBookItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checked, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checked = checked;
    this.titleText = titleText;
  }

  @Nullable
  public TextBookBean getTextBook() {
    // Returns null until a subclass has set the textbook, so callers must handle a missing value.
    return textBook;
  }
}
