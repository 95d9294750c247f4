/*
 * Assigns the four child views of a sentence row to a FrDetailFragment$SentenceAdapter$Holder and
 * nulls them on unbind. As a standalone Unbinder it has no base binding to chain to, so the
 * constructor and unbind touch only these four fields.
 */
package com.welrinix.vanthinkstudent.ui.exercise.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.student.R;

public class FrDetailFragment$SentenceAdapter$Holder_ViewBinding implements Unbinder {
  private FrDetailFragment$SentenceAdapter$Holder target;

  @UiThread
  public FrDetailFragment$SentenceAdapter$Holder_ViewBinding(
      FrDetailFragment$SentenceAdapter$Holder target, View source) {
    this.target = target;

    target.right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'right'", TextView.class);
    target.explain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'explain'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    // The audio field is looked up under iv_speak; renaming the field or the id means changing
    // both this lookup and the description string shown in its error message.
    target.audio = Utils.findRequiredViewAsType(source, R.id.iv_speak, "field 'audio'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FrDetailFragment$SentenceAdapter$Holder target = this.target;
    // target is cleared before the fields are, so a second unbind throws here instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.right = null;
    target.explain = null;
    target.ivRight = null;
    target.audio = null;
  }
}
