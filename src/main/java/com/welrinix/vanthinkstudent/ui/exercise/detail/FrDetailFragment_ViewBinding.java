/*
 * Injects the rv RecyclerView into a FrDetailFragment after the base fragment binding has run. On
 * unbind it clears that field and then calls the base class so it can release its own bindings.
 */
package com.welrinix.vanthinkstudent.ui.exercise.detail;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseAppFragment_ViewBinding;

public class FrDetailFragment_ViewBinding extends BaseAppFragment_ViewBinding {
  private FrDetailFragment target;

  @UiThread
  public FrDetailFragment_ViewBinding(FrDetailFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FrDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;

    // The base unbind runs last, after this class's field and target are already cleared.
    super.unbind();
  }
}
