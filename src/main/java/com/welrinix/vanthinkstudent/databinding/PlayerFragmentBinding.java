/*
 * Holds the views of a player screen: close, play, share, next and previous buttons, a cover
 * image, a title, control, progress and bottom panels, a divider, and an included LoadingBinding.
 * No bindable variables are declared. The constructor stores each view and registers the include
 * as a child binding.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PlayerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final ConstraintLayout controlPanel;

  @NonNull
  public final ConstraintLayout progressPanel;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final ConstraintLayout bottomBar;

  /**
   * Binding of an included layout rather than a view; its own views are reached through it.
   */
  @NonNull
  public final LoadingBinding playerControls;

  @NonNull
  public final ImageView nextButton;

  @NonNull
  public final ImageView previousButton;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  protected PlayerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, ImageView playButton, ConstraintLayout controlPanel,
      ConstraintLayout progressPanel, ImageView coverImage, ImageView shareButton,
      ConstraintLayout bottomBar, LoadingBinding playerControls, ImageView nextButton,
      ImageView previousButton, View divider, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.playButton = playButton;
    this.controlPanel = controlPanel;
    this.progressPanel = progressPanel;
    this.coverImage = coverImage;
    this.shareButton = shareButton;
    this.bottomBar = bottomBar;
    this.playerControls = playerControls;
    // Runs after playerControls is assigned and makes this binding its container, so the include's
    // pending bindings execute together with this one.
    setContainedBinding(this.playerControls);
    this.nextButton = nextButton;
    this.previousButton = previousButton;
    this.divider = divider;
    this.titleText = titleText;
  }
}
