/*
 * Wires a PaperAnswerCardFragment's view after the base fragment binding runs. It stores the
 * required list view in mRv and routes debounced clicks on the submit view to the fragment's
 * onClick. unbind clears mRv, detaches the submit listener and then calls the base unbind, so
 * calling it twice throws.
 */
package com.welrinix.vanthinkstudent.ui.exercise.paper;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseAppFragment_ViewBinding;

public class PaperAnswerCardFragment_ViewBinding extends BaseAppFragment_ViewBinding {
  private PaperAnswerCardFragment fragment;

  private View submitView;

  @UiThread
  public PaperAnswerCardFragment_ViewBinding(final PaperAnswerCardFragment target, View source) {
    super(target, source);

    this.fragment = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.rvee, "field 'mRv'", RecyclerView.class);
    View view;
    // The submit view has no field on the fragment, so submitView is kept only to remove its
    // listener in unbind.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PaperAnswerCardFragment target = this.fragment;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    target.mRv = null;

    submitView.setOnClickListener(null);
    submitView = null;

    super.unbind();
  }
}
