/*
 * Fills BaseAppFragment's optional status layout field from the given view and clears it on
 * unbind.
 */
package com.welrinix.vanthinkstudent.v2.base;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.widget.StatusLayout;

public class BaseAppFragment_ViewBinding implements Unbinder {
  private BaseAppFragment target;

  /**
   * Only a source-view constructor exists, since a fragment has no window of its own; source is
   * the view tree to search.
   */
  @UiThread
  public BaseAppFragment_ViewBinding(BaseAppFragment target, View source) {
    this.target = target;

    target.mStatusLayout = butterknife.internal.Utils.findOptionalViewAsType(source, R.id.status_layout, "field 'mStatusLayout'", StatusLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseAppFragment target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatusLayout = null;
  }
}
