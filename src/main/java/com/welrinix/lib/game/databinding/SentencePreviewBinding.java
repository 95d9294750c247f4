/*
 * Holds the audio image, text, translation and index views of a preview layout together with three
 * bindable values, viewModel, exercise and position. It declares no setters, so assigning and
 * applying those values is left to subclasses.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.game.bean.ExerciseBean;
import com.welrinix.lib.game.ui.game.preview.sentence.SentencePreviewViewModel;

public abstract class SentencePreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTranslation;

  @NonNull
  public final TextView tvIndex;

  @Bindable
  protected SentencePreviewViewModel viewModel;

  @Bindable
  protected ExerciseBean exercise;

  /**
   * Boxed Integer, so it is null until assigned.
   */
  @Bindable
  protected Integer position;

  protected SentencePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAudio, TextView tvText, TextView tvTranslation, TextView tvIndex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAudio = ivAudio;
    this.tvText = tvText;
    this.tvTranslation = tvTranslation;
    this.tvIndex = tvIndex;
  }
}
