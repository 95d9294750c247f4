/*
 * Holds a back icon, a PlaceHolderStatusBar and a title TextView, with three bindable inputs: a
 * title string and two Boolean flags. Setters for the title and showBack are abstract and
 * implemented by a subclass.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.vanthinkstudent.widget.PlaceHolderStatusBar;

public abstract class TitleStatusBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final PlaceHolderStatusBar statusBar;

  @NonNull
  public final TextView title;

  @Bindable
  protected String mTitle;

  /**
   * These are boxed Booleans, so null is a third state besides true and false; unboxing a null
   * value throws NullPointerException.
   */
  @Bindable
  protected Boolean showBack;

  @Bindable
  protected Boolean flag;

  protected TitleStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, PlaceHolderStatusBar statusBar, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.statusBar = statusBar;
    this.title = title;
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setShowBack(@Nullable Boolean showBack);
}
