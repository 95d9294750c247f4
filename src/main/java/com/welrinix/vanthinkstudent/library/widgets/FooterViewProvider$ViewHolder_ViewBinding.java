/*
 * Looks up the footer holder's three views by id when a holder is created, and clears them again
 * under ButterKnife's Unbinder contract.
 */
package com.welrinix.vanthinkstudent.library.widgets;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.legacy.v4.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FooterViewProvider$ViewHolder_ViewBinding implements Unbinder {
  private FooterViewProvider.ViewHolder holder;

  @UiThread
  public FooterViewProvider$ViewHolder_ViewBinding(FooterViewProvider.ViewHolder holder, View view) {
    this.holder = holder;
    // findRequiredView throws if the id is absent from the view tree, and the error names the
    // field.
    holder.end = Utils.findRequiredView(view, R.id.end, "field 'end'");
    holder.error = Utils.findRequiredView(view, com.welrinix.student.R.id.error, "field 'error'");
    holder.loading = Utils.findRequiredView(view, com.welrinix.student.R.id.loading, "field 'loading'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FooterViewProvider.ViewHolder holder = this.holder;
    // A second unbind finds holder already null and throws, so each binding can be cleared only
    // once.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;
    holder.end = null;
    holder.error = null;
    holder.loading = null;
  }
}
