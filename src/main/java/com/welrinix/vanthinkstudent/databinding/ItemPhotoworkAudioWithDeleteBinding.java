/*
 * Abstract binding for a photowork audio row made of an AudioPlayItemView, an icon and a spacer. A
 * subclass passes those views in and implements setListener. In the Impl, a click on icon hands
 * the current audio, which getAudio also returns, to the listener.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.media.audio.list.AudioPlayItemView;
import com.welrinix.student.data.model.homework.PhotoworkBean;

public abstract class ItemPhotoworkAudioWithDeleteBinding extends ViewDataBinding {
  @NonNull
  public final AudioPlayItemView audioPlayer;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final Space spacer;

  @Bindable
  protected kotlin.jvm.functions.Function1<PhotoworkBean.Audio, kotlin.Unit> mListener;

  @Bindable
  protected PhotoworkBean.Audio mAudio;

  protected ItemPhotoworkAudioWithDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AudioPlayItemView audioPlayer, ImageView icon, Space spacer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioPlayer = audioPlayer;
    this.icon = icon;
    this.spacer = spacer;
  }

  @Nullable
  public PhotoworkBean.Audio getAudio() {
    // Returns null until mAudio is assigned.
    return this.mAudio;
  }

  /**
   * Only the listener has an abstract setter here, so the audio can be set only through the
   * subclass.
   */
  public abstract void setListener(@Nullable kotlin.jvm.functions.Function1<PhotoworkBean.Audio, kotlin.Unit> listener);
}
