/*
 * Declares the view references and observable inputs of the video-record screen. The eighteen view
 * fields are set once by the protected constructor. The four @Bindable fields hold observables
 * that layout expressions read, supplied through the abstract setters a subclass implements. The
 * intended order is to construct the binding, call the setters with the caller's observables, and
 * let later changes in them update the views.
 */
package com.welrinix.lib.media.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.media.video.SectorProgressBar;
import com.welrinix.lib.media.video.camera.AutoFitTextureView;
import com.welrinix.lib.media.video.camera.RecordView;

public abstract class VideoRecordBinding extends ViewDataBinding {
  @NonNull
  public final View recordDivider;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView flashButton;

  @NonNull
  public final ImageView switchCameraButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView galleryButton;

  @NonNull
  public final ImageView shutterButton;

  @NonNull
  public final ImageView timerButton;

  @NonNull
  public final ConstraintLayout controlsLayout;

  @NonNull
  public final ImageView settingsButton;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final SectorProgressBar sectorProgress;

  @NonNull
  public final ImageView zoomButton;

  @NonNull
  public final AutoFitTextureView cameraPreview;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final RecordView recordView;

  @NonNull
  public final RelativeLayout countdownLayout;

  /**
   * Protected and not final: the fields start null and change only when the matching setter is
   * called.
   */
  @Bindable
  protected ObservableBoolean selectMode;

  @Bindable
  protected ObservableInt progress;

  /**
   * Holds strings, so the layout reads the selected items by value rather than as view objects.
   */
  @Bindable
  protected ObservableList<String> selectedItems;

  @Bindable
  protected ObservableBoolean recording;

  /**
   * The subclass passes its observable-field count and views in exactly this parameter order.
   */
  protected VideoRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View recordDivider, ConstraintLayout rootLayout, Guideline guideline, ImageView flashButton,
      ImageView switchCameraButton, ImageView closeButton, ImageView galleryButton,
      ImageView shutterButton, ImageView timerButton, ConstraintLayout controlsLayout,
      ImageView settingsButton, ConstraintLayout bottomLayout, SectorProgressBar sectorProgress,
      ImageView zoomButton, AutoFitTextureView cameraPreview, TextView timeText,
      RecordView recordView, RelativeLayout countdownLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordDivider = recordDivider;
    this.rootLayout = rootLayout;
    this.guideline = guideline;
    this.flashButton = flashButton;
    this.switchCameraButton = switchCameraButton;
    this.closeButton = closeButton;
    this.galleryButton = galleryButton;
    this.shutterButton = shutterButton;
    this.timerButton = timerButton;
    this.controlsLayout = controlsLayout;
    this.settingsButton = settingsButton;
    this.bottomLayout = bottomLayout;
    this.sectorProgress = sectorProgress;
    this.zoomButton = zoomButton;
    this.cameraPreview = cameraPreview;
    this.timeText = timeText;
    this.recordView = recordView;
    this.countdownLayout = countdownLayout;
  }

  /**
   * Each setter accepts null, so expressions that read these inputs must allow for a missing
   * observable.
   */
  public abstract void setSelectMode(@Nullable ObservableBoolean selectMode);

  public abstract void setProgress(@Nullable ObservableInt progress);

  public abstract void setSelectedItems(@Nullable ObservableList<String> selectedItems);

  /**
   * An implementation is expected to store the new value and schedule a rebind so views reflect
   * it.
   */
  public abstract void setRecording(@Nullable ObservableBoolean recording);
}
