/*
 * Declares the two typed view references of the single-photo screen, a back button and a
 * PhotoView. The constructor stores both after passing the root and observable-field count to
 * ViewDataBinding.
 */
package com.welrinix.lib.media.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.media.picture.PhotoView;

public abstract class PhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final PhotoView photoView;

  protected PhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, PhotoView photoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.photoView = photoView;
  }
}
