/*
 * Stores the four views passed to the constructor, and keeps the message and listener as bindable
 * fields with BR ids. Only chatMessage can be read back here. The listener and a callback of the
 * same function type are set through abstract setters, so subclasses decide how they reach the
 * views.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Holds the row for one chat message: avatar, status icon, play icon and a rightLine. It is driven
 * by chatMessage and messageListener.
 */
public abstract class ItemChatVideoSendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final Guideline rightLine;

  /**
   * Read back through getChatMessage; it stays null until a subclass sets it.
   */
  @Bindable
  protected ChatMessageBean chatMessage;

  /**
   * A Kotlin one-argument function returning Unit, called with a ChatMessageBean.
   */
  @Bindable
  protected Function1<ChatMessageBean, Unit> messageListener;

  protected ItemChatVideoSendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, ImageView statusIcon, ImageView playIcon, Guideline rightLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.statusIcon = statusIcon;
    this.playIcon = playIcon;
    this.rightLine = rightLine;
  }

  @Nullable
  public ChatMessageBean getChatMessage() {
    return chatMessage;
  }

  public abstract void setMessageListener(
      @Nullable Function1<ChatMessageBean, Unit> messageListener);

  /**
   * Takes the same function type as setMessageListener; this class declares no field for it, so
   * where it is kept is up to the subclass.
   */
  public abstract void setMessageCallback(
      @Nullable Function1<ChatMessageBean, Unit> messageCallback);
}
