/*
 * Binds the test-bank list activity's RecyclerView and status layout after the base binding has
 * run, and clears them again on unbind.
 */
package com.welrinix.vanthinkstudent.ui.special;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseActivity_ViewBinding;
import com.welrinix.vanthinkstudent.widget.StatusLayout;

public class SpecialTestBankListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SpecialTestBankListActivity target;

  @UiThread
  public SpecialTestBankListActivity_ViewBinding(SpecialTestBankListActivity target) {
    // Uses the window's decor view as the lookup root, so it must run after the activity's content
    // view is in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpecialTestBankListActivity_ViewBinding(SpecialTestBankListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // Both lookups throw if the layout lacks the id or holds another view type.
    target.statusLayout = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'statusLayout'", StatusLayout.class);
  }

  @Override
  public void unbind() {
    SpecialTestBankListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.statusLayout = null;

    super.unbind();
  }
}
