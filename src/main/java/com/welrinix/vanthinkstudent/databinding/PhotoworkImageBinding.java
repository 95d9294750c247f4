/*
 * Holds the photo and delete ImageViews of one image item, plus the bindable image and a callback
 * that takes an image. A getter exposes the image, and subclasses implement setListener.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.student.data.model.homework.PhotoworkBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class PhotoworkImageBinding extends ViewDataBinding {

  @NonNull
  public final ImageView photoImage;

  @NonNull
  public final ImageView deleteImage;

  @Bindable
  protected PhotoworkBean.Image mImage;

  @Bindable
  protected Function1<PhotoworkBean.Image, Unit> mListener;

  /**
   * photoImage and deleteImage are both ImageView, so swapping the arguments compiles but wires
   * the delete view in as the photo.
   */
  protected PhotoworkImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView photoImage, ImageView deleteImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoImage = photoImage;
    this.deleteImage = deleteImage;
  }

  /**
   * Returns mImage as held. It is null until an image has been set.
   */
  @Nullable
  public PhotoworkBean.Image getImage() {
    return mImage;
  }


  public abstract void setListener(@Nullable Function1<PhotoworkBean.Image, Unit> Listener);
}
