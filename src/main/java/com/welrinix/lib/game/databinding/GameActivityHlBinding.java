/*
 * Exposes each widget of one screen layout as a public final reference, so callers reach views
 * without lookups. The protected constructor receives every view already located, stores it, and
 * links the nested title bar binding to this one.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.core.widget.StatusLayout;

/**
 * Holds the views of the listening play layout (game_activity_hl). It declares no bindable
 * variables.
 */
public abstract class GameActivityHlBinding extends ViewDataBinding {
  @NonNull
  public final ImageView container;

  @NonNull
  public final TextView progress;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView timer;

  @NonNull
  public final ImageView questionFrame;

  /**
   * Not a view but the binding of an included title bar layout; its icon, title view and title
   * variable are reached through this field.
   */
  @NonNull
  public final TitleBarBinding image;

  @NonNull
  public final Guideline bottomFrame;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final ImageView pager;

  /**
   * Holds an ImageView despite its name, so it is driven through ordinary ImageView calls rather
   * than a binding setter.
   */
  @NonNull
  public final ImageView viewModel;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final ConstraintLayout controlLayout;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrevious;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvCount;

  /**
   * Many arguments share a type (ImageView, TextView, ConstraintLayout, Guideline), so a swapped
   * pair still compiles but binds the wrong view; order must match the layout mapping.
   */
  protected GameActivityHlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView container, TextView progress, TextView title, TextView timer, ImageView questionFrame,
      TitleBarBinding image, Guideline bottomFrame, StatusLayout statusLayout, ImageView pager,
      ImageView viewModel, ConstraintLayout contentLayout, ImageView ivClose, SeekBar seekBar,
      ConstraintLayout controlLayout, Guideline guidelineEnd, ImageView ivNext, ImageView ivPrevious,
      TextView tvIndex, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.progress = progress;
    this.title = title;
    this.timer = timer;
    this.questionFrame = questionFrame;
    this.image = image;
    // Links the included binding so it follows this binding's lifecycle owner and pending rebinds;
    // it uses the field, so it must come after the assignment above.
    setContainedBinding(this.image);
    this.bottomFrame = bottomFrame;
    this.statusLayout = statusLayout;
    this.pager = pager;
    this.viewModel = viewModel;
    this.contentLayout = contentLayout;
    this.ivClose = ivClose;
    this.seekBar = seekBar;
    this.controlLayout = controlLayout;
    this.guidelineEnd = guidelineEnd;
    this.ivNext = ivNext;
    this.ivPrevious = ivPrevious;
    this.tvIndex = tvIndex;
    this.tvCount = tvCount;
  }
}
