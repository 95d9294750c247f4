/*
 * Injects the rv RecyclerView into a FcDetailFragment after the base fragment binding has run. On
 * unbind it clears that field first and then lets the base class release its own bindings.
 */
package com.welrinix.vanthinkstudent.ui.exercise.detail;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseAppFragment_ViewBinding;

public class FcDetailFragment_ViewBinding extends BaseAppFragment_ViewBinding {
  private FcDetailFragment target;

  @UiThread
  public FcDetailFragment_ViewBinding(FcDetailFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FcDetailFragment target = this.target;
    // target is cleared right after this check, so calling unbind a second time throws
    // IllegalStateException here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;

    super.unbind();
  }
}
