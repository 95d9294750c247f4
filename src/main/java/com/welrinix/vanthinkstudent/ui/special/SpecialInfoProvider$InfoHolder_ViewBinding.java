/*
 * Binds the five views of a test-bank row into an InfoHolder and clears them again. The
 * constructor looks up each view in the given source and assigns it to the holder's field. unbind
 * nulls those fields and may run only once.
 */
package com.welrinix.vanthinkstudent.ui.special;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.student.R;

public class SpecialInfoProvider$InfoHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private SpecialInfoProvider.InfoHolder target;

  @UiThread
  public SpecialInfoProvider$InfoHolder_ViewBinding(SpecialInfoProvider.InfoHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if source lacks the id or the view is of another class, so the row layout
    // must contain all five ids.
    target.tvTestbankName = Utils.findRequiredViewAsType(source, R.id.tv_testbank_name, "field 'tvTestbankName'", TextView.class);
    target.tvTestbankCount = Utils.findRequiredViewAsType(source, R.id.tv_testbank_count, "field 'tvTestbankCount'", TextView.class);
    target.tvTestbankType = Utils.findRequiredViewAsType(source, R.id.tv_testbank_type, "field 'tvTestbankType'", TextView.class);
    target.tvTestbankStatus = Utils.findRequiredViewAsType(source, R.id.tv_testbank_status, "field 'tvTestbankStatus'", TextView.class);
    target.ivRanking = Utils.findRequiredViewAsType(source, R.id.iv_ranking, "field 'ivRanking'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialInfoProvider.InfoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTestbankName = null;
    target.tvTestbankCount = null;
    target.tvTestbankType = null;
    target.tvTestbankStatus = null;
    target.ivRanking = null;
  }
}
