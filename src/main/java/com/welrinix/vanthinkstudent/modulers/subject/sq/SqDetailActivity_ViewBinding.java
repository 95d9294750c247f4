/*
 * Binds SqDetailActivity's RecyclerView field to the rv view in its layout and clears it on
 * unbind; a second unbind throws.
 */
package com.welrinix.vanthinkstudent.modulers.subject.sq;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.student.R;

public class SqDetailActivity_ViewBinding implements Unbinder {
  private SqDetailActivity target;

  @UiThread
  public SqDetailActivity_ViewBinding(SqDetailActivity target) {
    // For an activity, the decor view is the root that is searched, so the content layout must be
    // set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SqDetailActivity_ViewBinding(SqDetailActivity target, View source) {
    this.target = target;

    // This is a required lookup: a layout without rv fails here with an exception rather than
    // leaving mRv null.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SqDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
  }
}
