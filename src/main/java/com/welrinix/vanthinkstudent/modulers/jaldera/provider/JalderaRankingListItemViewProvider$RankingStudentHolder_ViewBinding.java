/*
 * Copies the four row views of a RankingStudentHolder out of its item view into the holder's
 * fields, and clears them again on unbind. The constructor does every lookup, so the holder's
 * fields are ready as soon as it returns. unbind may run only once per instance.
 */
package com.welrinix.vanthinkstudent.modulers.jaldera.provider;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.student.R;

public class JalderaRankingListItemViewProvider$RankingStudentHolder_ViewBinding implements Unbinder {
  private JalderaRankingListItemViewProvider.RankingStudentHolder target;

  @UiThread
  public JalderaRankingListItemViewProvider$RankingStudentHolder_ViewBinding(JalderaRankingListItemViewProvider.RankingStudentHolder target, View source) {
    this.target = target;

    // Each lookup is required: if the layout lacks the id or the view is of another type,
    // ButterKnife throws and names the field in the message.
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    target.tvStudentName = Utils.findRequiredViewAsType(source, R.id.tv_student_name, "field 'tvStudentName'", TextView.class);
    target.tvNums = Utils.findRequiredViewAsType(source, R.id.tv_nums, "field 'tvNums'", TextView.class);
    target.ivStudentIcon = Utils.findRequiredViewAsType(source, R.id.iv_student_icon, "field 'ivStudentIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JalderaRankingListItemViewProvider.RankingStudentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrder = null;
    target.tvStudentName = null;
    target.tvNums = null;
    target.ivStudentIcon = null;
  }
}
