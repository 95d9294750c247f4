/*
 * Holds the views of a password change screen: a corner button, a title, an included toolbar, a
 * layout and three PasswordEditText inputs. All binding logic is left to a concrete subclass.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welrinix.student.widget.CornerTextView;
import com.welrinix.vanthinkstudent.widget.PasswordEditText;

public abstract class PasswordChangeBinding extends ViewDataBinding {
  @NonNull
  public final CornerTextView cornerButton;

  @NonNull
  public final TextView titleText;

  /**
   * A nested binding for the included title bar rather than a View; its own views are reached
   * through it.
   */
  @NonNull
  public final IncludeTitleBarBinding toolbar;

  @NonNull
  public final LinearLayout passwordLayout;

  @NonNull
  public final PasswordEditText password;

  @NonNull
  public final PasswordEditText passwordConfirm;

  @NonNull
  public final PasswordEditText passwordOld;

  /**
   * The three PasswordEditText parameters share a type and are assigned by position. Reordering
   * them compiles but mixes up the inputs.
   */
  protected PasswordChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CornerTextView cornerButton, TextView titleText, IncludeTitleBarBinding toolbar,
      LinearLayout passwordLayout, PasswordEditText password,
      PasswordEditText passwordConfirm, PasswordEditText passwordOld) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cornerButton = cornerButton;
    this.titleText = titleText;
    this.toolbar = toolbar;
    // Registers the toolbar binding as a child, so its pending bindings execute together with this
    // binding's.
    setContainedBinding(this.toolbar);
    this.passwordLayout = passwordLayout;
    this.password = password;
    this.passwordConfirm = passwordConfirm;
    this.passwordOld = passwordOld;
  }
}
