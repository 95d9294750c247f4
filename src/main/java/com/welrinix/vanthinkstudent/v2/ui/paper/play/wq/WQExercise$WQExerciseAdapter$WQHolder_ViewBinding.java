/*
 * Connects a WQHolder to the single text view of a quiz choice row, and clears it on unbind.
 */
package com.welrinix.vanthinkstudent.v2.ui.paper.play.wq;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.student.R;

public class WQExercise$WQExerciseAdapter$WQHolder_ViewBinding implements Unbinder {
  private WQExercise.WQExerciseAdapter.WQHolder target;

  @UiThread
  public WQExercise$WQExerciseAdapter$WQHolder_ViewBinding(WQExercise.WQExerciseAdapter.WQHolder target,
      View source) {
    this.target = target;

    // Throws if the row layout has no tv_middle or if that view is not a TextView.
    target.tvMiddle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tvMiddle'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    WQExercise.WQExerciseAdapter.WQHolder target = this.target;
    // target is null after the first unbind, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMiddle = null;
  }
}
