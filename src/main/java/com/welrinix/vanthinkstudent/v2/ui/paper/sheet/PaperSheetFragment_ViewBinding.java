/*
 * Connects PaperSheetFragment's layout and list fields and its submit click to views in the
 * inflated layout, and reverses all of it in unbind. Each lookup requires its id to be present; a
 * missing view makes ButterKnife throw IllegalStateException that names the field or method.
 */
package com.welrinix.vanthinkstudent.v2.ui.paper.sheet;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseAppFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PaperSheetFragment_ViewBinding extends BaseAppFragment_ViewBinding {
  private PaperSheetFragment target;

  /**
   * Kept so that unbind can detach the click listener from the submit view.
   */
  private View viewSubmit;

  @UiThread
  public PaperSheetFragment_ViewBinding(final PaperSheetFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.status_content_view, "field 'mLayout'", LinearLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    viewSubmit = view;
    // The debouncing listener drops repeat taps until its reset runs on the main thread, so a
    // quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PaperSheetFragment target = this.target;
    // Unbinding works only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayout = null;
    target.mRv = null;

    viewSubmit.setOnClickListener(null);
    viewSubmit = null;

    // The base binding clears its own fields after this class has cleared its own.
    super.unbind();
  }
}
