/*
 * Fills the three text fields of a homework row holder from its row view, and nulls them on
 * unbind.
 */
package com.welrinix.vanthinkstudent.ui.oral.list;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.student.R;

public class OralHomeWorkItemProvider$HomeworkHolder_ViewBinding implements Unbinder {
  private OralHomeWorkItemProvider.HomeworkHolder target;

  @UiThread
  public OralHomeWorkItemProvider$HomeworkHolder_ViewBinding(OralHomeWorkItemProvider.HomeworkHolder target, View source) {
    this.target = target;

    // Each view is required, so a row layout without one of these ids or with a different view
    // type throws here.
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", TextView.class);
    target.tvHomeworkName = Utils.findRequiredViewAsType(source, R.id.tv_homework_name, "field 'tvHomeworkName'", TextView.class);
    target.tvHomeworkDesc = Utils.findRequiredViewAsType(source, R.id.tv_homework_desc, "field 'tvHomeworkDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OralHomeWorkItemProvider.HomeworkHolder target = this.target;
    // Unbinding twice throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progress = null;
    target.tvHomeworkName = null;
    target.tvHomeworkDesc = null;
  }
}
