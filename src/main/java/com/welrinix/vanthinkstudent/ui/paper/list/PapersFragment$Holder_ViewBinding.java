/*
 * Binds the name, finish-count and score-ring views of one paper row into its Holder. unbind nulls
 * them again. The constructor throws if any id is missing or has another type, so a bound Holder
 * never holds null views. Because unbind clears target first, a second call throws.
 */
package com.welrinix.vanthinkstudent.ui.paper.list;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.widget.RoundProgressTextBar;

public class PapersFragment$Holder_ViewBinding implements Unbinder {
  private PapersFragment.Holder target;

  @UiThread
  public PapersFragment$Holder_ViewBinding(PapersFragment.Holder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", TextView.class);
    target.finishcount = Utils.findRequiredViewAsType(source, R.id.tv_finishcount, "field 'finishcount'", TextView.class);
    target.mode = Utils.findRequiredViewAsType(source, R.id.rtv_mode, "field 'mode'", RoundProgressTextBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PapersFragment.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.finishcount = null;
    target.mode = null;
  }
}
