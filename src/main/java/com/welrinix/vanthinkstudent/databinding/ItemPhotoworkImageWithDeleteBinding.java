package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.student.data.model.homework.PhotoworkBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Binding for one photo tile: the photo, remove and rotate buttons, and a gap. All four views are
 * fixed at construction.
 */
public abstract class ItemPhotoworkImageWithDeleteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final ImageView ivRotate;

  @NonNull
  public final Space spaceGap;

  @Bindable
  protected PhotoworkBean.Image image;

  @Bindable
  protected Integer index;

  /**
   * Both listeners take the PhotoworkBean.Image rather than an index. index is held separately and
   * may be null.
   */
  @Bindable
  protected Function1<PhotoworkBean.Image, Unit> removeListener;

  @Bindable
  protected Function1<PhotoworkBean.Image, Unit> previewListener;

  protected ItemPhotoworkImageWithDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPhoto, ImageView ivRemove, ImageView ivRotate, Space spaceGap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
    this.ivRemove = ivRemove;
    this.ivRotate = ivRotate;
    this.spaceGap = spaceGap;
  }

  @Nullable
  public Integer getIndex() {
    return index;
  }

  public abstract void setRemoveListener(
      @Nullable Function1<PhotoworkBean.Image, Unit> removeListener);

  public abstract void setPreviewListener(
      @Nullable Function1<PhotoworkBean.Image, Unit> previewListener);
}
