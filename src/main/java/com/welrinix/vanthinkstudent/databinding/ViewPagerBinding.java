/*
 * Abstract binding that holds a ConstraintLayout container and a ViewPager2, both final and
 * non-null. The protected constructor lets ViewDataBinding initialize through super before it
 * stores them.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ViewPagerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ViewPager2 vp;

  protected ViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.vp = vp;
  }
}
