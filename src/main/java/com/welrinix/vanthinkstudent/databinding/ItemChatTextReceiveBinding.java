/*
 * Abstract binding for a received chat text row with an avatar, a name label, a right guideline
 * and a text bubble, plus a bindable ChatMessageBean. A concrete binding maps these views, and the
 * constructor stores each one in a final public field.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.student.data.model.common.chat.ChatMessageBean;
import com.welrinix.student.widget.CornerTextView;

public abstract class ItemChatTextReceiveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView nameText;

  /**
   * Guideline is a ConstraintLayout helper that draws nothing, but it is exposed like the other
   * views.
   */
  @NonNull
  public final Guideline rightLine;

  @NonNull
  public final CornerTextView bubbleText;

  @Bindable
  protected ChatMessageBean message;

  protected ItemChatTextReceiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, TextView nameText, Guideline rightLine, CornerTextView bubbleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.nameText = nameText;
    this.rightLine = rightLine;
    this.bubbleText = bubbleText;
  }
}
