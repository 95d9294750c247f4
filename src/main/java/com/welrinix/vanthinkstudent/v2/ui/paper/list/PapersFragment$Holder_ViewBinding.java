/*
 * Fills the three text fields of a paper list row holder from the row view by id and clears them
 * again on unbind; a missing view or one of another type makes the lookup throw.
 */
package com.welrinix.vanthinkstudent.v2.ui.paper.list;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.welrinix.student.R;

public class PapersFragment$Holder_ViewBinding implements Unbinder {
  private PapersFragment.Holder holder;

  @UiThread
  public PapersFragment$Holder_ViewBinding(PapersFragment.Holder holder, View source) {
    this.holder = holder;

    holder.name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", TextView.class);
    holder.finishcount = Utils.findRequiredViewAsType(source, R.id.tv_finishcount, "field 'finishcount'", TextView.class);
    holder.mode = Utils.findRequiredViewAsType(source, R.id.rtv_mode, "field 'mode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PapersFragment.Holder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the stored holder first makes any later unbind call throw instead of nulling the
    // fields of a holder that is already cleared.
    this.holder = null;

    holder.name = null;
    holder.finishcount = null;
    holder.mode = null;
  }
}
