/*
 * Connects a question header row's holder to its layout by finding its single text view by id.
 * Unbind clears that field and the stored target, so each instance supports one bind and at most
 * one unbind.
 */
package com.welrinix.vanthinkstudent.ui.exercise.detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.welrinix.student.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TyxtDetailFragment$QuestionViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private TyxtDetailFragment.QuestionViewBinder.ViewHolder target;

  @UiThread
  public TyxtDetailFragment$QuestionViewBinder$ViewHolder_ViewBinding(
      TyxtDetailFragment.QuestionViewBinder.ViewHolder target, View source) {
    this.target = target;

    // The lookup throws if the inflated row has no view with this id of the expected type.
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TyxtDetailFragment.QuestionViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
  }
}
