/*
 * Gives an inflated player layout typed, final fields for its Toolbar, ExoPlayer PlayerView,
 * StatusLayout, image views and the ConstraintLayouts around them, all set in the constructor and
 * nowhere else.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.welrinix.lib.core.widget.StatusLayout;

/**
 * Holds the fifteen views of the player screen, none null. It has no bindable variables, so callers
 * set every view directly through these fields.
 */
public abstract class PlayerBindingBase extends ViewDataBinding {
  /**
   * Being final, each field is fixed at construction; a re-inflated layout needs a new binding
   * instance.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final ConstraintLayout layoutBottom;

  /**
   * The ExoPlayer view; attaching and releasing a player are left to callers.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ImageView exitFullScreen;

  @NonNull
  public final ImageView enterFullScreen;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final ConstraintLayout topBar;

  /**
   * Five arguments are ConstraintLayouts and five are ImageViews, so a caller must keep this order;
   * a swap still compiles but wires the wrong view.
   */
  protected PlayerBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, ConstraintLayout layoutTop, FrameLayout playerContainer,
      ConstraintLayout layoutBottom, PlayerView playerView, ImageView imageFirst,
      ImageView imageSecond, View divider, ConstraintLayout layoutContent,
      StatusLayout statusLayout, ConstraintLayout layoutRoot, ImageView exitFullScreen,
      ImageView enterFullScreen, ImageView playButton, ConstraintLayout topBar) {
    // _localFieldCount goes straight to ViewDataBinding, which uses it to size its table of
    // observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.layoutTop = layoutTop;
    this.playerContainer = playerContainer;
    this.layoutBottom = layoutBottom;
    this.playerView = playerView;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.divider = divider;
    this.layoutContent = layoutContent;
    this.statusLayout = statusLayout;
    this.layoutRoot = layoutRoot;
    this.exitFullScreen = exitFullScreen;
    this.enterFullScreen = enterFullScreen;
    this.playButton = playButton;
    this.topBar = topBar;
  }
}
