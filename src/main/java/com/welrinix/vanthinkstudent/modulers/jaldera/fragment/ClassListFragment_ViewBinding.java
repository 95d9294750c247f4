/*
 * Extends the RefreshFragment binding: the superclass binds its shared views first, then this
 * class fills ClassListFragment's arrow image and hint text. unbind nulls those two fields before
 * handing over to super.unbind, and a second call throws IllegalStateException.
 */
package com.welrinix.vanthinkstudent.modulers.jaldera.fragment;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.library.fragment.RefreshFragment_ViewBinding;

public class ClassListFragment_ViewBinding extends RefreshFragment_ViewBinding {
  private ClassListFragment target;

  @UiThread
  public ClassListFragment_ViewBinding(ClassListFragment target, View source) {
    super(target, source);

    this.target = target;

    // Both views are required lookups, so a layout missing either id fails at bind time, not later
    // in updateHint.
    target.mIvArrowDown = Utils.findRequiredViewAsType(source, R.id.iv_arrow_down, "field 'mIvArrowDown'", ImageView.class);
    target.mTvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'mTvHint'", TextView.class);
  }

  @Override
  public void unbind() {
    ClassListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvArrowDown = null;
    target.mTvHint = null;

    // Runs last so the superclass clears its own views after this class's fields are gone.
    super.unbind();
  }
}
