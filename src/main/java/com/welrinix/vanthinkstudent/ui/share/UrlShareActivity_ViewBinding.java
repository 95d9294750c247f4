/*
 * ButterKnife-style view binding for UrlShareActivity: it looks up the share TextView in the
 * activity's view tree, assigns it to the activity field, and clears that field on unbind before
 * delegating to the base binding.
 */
package com.welrinix.vanthinkstudent.ui.share;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseActivity_ViewBinding;

public class UrlShareActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UrlShareActivity target;

  @UiThread
  public UrlShareActivity_ViewBinding(UrlShareActivity target) {
    // Binds against the window's decor view, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UrlShareActivity_ViewBinding(UrlShareActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout lacks a view with this id or it is not a TextView.
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", TextView.class);
  }

  @Override
  public void unbind() {
    UrlShareActivity target = this.target;
    // A second unbind on the same binding fails here instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.share = null;

    super.unbind();
  }
}
