/*
 * Abstract binding for a layout with one title TextView and two variables holding the same
 * game-type bean, one plainly and one wrapped in MutableLiveData.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.welrinix.vanthinkstudent.bean.wordbook.WordbookTestPreviewBean;

public abstract class GameTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  /**
   * No setter or getter for either variable is declared in this class.
   */
  @Bindable
  protected MutableLiveData<WordbookTestPreviewBean.DataBean.GameTypeBean> gameTypeLiveData;

  @Bindable
  protected WordbookTestPreviewBean.DataBean.GameTypeBean gameType;

  protected GameTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }
}
