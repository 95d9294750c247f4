package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.media.audio.AudioTimeBarWithControlView;

/**
 * Audio player row with elapsed and total time labels, a time bar with controls, and a title.
 */
public abstract class AudioPlayerBinding extends ViewDataBinding {
  @NonNull
  public final TextView elapsedText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final AudioTimeBarWithControlView timeBar;

  @NonNull
  public final TextView titleText;

  /**
   * elapsedText, totalText and titleText are all TextView, so only the argument order tells them
   * apart.
   */
  protected AudioPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView elapsedText, TextView totalText, AudioTimeBarWithControlView timeBar,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.elapsedText = elapsedText;
    this.totalText = totalText;
    this.timeBar = timeBar;
    this.titleText = titleText;
  }
}
