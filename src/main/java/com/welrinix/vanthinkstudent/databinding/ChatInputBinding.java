/*
 * Abstract binding for a chat input bar with an edit field, its container, a send button, a status
 * icon, a more icon and a ChatRecordView. The constructor stores each view that a concrete binding
 * passes in into a final public field.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welrinix.student.ui.chat.widget.ChatRecordView;
import com.welrinix.student.widget.CornerTextView;

public abstract class ChatInputBinding extends ViewDataBinding {
  /**
   * Each view field is assigned exactly once, in the constructor, so a caller can keep the
   * reference for the binding's lifetime.
   */
  @NonNull
  public final EditText input;

  @NonNull
  public final ConstraintLayout inputContainer;

  @NonNull
  public final CornerTextView inputSend;

  @NonNull
  public final ImageView inputStatus;

  @NonNull
  public final ImageView more;

  @NonNull
  public final ChatRecordView record;

  /**
   * inputStatus and more are both ImageView, so only the argument order decides which field
   * gets which view.
   */
  protected ChatInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText input, ConstraintLayout inputContainer, CornerTextView inputSend,
      ImageView inputStatus, ImageView more, ChatRecordView record) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input = input;
    this.inputContainer = inputContainer;
    this.inputSend = inputSend;
    this.inputStatus = inputStatus;
    this.more = more;
    this.record = record;
  }
}
