/*
 * Binds the progress ring, name and description views of a homework row into a HomeworkHolder and
 * clears them on unbind. unbind may run only once, after construction.
 */
package com.welrinix.vanthinkstudent.modulers.homework.provider;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.lib.core.widget.RoundProgressBar;

public class HomeworkListItemViewProvider$HomeworkHolder_ViewBinding implements Unbinder {
  private HomeworkListItemViewProvider.HomeworkHolder target;

  @UiThread
  public HomeworkListItemViewProvider$HomeworkHolder_ViewBinding(
      HomeworkListItemViewProvider.HomeworkHolder target, View source) {
    this.target = target;

    // The lookup fails when the id is absent or the view isn't a RoundProgressBar, naming the
    // field in the error.
    target.roundProgressBar = Utils.findRequiredViewAsType(source, R.id.roundProgressBar, "field 'roundProgressBar'", RoundProgressBar.class);
    target.tvHomeworkName = Utils.findRequiredViewAsType(source, R.id.tv_homework_name, "field 'tvHomeworkName'", TextView.class);
    target.tvHomeworkDesc = Utils.findRequiredViewAsType(source, R.id.tv_homework_desc, "field 'tvHomeworkDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeworkListItemViewProvider.HomeworkHolder target = this.target;
    // A second unbind throws because target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.roundProgressBar = null;
    target.tvHomeworkName = null;
    target.tvHomeworkDesc = null;
  }
}
