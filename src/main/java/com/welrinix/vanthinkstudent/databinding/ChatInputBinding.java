package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welrinix.student.ui.chat.widget.ChatRecordView;
import com.welrinix.student.widget.CornerTextView;

/**
 * Chat input row with text entry, send button, voice and keyboard icons, and the record view.
 * There are no bindable variables, so callers drive the views directly.
 */
public abstract class ChatInputBinding extends ViewDataBinding {
  @NonNull
  public final EditText inputText;

  @NonNull
  public final ConstraintLayout inputContainer;

  @NonNull
  public final CornerTextView sendButton;

  @NonNull
  public final ImageView voiceIcon;

  @NonNull
  public final ImageView keyboardIcon;

  @NonNull
  public final ChatRecordView recordView;

  /**
   * voiceIcon and keyboardIcon are both ImageView, so only the argument order decides which field
   * gets which view.
   */
  protected ChatInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputText, ConstraintLayout inputContainer, CornerTextView sendButton,
      ImageView voiceIcon, ImageView keyboardIcon, ChatRecordView recordView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputText = inputText;
    this.inputContainer = inputContainer;
    this.sendButton = sendButton;
    this.voiceIcon = voiceIcon;
    this.keyboardIcon = keyboardIcon;
    this.recordView = recordView;
  }
}
