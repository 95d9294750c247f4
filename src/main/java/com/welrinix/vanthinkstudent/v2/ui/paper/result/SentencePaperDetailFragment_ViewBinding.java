/*
 * Binds the fragment's RecyclerView by id on top of the base fragment bindings. On unbind it
 * clears that field before letting the base class release its own bindings. A second unbind throws
 * because the target was nulled by the first.
 */
package com.welrinix.vanthinkstudent.v2.ui.paper.result;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseAppFragment_ViewBinding;

public class SentencePaperDetailFragment_ViewBinding extends BaseAppFragment_ViewBinding {
  private SentencePaperDetailFragment target;

  @UiThread
  public SentencePaperDetailFragment_ViewBinding(SentencePaperDetailFragment target, View source) {
    super(target, source);
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SentencePaperDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;

    // The superclass is unbound last, after this class's own field is cleared.
    super.unbind();
  }
}
