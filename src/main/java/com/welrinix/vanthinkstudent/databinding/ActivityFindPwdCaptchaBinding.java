/*
 * Abstract binding base that keeps final, non-null references to eight views of one layout and to
 * an included title-bar binding. The protected constructor supplies all of them once, and a
 * concrete subclass does the view lookup and passes the results in.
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
import com.welrinix.vanthinkstudent.widget.GetCodeView;

public abstract class ActivityFindPwdCaptchaBinding extends ViewDataBinding {
  @NonNull
  public final CornerTextView cornerTextView;

  @NonNull
  public final GetCodeView getCodeView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final IncludeTitleBarBinding actionBar;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final EditText userPhone;

  @NonNull
  public final TextView voiceVerify;

  protected ActivityFindPwdCaptchaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CornerTextView cornerTextView, GetCodeView getCodeView, ImageView imageView,
      TextView titleView, TextView subtitleView, IncludeTitleBarBinding actionBar,
      LinearLayout containerLayout, EditText userPhone, TextView voiceVerify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cornerTextView = cornerTextView;
    this.getCodeView = getCodeView;
    this.imageView = imageView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.actionBar = actionBar;
    // Links actionBar to this binding as its container, so a rebind that the title bar requests is
    // routed through this binding. It has to follow the assignment above, because the field is the
    // argument.
    setContainedBinding(this.actionBar);
    this.containerLayout = containerLayout;
    this.userPhone = userPhone;
    this.voiceVerify = voiceVerify;
  }
}
