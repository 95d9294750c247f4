/*
 * Abstract binding for a LinearLayout row with two TextViews and one String variable, plainText.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleTextBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rowPanel;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView photoInfo;

  /**
   * Plain String with no accessor here; null until assigned.
   */
  @Bindable
  protected String plainText;

  /**
   * firstText and photoInfo share a type, so callers must keep the parameter order.
   */
  protected SimpleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rowPanel, TextView firstText, TextView photoInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowPanel = rowPanel;
    this.firstText = firstText;
    this.photoInfo = photoInfo;
  }
}
