/*
 * Finds the no-data row's text view by id, stores it in the holder, and clears it again on unbind;
 * the required-view lookup fails if the layout has no tv_no_data.
 */
package com.welrinix.vanthinkstudent.ui.homework.rank;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.student.R;

public class RankingNoDataViewProvider$ViewHolder_ViewBinding implements Unbinder {
  private RankingNoDataViewProvider.ViewHolder holder;

  @UiThread
  public RankingNoDataViewProvider$ViewHolder_ViewBinding(RankingNoDataViewProvider.ViewHolder holder,
      View source) {
    this.holder = holder;

    holder.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankingNoDataViewProvider.ViewHolder holder = this.holder;
    // A second unbind on the same binding throws, because the holder reference is dropped on the
    // first call.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.tvNoData = null;
  }
}
