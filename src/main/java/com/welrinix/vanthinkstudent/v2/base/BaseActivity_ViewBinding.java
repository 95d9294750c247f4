/*
 * Fills BaseActivity's optional toolbar field after the parent binding has filled the status
 * layout, and clears them in the reverse order.
 */
package com.welrinix.vanthinkstudent.v2.base;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import android.view.View;

import com.welrinix.student.R;

public class BaseActivity_ViewBinding extends BaseAppActivity_ViewBinding {
  private BaseActivity target;

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target) {
    // With no view given, the lookups search the window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target, View source) {
    super(target, source);
    this.target = target;

    target.mToolbar = butterknife.internal.Utils.findOptionalViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    BaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Cleared before super.unbind, which throws as well if it is called twice.
    target.mToolbar = null;

    super.unbind();
  }
}
