/*
 * Binds one received chat message that shows a video. It holds the avatar, thumbnail, close icon,
 * message text and a right-side guideline, plus two bindable variables: the ChatMessageBean and a
 * callback that takes it. A subclass passes the views in its constructor and implements
 * setChatMessageListener, and getChatMessage returns the message last stored, or null before any
 * is set.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.student.data.model.common.chat.ChatMessageBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class ItemChatVideoReceiveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView messageText;

  /**
   * A Guideline positions other views through constraints and draws nothing itself.
   */
  @NonNull
  public final Guideline rightLine;

  @Bindable
  protected ChatMessageBean mChatMessage;

  @Bindable
  protected Function1<ChatMessageBean, Unit> mChatMessageListener;

  protected ItemChatVideoReceiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, ImageView thumbnail, ImageView closeIcon, TextView messageText,
      Guideline rightLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.thumbnail = thumbnail;
    this.closeIcon = closeIcon;
    this.messageText = messageText;
    this.rightLine = rightLine;
  }

  @Nullable
  public ChatMessageBean getChatMessage() {
    return mChatMessage;
  }

  public abstract void setChatMessageListener(
      @Nullable Function1<ChatMessageBean, Unit> chatMessageListener);
}
