/*
 * Base binding with no views or variables; the constructor only hands its arguments to
 * ViewDataBinding.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleBaseBinding extends ViewDataBinding {
  protected SimpleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
