/*
 * Abstract binding that keeps final references to an audio player, a title, an OptionsView and a
 * scrolling container, along with a bindable FsDetailViewModel. The concrete subclass supplies the
 * views once, at construction.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.game.ui.game.detail.fs.FsDetailViewModel;
import com.welrinix.lib.game.widget.OptionsView;
import com.welrinix.lib.media.audio.AudioPlayView;

public abstract class FsDetailBinding extends ViewDataBinding {
  @NonNull
  public final AudioPlayView audioView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final OptionsView optionsView;

  @NonNull
  public final NestedScrollView scrollView;

  @Bindable
  protected FsDetailViewModel viewModel;

  protected FsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AudioPlayView audioView, TextView titleText, OptionsView optionsView,
      NestedScrollView scrollView) {
    // The subclass must pass views in this exact parameter order. The superclass stores the root
    // and the observed-field count first.
    super(_bindingComponent, _root, _localFieldCount);
    this.audioView = audioView;
    this.titleText = titleText;
    this.optionsView = optionsView;
    this.scrollView = scrollView;
  }

  /**
   * The concrete subclass implements the storing. Null is allowed by the annotation.
   */
  public abstract void setViewModel(@Nullable FsDetailViewModel viewModel);
}
