/*
 * Looks up the oral list fragment's three views in the inflated layout and clears them again on
 * unbind.
 */
package com.welrinix.vanthinkstudent.ui.oral.list;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseAppFragment_ViewBinding;
import com.welrinix.vanthinkstudent.widget.StatusLayout;

public class OralFragment_ViewBinding extends BaseAppFragment_ViewBinding {
  private OralFragment target;

  @UiThread
  public OralFragment_ViewBinding(OralFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails at once if the id is missing or the view has another type, naming the
    // field in the error.
    target.mStatusLayout = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'mStatusLayout'", StatusLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mSf = Utils.findRequiredViewAsType(source, R.id.status_content_view, "field 'mSf'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OralFragment target = this.target;
    // A second unbind is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatusLayout = null;
    target.mRv = null;
    target.mSf = null;

    // Base bindings are released after this class's own fields.
    super.unbind();
  }
}
