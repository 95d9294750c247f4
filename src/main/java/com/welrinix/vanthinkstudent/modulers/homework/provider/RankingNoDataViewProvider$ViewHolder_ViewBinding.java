/*
 * Binds the single no-data text view into a RankingNoDataViewProvider.ViewHolder and clears it on
 * unbind, which throws if called twice.
 */
package com.welrinix.vanthinkstudent.modulers.homework.provider;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.student.R;

public class RankingNoDataViewProvider$ViewHolder_ViewBinding implements Unbinder {
  private RankingNoDataViewProvider.ViewHolder target;

  @UiThread
  public RankingNoDataViewProvider$ViewHolder_ViewBinding(RankingNoDataViewProvider.ViewHolder target,
      View source) {
    this.target = target;

    // Fails when tv_no_data is missing or isn't a TextView.
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankingNoDataViewProvider.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNoData = null;
  }
}
