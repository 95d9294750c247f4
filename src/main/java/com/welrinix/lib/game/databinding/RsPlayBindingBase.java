/*
 * Declares the typed view fields and bindable state for a play layout built around a
 * DragRecyclerView, a VoiceButton and play, previous and next image buttons. A subclass fills the
 * fields through this constructor and implements setViewModel.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.game.bean.game.RsModel;
import com.welrinix.lib.game.ui.game.play.rs.RsViewModel;
import com.welrinix.lib.game.widget.VoiceButton;
import com.welrinix.vanthinkstudent.widget.DragRecyclerView;

/**
 * Holds the nine views of the play layout, all non-null, and the bindable viewModel and model;
 * binding them to the views is left to the subclass.
 */
public abstract class RsPlayBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageButton playButton;

  @NonNull
  public final ImageButton prevButton;

  @NonNull
  public final ImageButton nextButton;

  @NonNull
  public final FrameLayout questionFrame;

  @NonNull
  public final FrameLayout answerFrame;

  @NonNull
  public final RelativeLayout rotateLayout;

  /**
   * DragRecyclerView comes from the com.welrinix.vanthinkstudent.widget package, so this binding
   * depends on that package.
   */
  @NonNull
  public final DragRecyclerView recyclerView;

  @NonNull
  public final VoiceButton voice;

  @NonNull
  public final ImageView ivRotate;

  @Bindable
  protected RsViewModel viewModel;

  /**
   * Unlike viewModel it has no abstract setter here; being protected, it is written only by
   * subclasses or code in this package.
   */
  @Bindable
  protected RsModel model;

  protected RsPlayBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton playButton, ImageButton prevButton, ImageButton nextButton,
      FrameLayout questionFrame, FrameLayout answerFrame, RelativeLayout rotateLayout,
      DragRecyclerView recyclerView, VoiceButton voice, ImageView ivRotate) {
    // The arguments must come in this order: the three ImageButtons and the two FrameLayouts would
    // still compile if swapped, but would wire the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.playButton = playButton;
    this.prevButton = prevButton;
    this.nextButton = nextButton;
    this.questionFrame = questionFrame;
    this.answerFrame = answerFrame;
    this.rotateLayout = rotateLayout;
    this.recyclerView = recyclerView;
    this.voice = voice;
    this.ivRotate = ivRotate;
  }

  /**
   * Nullable; whether the value is stored in viewModel and observed is up to the implementing
   * class.
   */
  public abstract void setViewModel(@Nullable RsViewModel viewModel);
}
