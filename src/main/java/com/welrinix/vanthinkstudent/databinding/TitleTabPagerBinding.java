/*
 * Abstract binding exposing a TabLayout, a ViewPager2 and the nested binding of an included title
 * bar.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TitleTabPagerBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout indicator;

  @NonNull
  public final TitleStatusBinding titleBar;

  @NonNull
  public final ViewPager2 vp;

  protected TitleTabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout indicator, TitleStatusBinding titleBar, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.titleBar = titleBar;
    // setContainedBinding makes titleBar a child of this binding, so the child's rebind requests
    // are routed through this parent.
    setContainedBinding(this.titleBar);
    this.vp = vp;
  }
}
