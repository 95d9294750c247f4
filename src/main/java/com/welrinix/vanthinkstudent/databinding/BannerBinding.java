/*
 * Abstract binding for a banner screen layout that holds final references to its text, image,
 * scroll, RecyclerView, IndicatorView and BroadcastViewPaper views, plus an included title bar
 * binding. The constructor stores each reference in parameter order and registers the title bar as
 * a contained binding, so the child is bound together with this one.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.lib.core.widget.BroadcastViewPaper;
import com.welrinix.vanthinkstudent.widget.IndicatorView;

public abstract class BannerBinding extends ViewDataBinding {
  @NonNull
  public final TextView dec;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final IncludeTitleBarBinding titleBar;

  @NonNull
  public final IndicatorView indicator;

  @NonNull
  public final TextView name;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ImageView leftArrow;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final TextView tryItLearn;

  @NonNull
  public final BroadcastViewPaper vp;

  protected BannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dec, ConstraintLayout rootLayout, IncludeTitleBarBinding titleBar,
      IndicatorView indicator, TextView name, NestedScrollView scrollView,
      RecyclerView rv, ImageView leftArrow, ImageView rightArrow, TextView tryItLearn,
      BroadcastViewPaper vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dec = dec;
    this.rootLayout = rootLayout;
    this.titleBar = titleBar;
    // Registers titleBar as a child binding, so executing pending bindings on this binding also
    // runs the title bar's; without it the included layout would not rebind with its parent.
    setContainedBinding(this.titleBar);
    this.indicator = indicator;
    this.name = name;
    this.scrollView = scrollView;
    this.rv = rv;
    this.leftArrow = leftArrow;
    this.rightArrow = rightArrow;
    this.tryItLearn = tryItLearn;
    this.vp = vp;
  }
}
