/*
 * Finds the student row's index, name, accuracy, time and avatar views by id and stores them in
 * the holder, then clears all five on unbind; any id missing from the layout makes construction
 * fail.
 */
package com.welrinix.vanthinkstudent.ui.homework.rank;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.student.R;

public class RankingStudnetItemViewProvider$StudentHolder_ViewBinding implements Unbinder {
  private RankingStudnetItemViewProvider.StudentHolder holder;

  @UiThread
  public RankingStudnetItemViewProvider$StudentHolder_ViewBinding(RankingStudnetItemViewProvider.StudentHolder holder,
      View source) {
    this.holder = holder;

    holder.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
    holder.tvStudentName = Utils.findRequiredViewAsType(source, R.id.tv_student_name, "field 'tvStudentName'", TextView.class);
    // The field spelled tvAccurency is bound to tv_accuracy.
    holder.tvAccurency = Utils.findRequiredViewAsType(source, R.id.tv_accuracy, "field 'tvAccurency'", TextView.class);
    holder.tvSpendTime = Utils.findRequiredViewAsType(source, R.id.tv_spend_time, "field 'tvSpendTime'", TextView.class);
    holder.ivStudentIcon = Utils.findRequiredViewAsType(source, R.id.iv_student_icon, "field 'ivStudentIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankingStudnetItemViewProvider.StudentHolder holder = this.holder;
    if (holder == null) {
      // Unbinding twice throws, because the first call nulls the holder reference before clearing
      // the fields.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    // After this the holder no longer references any of its row views.
    holder.tvIndex = null;
    holder.tvStudentName = null;
    holder.tvAccurency = null;
    holder.tvSpendTime = null;
    holder.ivStudentIcon = null;
  }
}
