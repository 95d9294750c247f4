/*
 * Fills the three views of a sentence detail row holder by looking them up in the row view: the
 * hint text, the correct sentence and the mark icon. unbind nulls them, and a second call throws
 * IllegalStateException.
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

public class SentenceDetailActivity$SentenceAdapter$Holder_ViewBinding implements Unbinder {
  private SentenceDetailActivity.SentenceAdapter.Holder target;

  @UiThread
  public SentenceDetailActivity$SentenceAdapter$Holder_ViewBinding(
      SentenceDetailActivity.SentenceAdapter.Holder target, View source) {
    this.target = target;

    // The field names differ from the ids: hint comes from tv_hint and correct from tv_answer.
    target.hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'hint'", TextView.class);
    target.correct = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'correct'", TextView.class);
    // Each lookup throws if the id is absent or the view has another type.
    target.ivMine = Utils.findRequiredViewAsType(source, R.id.iv_mine, "field 'ivMine'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SentenceDetailActivity.SentenceAdapter.Holder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.hint = null;
    target.correct = null;
    target.ivMine = null;
  }
}
