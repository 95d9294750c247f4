/*
 * Binds the level screen's list and status layout into the activity, after the base binding has
 * attached its own views. unbind clears these two fields first and then hands over to the base
 * class.
 */
package com.welrinix.vanthinkstudent.ui.listening;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseActivity_ViewBinding;
import com.welrinix.vanthinkstudent.widget.StatusLayout;

public class LevelActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LevelActivity target;

  @UiThread
  public LevelActivity_ViewBinding(LevelActivity target) {
    // The single-argument form binds against the window's decor view, so it can find any view in
    // the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LevelActivity_ViewBinding(LevelActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.statusLayout = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'statusLayout'", StatusLayout.class);
  }

  @Override
  public void unbind() {
    LevelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is null, a repeated unbind throws, and the fields are cleared only once.
    this.target = null;

    target.mRv = null;
    target.statusLayout = null;

    // The subclass fields are cleared before the base class releases its own bindings.
    super.unbind();
  }
}
