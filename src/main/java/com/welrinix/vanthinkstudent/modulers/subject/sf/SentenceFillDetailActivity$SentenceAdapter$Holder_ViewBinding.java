/*
 * Fills a report row Holder's hint, answer and mark views from the inflated row view and nulls
 * them on unbind. Each lookup throws, naming the field, if its id is absent or has another type.
 */
package com.welrinix.vanthinkstudent.modulers.subject.sf;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.student.R;

public class SentenceFillDetailActivity$SentenceAdapter$Holder_ViewBinding implements Unbinder {
  private SentenceFillDetailActivity.SentenceAdapter.Holder target;

  @UiThread
  public SentenceFillDetailActivity$SentenceAdapter$Holder_ViewBinding(
      SentenceFillDetailActivity.SentenceAdapter.Holder target, View source) {
    this.target = target;

    target.hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'hint'", TextView.class);
    target.correct = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'correct'", TextView.class);
    target.ivMine = Utils.findRequiredViewAsType(source, R.id.iv_mine, "field 'ivMine'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SentenceFillDetailActivity.SentenceAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind fails the null check above.
    this.target = null;

    target.hint = null;
    target.correct = null;
    target.ivMine = null;
  }
}
