/*
 * Connects a HeadHolder to the four views of the quiz header row by looking each one up by
 * resource id in the row view. unbind() later clears those fields again.
 */
package com.welrinix.vanthinkstudent.v2.ui.paper.play.wq;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.student.R;

public class WQExercise$WQExerciseAdapter$HeadHolder_ViewBinding implements Unbinder {
  private WQExercise.WQExerciseAdapter.HeadHolder target;

  @UiThread
  public WQExercise$WQExerciseAdapter$HeadHolder_ViewBinding(
      WQExercise.WQExerciseAdapter.HeadHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view is not of the
    // given class. The quoted field name appears in that error.
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.ivSpeak = Utils.findRequiredViewAsType(source, R.id.iv_speak, "field 'ivSpeak'", ImageView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'layout'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    WQExercise.WQExerciseAdapter.HeadHolder target = this.target;
    // A second unbind() fails at once, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops this holder's references to the row's views.
    target.rlHead = null;
    target.tvHead = null;
    target.ivSpeak = null;
    target.layout = null;
  }
}
