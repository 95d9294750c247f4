/*
 * Binds MyReadBookFragment's status layout, list and swipe-refresh fields from a given root view
 * and nulls them on unbind. Only the two-argument constructor exists, so callers must pass the
 * fragment's root view. The base fragment binding runs before the fields are set and after they
 * are cleared.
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

public class MyReadBookFragment_ViewBinding extends BaseAppFragment_ViewBinding {
  private MyReadBookFragment target;

  @UiThread
  public MyReadBookFragment_ViewBinding(MyReadBookFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
    target.mStatusLayout = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'mStatusLayout'", StatusLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mSf = Utils.findRequiredViewAsType(source, R.id.status_content_view, "field 'mSf'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyReadBookFragment target = this.target;
    // A second unbind call fails here because the first one nulled target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mStatusLayout = null;
    target.mRv = null;
    target.mSf = null;

    super.unbind();
  }
}
