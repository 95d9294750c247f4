package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.welrinix.student.widget.AudioPlayView;
import com.welrinix.vanthinkstudent.bean.wordbook.MyWordBean;
import com.welrinix.lib.core.widget.RoundProgress;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Holds the row for one word, with audio playback and a round progress. index is a boxed Integer
 * and may be null. indexLiveData is only observed once a LifecycleOwner is set on the binding.
 */
public abstract class ItemWordbookMyWordBinding extends ViewDataBinding {
  @NonNull
  public final AudioPlayView audioPlayView;

  @NonNull
  public final RoundProgress progress;

  @NonNull
  public final TextView wordText;

  @Bindable
  protected MyWordBean word;

  @Bindable
  protected Integer index;

  @Bindable
  protected MutableLiveData<Integer> indexLiveData;

  @Bindable
  protected Function1<MyWordBean, Unit> playListener;

  @Bindable
  protected Function1<MyWordBean, Unit> collectListener;

  protected ItemWordbookMyWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AudioPlayView audioPlayView, RoundProgress progress, TextView wordText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioPlayView = audioPlayView;
    this.progress = progress;
    this.wordText = wordText;
  }

  @Nullable
  public MyWordBean getWord() {
    return word;
  }

  /**
   * Returns null until an index is set. Unboxing it without a check throws.
   */
  @Nullable
  public Integer getIndex() {
    return index;
  }

  public abstract void setIndexLiveData(@Nullable MutableLiveData<Integer> indexLiveData);

  public abstract void setPlayListener(@Nullable Function1<MyWordBean, Unit> playListener);

  /**
   * Both listeners receive the word of this row, not its index.
   */
  public abstract void setCollectListener(@Nullable Function1<MyWordBean, Unit> collectListener);
}
