package com.welrinix.vanthinkstudent.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

public abstract class LiveDataTextBinding extends ViewDataBinding {
  /**
   * The LiveData value only reaches views once a lifecycle owner is set on this binding.
   */
  @Bindable
  protected MutableLiveData<String> textLiveData;

  @Bindable
  protected String text;

  protected LiveDataTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
