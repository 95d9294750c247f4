/*
 * Binds the three views of one sentence row holder by id when constructed, and clears them again
 * in unbind. The constructor runs against the inflated row view. Each lookup throws if the id is
 * missing or the view has the wrong type, and the error text names the field. unbind works once
 * only.
 */
package com.welrinix.vanthinkstudent.v2.ui.paper.result;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.student.R;

public class SentencePaperDetailFragment$SentenceAdapter$Holder_ViewBinding implements Unbinder {
  private SentencePaperDetailFragment.SentenceAdapter.Holder target;

  @UiThread
  public SentencePaperDetailFragment$SentenceAdapter$Holder_ViewBinding(SentencePaperDetailFragment.SentenceAdapter.Holder target,
      View source) {
    this.target = target;

    target.hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'hint'", TextView.class);
    target.correct = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'correct'", TextView.class);
    target.ivMine = Utils.findRequiredViewAsType(source, R.id.iv_mine, "field 'ivMine'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SentencePaperDetailFragment.SentenceAdapter.Holder target = this.target;
    // target is nulled before the fields are cleared, so a second unbind call fails here instead
    // of clearing fields on an already released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hint = null;
    target.correct = null;
    target.ivMine = null;
  }
}
