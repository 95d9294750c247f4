package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.vanthinkstudent.widget.BroadcastViewPaper;
import com.welrinix.vanthinkstudent.widget.IndicatorView;

/**
 * Holds the views of the banner screen: a pager, an indicator, arrows, a list inside a scroll
 * view, and an included title bar.
 */
public abstract class BannerBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TitleBarBinding3 titleBar;

  @NonNull
  public final IndicatorView indicator;

  @NonNull
  public final TextView countText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView leftArrow;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final BroadcastViewPaper viewPager;

  protected BannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ConstraintLayout rootLayout, TitleBarBinding3 titleBar,
      IndicatorView indicator, TextView countText, NestedScrollView scrollView,
      RecyclerView recyclerView, ImageView leftArrow, ImageView rightArrow, TextView footerText,
      BroadcastViewPaper viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.rootLayout = rootLayout;
    this.titleBar = titleBar;
    // Registers the title bar as a child binding, so its pending bindings execute together with
    // this binding's own pass.
    setContainedBinding(this.titleBar);
    this.indicator = indicator;
    this.countText = countText;
    this.scrollView = scrollView;
    this.recyclerView = recyclerView;
    this.leftArrow = leftArrow;
    this.rightArrow = rightArrow;
    this.footerText = footerText;
    this.viewPager = viewPager;
  }
}
