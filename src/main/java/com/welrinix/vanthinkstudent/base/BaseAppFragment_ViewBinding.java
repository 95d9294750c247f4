/*
 * Binds the optional R.id.status_layout view to BaseAppFragment.mStatusLayout from the fragment's
 * root view, since a fragment has no window of its own. The binding is single-use; a second unbind
 * throws.
 */
package com.welrinix.vanthinkstudent.base;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.widget.StatusLayout;

public class BaseAppFragment_ViewBinding implements Unbinder {
  private BaseAppFragment target;

  @UiThread
  public BaseAppFragment_ViewBinding(BaseAppFragment target, View source) {
    this.target = target;

    target.mStatusLayout = butterknife.internal.Utils.findOptionalViewAsType(source, R.id.status_layout, "field 'mStatusLayout'", StatusLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseAppFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a repeated unbind throw.
    this.target = null;

    target.mStatusLayout = null;
  }
}
