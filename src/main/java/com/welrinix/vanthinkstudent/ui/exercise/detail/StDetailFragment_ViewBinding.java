/*
 * Fills StDetailFragment's RecyclerView field from the layout after the base binding has run.
 * unbind nulls the stored fragment first, so a second call throws. It then clears the field and
 * calls the base unbind.
 */
package com.welrinix.vanthinkstudent.ui.exercise.detail;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseAppFragment_ViewBinding;

public class StDetailFragment_ViewBinding extends BaseAppFragment_ViewBinding {
  private StDetailFragment fragment;

  @UiThread
  public StDetailFragment_ViewBinding(StDetailFragment fragment, View source) {
    super(fragment, source);
    this.fragment = fragment;
    // ButterKnife throws here if the layout lacks rv or that view is not a RecyclerView.
    fragment.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StDetailFragment fragment = this.fragment;
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;
    fragment.mRv = null;
    super.unbind();
  }
}
