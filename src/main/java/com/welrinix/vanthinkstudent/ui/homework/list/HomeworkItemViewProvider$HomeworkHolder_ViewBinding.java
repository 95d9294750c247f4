/*
 * Fills the three view fields of a homework row holder from its inflated layout and nulls them
 * again on unbind. The constructor looks up each view by id and expected type, and unbind may run
 * only once for each binding.
 */
package com.welrinix.vanthinkstudent.ui.homework.list;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.welrinix.student.R;
import com.welrinix.lib.core.widget.RoundProgressBar;

public class HomeworkItemViewProvider$HomeworkHolder_ViewBinding implements Unbinder {
  private HomeworkItemViewProvider.HomeworkHolder target;

  @UiThread
  public HomeworkItemViewProvider$HomeworkHolder_ViewBinding(HomeworkItemViewProvider.HomeworkHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from the row layout or the view has
    // another type, so the layout and these field types must stay in step.
    target.roundProgressBar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.roundProgressBar, "field 'roundProgressBar'", RoundProgressBar.class);
    target.tvHomeworkName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_homework_name, "field 'tvHomeworkName'", TextView.class);
    target.tvHomeworkDesc = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_homework_desc, "field 'tvHomeworkDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeworkItemViewProvider.HomeworkHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.roundProgressBar = null;
    target.tvHomeworkName = null;
    target.tvHomeworkDesc = null;
  }
}
