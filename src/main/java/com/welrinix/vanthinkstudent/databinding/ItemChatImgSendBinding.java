/*
 * Abstract binding for a sent image chat message: avatar and status images, a right Guideline and
 * a ChatStatusView, together with a bindable ChatMessageBean and two callbacks that each receive a
 * message. The constructor only stores the views. Subclasses implement setOnSelect and
 * setOnResend. getChatMessage returns the current message field, which is null until assigned.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.student.data.model.common.chat.ChatMessageBean;
import com.welrinix.student.ui.chat.widget.ChatStatusView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class ItemChatImgSendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final Guideline rightLine;

  @NonNull
  public final ChatStatusView statusView;

  @Bindable
  protected ChatMessageBean mChatMessage;

  /**
   * Both callbacks take a ChatMessageBean, so the select and resend handlers have the same shape;
   * either one may be set to null.
   */
  @Bindable
  protected Function1<ChatMessageBean, Unit> mOnSelect;

  @Bindable
  protected Function1<ChatMessageBean, Unit> mOnResend;

  protected ItemChatImgSendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarView, ImageView statusIcon, Guideline rightLine, ChatStatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.statusIcon = statusIcon;
    this.rightLine = rightLine;
    this.statusView = statusView;
  }

  public abstract void setOnSelect(
      @Nullable Function1<ChatMessageBean, Unit> OnSelect);

  public abstract void setOnResend(
      @Nullable Function1<ChatMessageBean, Unit> OnResend);

  @Nullable
  public ChatMessageBean getChatMessage() {
    return mChatMessage;
  }
}
