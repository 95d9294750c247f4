package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A single TextView backed by four bindable variables: a count, a plain text, a LiveData text and
 * a callback.
 */
public abstract class ItemWordbookTestSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @Bindable
  protected Integer count;

  @Bindable
  protected String text;

  @Bindable
  protected MutableLiveData<String> liveText;

  @Bindable
  protected Function1<Integer, Unit> callback;

  protected ItemWordbookTestSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  /**
   * The layout observes LiveData only while a lifecycle owner is set on the binding.
   */
  public abstract void setLiveText(@Nullable MutableLiveData<String> liveText);

  /**
   * The callback takes an Integer. Null is accepted.
   */
  public abstract void setCallback(@Nullable Function1<Integer, Unit> callback);
}
