/*
 * Fills the four views of a grammar detail row holder, the question, the correct answer, the
 * student's answer and its mark icon, by looking them up in the row view, and nulls them on
 * unbind; a second unbind throws IllegalStateException.
 */
package com.welrinix.vanthinkstudent.modulers.subject.activity.detail;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.student.R;

public class GrammarDetailActivity$GrammarAdapter$Holder_ViewBinding implements Unbinder {
  private GrammarDetailActivity.GrammarAdapter.Holder target;

  @UiThread
  public GrammarDetailActivity$GrammarAdapter$Holder_ViewBinding(
      GrammarDetailActivity.GrammarAdapter.Holder target, View source) {
    // Only a two-argument constructor exists, because a holder is bound against its own item view
    // rather than a window.
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view has another type.
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'", TextView.class);
    target.tvAnswer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'tvAnswer'", TextView.class);
    target.tvMine = Utils.findRequiredViewAsType(source, R.id.tv_mine, "field 'tvMine'", TextView.class);
    target.ivMine = Utils.findRequiredViewAsType(source, R.id.iv_mine, "field 'ivMine'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GrammarDetailActivity.GrammarAdapter.Holder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvQuestion = null;
    target.tvAnswer = null;
    target.tvMine = null;
    target.ivMine = null;
  }
}
