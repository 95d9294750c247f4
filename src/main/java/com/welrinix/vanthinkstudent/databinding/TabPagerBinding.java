/*
 * Holds a TabLayout, an included header binding and a ViewPager2 for a concrete subclass, with no
 * bindable variables.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleStatusBinding header;

  @NonNull
  public final ViewPager2 vp;

  protected TabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, TitleStatusBinding header, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.header = header;
    // Makes the header binding a child, so its pending bindings run together with this one's.
    setContainedBinding(this.header);
    this.vp = vp;
  }
}
