/*
 * Binds and clears the single name label of a subject row holder. The constructor requires a
 * TextView with id name in source, and unbind nulls it and throws if called a second time.
 */
package com.welrinix.vanthinkstudent.ui.special;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.student.R;

public class SpecialListActivity$SpecialBinder$Holder_ViewBinding implements Unbinder {
  private SpecialListActivity.SpecialBinder.Holder target;

  @UiThread
  public SpecialListActivity$SpecialBinder$Holder_ViewBinding(
      SpecialListActivity.SpecialBinder.Holder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialListActivity.SpecialBinder.Holder target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
  }
}
