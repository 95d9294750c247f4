/*
 * Holds a root ConstraintLayout and two record hint TextViews. It has no bindable variables and no
 * binding logic of its own.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView recordHintStatus;

  @NonNull
  public final TextView recordHintText;

  /**
   * The two TextViews share a type, so swapping them here still compiles.
   */
  protected ThreeTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView recordHintStatus, TextView recordHintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.recordHintStatus = recordHintStatus;
    this.recordHintText = recordHintText;
  }
}
