/*
 * Abstract binding with two image views and a bindable MediaModel field. Subclasses must implement
 * setMediaItem and setPosition, through which callers pass the media item and a nullable position.
 * No position field is declared here, so storing it is left to the subclass.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.media.service.media.MediaModel;

public abstract class MediaControlBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftImage;

  @Bindable
  protected MediaModel mMediaItem;

  @NonNull
  public final ImageView rightImage;

  protected MediaControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftImage, ImageView rightImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftImage = leftImage;
    this.rightImage = rightImage;
  }

  public abstract void setMediaItem(@Nullable MediaModel mediaItem);

  public abstract void setPosition(@Nullable Integer position);
}
