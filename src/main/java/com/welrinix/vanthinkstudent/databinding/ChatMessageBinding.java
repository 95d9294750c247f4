/*
 * Abstract binding for one chat message row. The constructor stores the view references, and the
 * message and click callback live in bindable fields that a concrete subclass writes. getMessage
 * hands the current message back to callers.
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

/**
 * Chat message row with avatar, status image, content text and a rightLine. The message and its
 * click listener are bindable.
 */
public abstract class ChatMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final Guideline rightLine;

  @Bindable
  protected ChatMessageBean mMessage;

  /**
   * Kotlin function type, so a Kotlin lambda can be passed directly; it receives the message and
   * returns Unit.
   */
  @Bindable
  protected Function1<ChatMessageBean, Unit> mMessageClickListener;

  protected ChatMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, ImageView statusImage, TextView contentText, Guideline rightLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.statusImage = statusImage;
    this.contentText = contentText;
    this.rightLine = rightLine;
  }

  /**
   * Abstract and accepts null; the subclass decides how the listener is stored and rebound.
   */
  public abstract void setOnMessageClick(@Nullable Function1<ChatMessageBean, Unit> listener);

  @Nullable
  public ChatMessageBean getMessage() {
    return mMessage;
  }
}
