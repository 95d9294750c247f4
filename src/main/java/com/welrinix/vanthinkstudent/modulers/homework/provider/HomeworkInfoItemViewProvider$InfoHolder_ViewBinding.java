/*
 * Binds the five views of a test bank row into an InfoHolder and clears them again on unbind. The
 * constructor looks up each view by id in the inflated item and stores it in the holder's field.
 * unbind nulls those fields and may be called only once per binding.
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

public class HomeworkInfoItemViewProvider$InfoHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null afterwards, which is what marks the binding as
   * cleared.
   */
  private HomeworkInfoItemViewProvider.InfoHolder target;

  @UiThread
  public HomeworkInfoItemViewProvider$InfoHolder_ViewBinding(
      HomeworkInfoItemViewProvider.InfoHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the layout or the view has a
    // different class; the quoted text names the field in that error.
    target.tvTestbankName = Utils.findRequiredViewAsType(source, R.id.tv_testbank_name, "field 'tvTestbankName'", TextView.class);
    target.tvTestbankCount = Utils.findRequiredViewAsType(source, R.id.tv_testbank_count, "field 'tvTestbankCount'", TextView.class);
    target.tvTestbankType = Utils.findRequiredViewAsType(source, R.id.tv_testbank_type, "field 'tvTestbankType'", TextView.class);
    target.tvTestbankStatus = Utils.findRequiredViewAsType(source, R.id.tv_testbank_status, "field 'tvTestbankStatus'", TextView.class);
    target.ivRanking = Utils.findRequiredViewAsType(source, R.id.iv_ranking, "field 'ivRanking'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeworkInfoItemViewProvider.InfoHolder target = this.target;
    // A null target means unbind already ran, so a second call throws rather than clearing
    // nothing. The field is nulled before the views so the guard holds from here on.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTestbankName = null;
    target.tvTestbankCount = null;
    target.tvTestbankType = null;
    target.tvTestbankStatus = null;
    target.ivRanking = null;
  }
}
