package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.welrinix.lib.game.bean.yy.game.detail.YYOralModel;
import com.welrinix.lib.game.ui.game.yy.play.oral.OralSpeedConfig;
import com.welrinix.lib.game.widget.yy.AudioView;
import com.welrinix.lib.game.widget.yy.YYPendantStarView;

/**
 * Holds the oral layout's views and three variables: model, viewModel and isLoading.
 */
public abstract class YYOralBinding extends ViewDataBinding {
  @NonNull
  public final AudioView leftAudio;

  @NonNull
  public final AudioView rightAudio;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ImageView recordIcon;

  @NonNull
  public final ImageView resultIcon;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final YYPendantStarView starView;

  @NonNull
  public final TextView hintText;

  /**
   * A plain View, so only View methods are available on it.
   */
  @NonNull
  public final View divider;

  @Bindable
  protected YYOralModel model;

  /**
   * Typed as OralSpeedConfig despite the name viewModel.
   */
  @Bindable
  protected OralSpeedConfig viewModel;

  /**
   * LiveData is observed only after setLifecycleOwner has been called on the binding; without an
   * owner, later values do not reach the views.
   */
  @Bindable
  protected MutableLiveData<Boolean> isLoading;

  protected YYOralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AudioView leftAudio, AudioView rightAudio, ConstraintLayout rootLayout, TextView titleText,
      Guideline guideline, ImageButton backButton, ImageView playIcon, ImageView recordIcon,
      ImageView resultIcon, ImageView avatarImage, TextView scoreText,
      ConstraintLayout contentLayout, YYPendantStarView starView, TextView hintText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftAudio = leftAudio;
    this.rightAudio = rightAudio;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.guideline = guideline;
    this.backButton = backButton;
    this.playIcon = playIcon;
    this.recordIcon = recordIcon;
    this.resultIcon = resultIcon;
    this.avatarImage = avatarImage;
    this.scoreText = scoreText;
    this.contentLayout = contentLayout;
    this.starView = starView;
    this.hintText = hintText;
    this.divider = divider;
  }

  public abstract void setModel(@Nullable YYOralModel model);

  public abstract void setViewModel(@Nullable OralSpeedConfig viewModel);

  /**
   * Null is allowed and is then read as no loading state.
   */
  public abstract void setIsLoading(@Nullable MutableLiveData<Boolean> isLoading);
}
