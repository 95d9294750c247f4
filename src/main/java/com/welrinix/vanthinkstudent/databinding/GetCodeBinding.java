/*
 * Holds typed references to the views of a screen with a phone number EditText, a GetCodeView,
 * several hint and title views and an included title bar binding. A subclass passes all twelve
 * references through the constructor, which stores them unchanged. It also links the title bar's
 * binding to this one, so the title bar's bindings are scheduled with this outer binding. No
 * variables or binding logic are declared here; only the view references are shared.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welrinix.student.widget.CornerTextView;
import com.welrinix.vanthinkstudent.widget.GetCodeView;

public abstract class GetCodeBinding extends ViewDataBinding {
  @NonNull
  public final CornerTextView cornerText;

  @NonNull
  public final GetCodeView getCodeView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView hint;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView hintImg;

  /**
   * A binding object rather than a view, because the title bar comes from an included layout with
   * bindings of its own.
   */
  @NonNull
  public final IncludeTitleBarBinding includedBar;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final EditText userPhone;

  @NonNull
  public final TextView voiceVerify;

  /**
   * The parameter order must match the subclass's call, since several parameters share the type
   * TextView or ImageView and a swap would still compile.
   */
  protected GetCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CornerTextView cornerText, GetCodeView getCodeView, ImageView iconImage, TextView titleText,
      TextView hint, ConstraintLayout rootLayout, ImageView hintImg,
      IncludeTitleBarBinding includedBar, LinearLayout contentLayout, TextView hintText,
      EditText userPhone, TextView voiceVerify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cornerText = cornerText;
    this.getCodeView = getCodeView;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.hint = hint;
    this.rootLayout = rootLayout;
    this.hintImg = hintImg;
    this.includedBar = includedBar;
    // Makes this binding the container of the included title bar binding, so that binding's
    // pending work runs when this one executes.
    setContainedBinding(this.includedBar);;
    this.contentLayout = contentLayout;
    this.hintText = hintText;
    this.userPhone = userPhone;
    this.voiceVerify = voiceVerify;
  }
}
