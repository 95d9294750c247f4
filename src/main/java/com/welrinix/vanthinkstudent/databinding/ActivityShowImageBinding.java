package com.welrinix.vanthinkstudent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Exposes the single ViewPager2 of the layout. No bindable variables are declared, so pages are
 * supplied from code.
 */
public abstract class ActivityShowImageBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 vp;

  protected ActivityShowImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vp = vp;
  }
}
