/*
 * Abstract binding pairing one title TextView with a bindable StudySettingBean field; no setter is
 * declared here, so assigning mSetting is left to subclasses or code in this package.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.vanthinkstudent.bean.account.StudySettingBean;

public abstract class StudySettingBinding extends ViewDataBinding {
  @Bindable
  protected StudySettingBean mSetting;

  @NonNull
  public final TextView titleText;

  protected StudySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }
}
