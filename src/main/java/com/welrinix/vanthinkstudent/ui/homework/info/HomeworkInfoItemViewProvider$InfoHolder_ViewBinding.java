/*
 * Looks up the five views of an InfoHolder row by id, stores them in the holder's fields, and
 * clears those fields again on unbind. The constructor is marked for the UI thread, and each
 * binding can be unbound only once.
 */
package com.welrinix.vanthinkstudent.ui.homework.info;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.welrinix.student.R;

public class HomeworkInfoItemViewProvider$InfoHolder_ViewBinding implements Unbinder {
  private HomeworkInfoItemViewProvider.InfoHolder target;

  @UiThread
  public HomeworkInfoItemViewProvider$InfoHolder_ViewBinding(HomeworkInfoItemViewProvider.InfoHolder target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view is not of the named type, and the
    // quoted field name appears in that error.
    target.tvTestbankName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_testbank_name, "field 'tvTestbankName'", TextView.class);
    target.tvTestbankCount = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_testbank_count, "field 'tvTestbankCount'", TextView.class);
    target.tvTestbankType = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_testbank_type, "field 'tvTestbankType'", TextView.class);
    target.tvTestbankStatus = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_testbank_status, "field 'tvTestbankStatus'", TextView.class);
    target.ivRanking = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_ranking, "field 'ivRanking'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    HomeworkInfoItemViewProvider.InfoHolder target = this.target;
    // A second unbind throws here because target was already set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTestbankName = null;
    target.tvTestbankCount = null;
    target.tvTestbankType = null;
    target.tvTestbankStatus = null;
    target.ivRanking = null;
  }
}
