/*
 * Connects the fragment's RecyclerView field to the view with id recyclerview in its layout, and
 * clears the field on unbind.
 */
package com.welrinix.vanthinkstudent.v2.ui.paper.play.wq;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.student.R;

public class WQExercise_ViewBinding implements Unbinder {
  private WQExercise target;

  @UiThread
  public WQExercise_ViewBinding(WQExercise target, View source) {
    this.target = target;

    // Throws if the layout has no recyclerview id or if that view is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    WQExercise target = this.target;
    // A repeated unbind throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
