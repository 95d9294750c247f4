/*
 * Declares the view references of a paged photo preview: a back button, count text, the top area
 * holding them, and a PhotoViewPager. All are final and set once by the protected constructor.
 */
package com.welrinix.lib.media.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.media.picture.PhotoViewPager;

public abstract class PreviewPagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView numText;

  @NonNull
  public final ConstraintLayout topArea;

  @NonNull
  public final PhotoViewPager viewPager;

  /**
   * Parameter order here fixes the order a subclass must pass its views in.
   */
  protected PreviewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, TextView numText, ConstraintLayout topArea, PhotoViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.numText = numText;
    this.topArea = topArea;
    this.viewPager = viewPager;
  }
}
