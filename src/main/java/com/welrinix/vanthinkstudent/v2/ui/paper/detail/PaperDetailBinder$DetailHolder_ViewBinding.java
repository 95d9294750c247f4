/*
 * Binds the three TextViews of a sheet row holder from the row view and clears them on unbind.
 * DetailHolder's constructor triggers it through ButterKnife.bind, so each recycled holder is
 * bound once, when it is created.
 */
package com.welrinix.vanthinkstudent.v2.ui.paper.detail;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.student.R;

public class PaperDetailBinder$DetailHolder_ViewBinding implements Unbinder {
  private PaperDetailBinder.DetailHolder target;

  @UiThread
  public PaperDetailBinder$DetailHolder_ViewBinding(PaperDetailBinder.DetailHolder target,
      View source) {
    this.target = target;

    // Throws, naming the field, if the row layout lacks this id or it is not a TextView.
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    PaperDetailBinder.DetailHolder target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvScore = null;
    target.tvName = null;
    target.tvDesc = null;
  }
}
