/*
 * Fills BaseAppActivity's optional status layout field from a view tree and clears it on unbind;
 * BaseActivity's binding extends this one.
 */
package com.welrinix.vanthinkstudent.v2.base;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.widget.StatusLayout;

public class BaseAppActivity_ViewBinding implements Unbinder {
  private BaseAppActivity target;

  @UiThread
  public BaseAppActivity_ViewBinding(BaseAppActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseAppActivity_ViewBinding(BaseAppActivity target, View source) {
    this.target = target;

    // Optional lookup: a layout without status_layout leaves the field null instead of throwing.
    target.mStatusLayout = butterknife.internal.Utils.findOptionalViewAsType(source, R.id.status_layout, "field 'mStatusLayout'", StatusLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseAppActivity target = this.target;
    // A second unbind on the same instance throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatusLayout = null;
  }
}
