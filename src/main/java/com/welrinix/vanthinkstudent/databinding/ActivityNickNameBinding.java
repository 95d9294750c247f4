/*
 * Holds typed references to the six views of the nickname screen, so callers reach them without
 * lookups: a confirm button, a head image, help and hint texts, an input container and the
 * nickname field. Each field is final, non-null and set once in the protected constructor from
 * views supplied by a subclass.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welrinix.student.widget.CornerTextView;

public abstract class ActivityNickNameBinding extends ViewDataBinding {
  @NonNull
  public final CornerTextView confirmButton;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final LinearLayout inputContainer;

  @NonNull
  public final EditText nickName;

  /**
   * Arguments bind by position. helpText and hintText are both TextView, so swapping them still
   * compiles but puts each view in the other field.
   */
  protected ActivityNickNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CornerTextView confirmButton, ImageView headImage, TextView helpText, TextView hintText,
      LinearLayout inputContainer, EditText nickName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.headImage = headImage;
    this.helpText = helpText;
    this.hintText = hintText;
    this.inputContainer = inputContainer;
    this.nickName = nickName;
  }
}
