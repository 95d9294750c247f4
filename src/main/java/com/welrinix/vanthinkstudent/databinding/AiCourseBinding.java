/*
 * Holds direct references to a course card's title, subtitle, cover, price logo and count views,
 * plus a bindable Ai2ListBean.Course. A concrete subclass does the binding work.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.student.data.model.ai.Ai2ListBean;

public abstract class AiCourseBinding extends ViewDataBinding {
  @Bindable
  protected Ai2ListBean.Course mCourse;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView priceLogo;

  @NonNull
  public final TextView countText;

  /**
   * Views are assigned by position, and the three TextViews and the two ImageViews each share a
   * type. Reordering the parameters still compiles but swaps the views.
   */
  protected AiCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView coverImage, TextView subtitleText, ImageView priceLogo,
      TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.coverImage = coverImage;
    this.subtitleText = subtitleText;
    this.priceLogo = priceLogo;
    this.countText = countText;
  }
}
