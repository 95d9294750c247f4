/*
 * Abstract binding for an audio player layout that holds final references to duration and position
 * labels, a time bar with controls, and a TextView named line. A concrete binding maps these views
 * and passes them to the constructor in a fixed order.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.media.audio.AudioTimeBarWithControlView;

public abstract class AudioPlayerBinding extends ViewDataBinding {
  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final AudioTimeBarWithControlView exoProgress;

  @NonNull
  public final TextView line;

  /**
   * exoDuration, exoPosition and line are all TextView, so only the argument order tells them
   * apart.
   */
  protected AudioPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView exoDuration, TextView exoPosition, AudioTimeBarWithControlView exoProgress,
      TextView line) {
    // The local field count sizes the observer slots that ViewDataBinding keeps, and it is
    // forwarded unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.exoDuration = exoDuration;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.line = line;
  }
}
