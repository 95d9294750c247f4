/*
 * Binds the optional R.id.common_toolbar view to BaseActivity.mToolbar, on top of the status
 * layout that the parent binding handles. The binding is single-use: unbind clears the toolbar and
 * then calls the parent, and a second unbind throws.
 */
package com.welrinix.vanthinkstudent.base;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import com.welrinix.student.R;

public class BaseActivity_ViewBinding extends BaseAppActivity_ViewBinding {
  private BaseActivity activity;

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity activity) {
    // Searches the whole window through its decor view.
    this(activity, activity.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    BaseActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the target first makes any repeated unbind fail the null check above.
    this.activity = null;
    activity.mToolbar = null;
    super.unbind();
  }

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target, View source) {
    super(target, source);

    activity = target;

    target.mToolbar = butterknife.internal.Utils.findOptionalViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
  }
}
