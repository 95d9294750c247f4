/*
 * Abstract binding with no view fields and a single ChatMessageBean variable, chatMessage, for
 * which this class declares neither setter nor getter.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.student.data.model.common.chat.ChatMessageBean;

public abstract class ItemChatLoadingBindingBase extends ViewDataBinding {
  @Bindable
  protected ChatMessageBean chatMessage;

  protected ItemChatLoadingBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
