/*
 * Declares the two bindable values a chat message row gives its layout: the message bean and a
 * callback that takes a message. No views are kept as fields, and no setters are declared here.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.student.data.model.common.chat.ChatMessageBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class ChatMessageItemBinding extends ViewDataBinding {

    @Bindable
    protected ChatMessageBean mChatMessage;

    @Bindable
    protected Function1<ChatMessageBean, Unit> mListener;

    protected ChatMessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
