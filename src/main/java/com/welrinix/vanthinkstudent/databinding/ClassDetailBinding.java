/*
 * Holds the views of a class entry row (root layout, cover and arrow images, name text) and three
 * bindable values: the class detail, its position and a callback that takes the detail. Subclasses
 * must implement setters for position and listener. No setter for the detail is declared here.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.vanthinkstudent.bean.jaldera.ClassDetailBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class ClassDetailBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final TextView nameText;

  @Bindable
  protected ClassDetailBean mClassDetail;

  /**
   * Boxed Integer, so the position may be null, as setPosition's annotation allows.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected Function1<ClassDetailBean, Unit> mListener;

  /**
   * coverImage and arrowImage are both ImageView, so their argument order decides which view each
   * field receives.
   */
  protected ClassDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView coverImage, ImageView arrowImage, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.coverImage = coverImage;
    this.arrowImage = arrowImage;
    this.nameText = nameText;
  }

  public abstract void setPosition(@Nullable Integer Position);
  public abstract void setListener(@Nullable Function1<ClassDetailBean, Unit> Listener);
}
