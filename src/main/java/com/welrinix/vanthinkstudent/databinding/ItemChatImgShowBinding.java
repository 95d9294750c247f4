/*
 * Exposes the root layout, avatar image and status icon of a chat item that shows an image, along
 * with three bindable inputs: the message, a retry callback and a message callback. Abstract
 * setters for the two callbacks are implemented by a subclass. Both callbacks are Kotlin function
 * types, so Java lambdas passed to them must return Unit.INSTANCE.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.student.data.model.common.chat.ChatMessageBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ItemChatImgShowBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView statusIcon;

  @Bindable
  protected ChatMessageBean message;

  /**
   * Takes no arguments, so whatever message a retry acts on has to be captured by the lambda
   * itself.
   */
  @Bindable
  protected Function0<Unit> retryAction;

  /**
   * Unlike retryAction, this is called with a ChatMessageBean argument.
   */
  @Bindable
  protected Function1<ChatMessageBean, Unit> messageAction;

  protected ItemChatImgShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView avatarImage, ImageView statusIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.avatarImage = avatarImage;
    this.statusIcon = statusIcon;
  }

  public abstract void setRetryAction(@Nullable Function0<Unit> retryAction);

  public abstract void setMessageAction(@Nullable Function1<ChatMessageBean, Unit> messageAction);
}
