/*
 * Binds the index, name, accuracy, time and avatar views of a ranking row into a StudentHolder and
 * clears them on unbind. unbind may be called only once per binding.
 */
package com.welrinix.vanthinkstudent.modulers.homework.provider;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.student.R;

public class RankingStudnetItemViewProvider$StudentHolder_ViewBinding implements Unbinder {
  private RankingStudnetItemViewProvider.StudentHolder target;

  @UiThread
  public RankingStudnetItemViewProvider$StudentHolder_ViewBinding(
      RankingStudnetItemViewProvider.StudentHolder target, View source) {
    this.target = target;

    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
    target.tvStudentName = Utils.findRequiredViewAsType(source, R.id.tv_student_name, "field 'tvStudentName'", TextView.class);
    // The layout id is tv_accuracy while the field keeps its own spelling tvAccurency; the quoted
    // name must match the field for the error text.
    target.tvAccurency = Utils.findRequiredViewAsType(source, R.id.tv_accuracy, "field 'tvAccurency'", TextView.class);
    target.tvSpendTime = Utils.findRequiredViewAsType(source, R.id.tv_spend_time, "field 'tvSpendTime'", TextView.class);
    target.ivStudentIcon = Utils.findRequiredViewAsType(source, R.id.iv_student_icon, "field 'ivStudentIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankingStudnetItemViewProvider.StudentHolder target = this.target;
    // Nulling target first makes any later unbind throw instead of touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIndex = null;
    target.tvStudentName = null;
    target.tvAccurency = null;
    target.tvSpendTime = null;
    target.ivStudentIcon = null;
  }
}
