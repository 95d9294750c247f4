/*
 * Binds the subject list activity's RecyclerView and status layout on top of what
 * BaseActivity_ViewBinding binds, and clears them again on unbind.
 */
package com.welrinix.vanthinkstudent.ui.special;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseActivity_ViewBinding;
import com.welrinix.vanthinkstudent.widget.StatusLayout;

public class SpecialListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SpecialListActivity target;

  @UiThread
  public SpecialListActivity_ViewBinding(SpecialListActivity target) {
    // Without an explicit source, views are looked up under the window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpecialListActivity_ViewBinding(SpecialListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.statusLayout = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'statusLayout'", StatusLayout.class);
  }

  @Override
  public void unbind() {
    SpecialListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.statusLayout = null;

    // The base binding is unbound last, after this class's own once-only check and its field
    // clearing.
    super.unbind();
  }
}
