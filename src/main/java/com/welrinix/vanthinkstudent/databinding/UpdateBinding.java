package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welrinix.student.widget.ProgressTextView;

/**
 * Holds the views of one layout as final fields, so callers reach them without lookups. Every
 * field is marked non-null, so the layout must supply each of these views.
 */
public abstract class UpdateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView content;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ConstraintLayout hintContainer;

  @NonNull
  public final ImageView hintImg;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ProgressTextView update;

  @NonNull
  public final ConstraintLayout updateContainer;

  /**
   * Each argument is stored in the field of the same name. hintImg, rightIcon, backIcon and
   * closeIcon are all ImageView, so swapping arguments still compiles but silently binds the wrong
   * views.
   */
  protected UpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, ConstraintLayout topBar, TextView content, ScrollView scrollView,
      TextView contentText, ConstraintLayout hintContainer, ImageView hintImg, ImageView rightIcon,
      ProgressBar progressBar, TextView subtitleText, ImageView closeIcon,
      ProgressTextView update, ConstraintLayout updateContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.topBar = topBar;
    this.content = content;
    this.scrollView = scrollView;
    this.contentText = contentText;
    this.hintContainer = hintContainer;
    this.hintImg = hintImg;
    this.rightIcon = rightIcon;
    this.progressBar = progressBar;
    this.subtitleText = subtitleText;
    this.closeIcon = closeIcon;
    this.update = update;
    this.updateContainer = updateContainer;
  }
}
