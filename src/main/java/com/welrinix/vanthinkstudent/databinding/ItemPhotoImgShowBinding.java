/*
 * Holds a photo tile's root layout, thumbnail and remove icon, plus bindable image data and two
 * callbacks. Subclasses implement the setters for the retry and image callbacks. The image fields
 * have no accessors here.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.student.data.model.homework.PhotoworkBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ItemPhotoImgShowBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final ImageView removeIcon;

  @Bindable
  protected PhotoworkBean.Image image;

  /**
   * A Kotlin function with no arguments returning Unit; it is set through setRetryCallback.
   */
  @Bindable
  protected Function0<Unit> retryCallback;

  @Bindable
  protected PhotoworkBean.Image mImage;

  /**
   * Called with a PhotoworkBean.Image and set through setImageCallback.
   */
  @Bindable
  protected Function1<PhotoworkBean.Image, Unit> imageCallback;

  protected ItemPhotoImgShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, ImageView thumbnail, ImageView removeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.thumbnail = thumbnail;
    this.removeIcon = removeIcon;
  }

  public abstract void setRetryCallback(@Nullable Function0<Unit> retryCallback);

  public abstract void setImageCallback(
      @Nullable Function1<PhotoworkBean.Image, Unit> imageCallback);
}
