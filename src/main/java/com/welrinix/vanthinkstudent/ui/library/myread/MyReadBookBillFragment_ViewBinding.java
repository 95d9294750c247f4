/*
 * Binds the status layout, RecyclerView and SwipeRefreshLayout of MyReadBookBillFragment on top of
 * the base fragment bindings, and clears them on unbind.
 */
package com.welrinix.vanthinkstudent.ui.library.myread;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseAppFragment_ViewBinding;
import com.welrinix.vanthinkstudent.widget.StatusLayout;

public class MyReadBookBillFragment_ViewBinding extends BaseAppFragment_ViewBinding {
  private MyReadBookBillFragment target;

  @UiThread
  public MyReadBookBillFragment_ViewBinding(MyReadBookBillFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mStatusLayout = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'mStatusLayout'", StatusLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    // The refresh layout is found under status_content_view, so the view with that id must be a
    // SwipeRefreshLayout or binding throws.
    target.mSf = Utils.findRequiredViewAsType(source, R.id.status_content_view, "field 'mSf'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyReadBookBillFragment target = this.target;
    // A second unbind throws instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatusLayout = null;
    target.mRv = null;
    target.mSf = null;

    // Own fields are cleared first, then the base fragment bindings are released.
    super.unbind();
  }
}
