/*
 * Declares two bindable text sources, a MutableLiveData<String> and a plain String, each with an
 * abstract setter that a subclass implements.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

public abstract class LiveDataTextBinding extends ViewDataBinding {
  /**
   * Data binding updates views from a LiveData value only while a lifecycle owner is set on the
   * binding.
   */
  @Bindable
  protected MutableLiveData<String> textLiveData;

  @Bindable
  protected String text;

  protected LiveDataTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDescription(@Nullable String description);

  public abstract void setTextLiveData(@Nullable MutableLiveData<String> textLiveData);
}
