/*
 * Binds the list fragment's status layout, recycler view and swipe-refresh layout by id, and
 * resolves the accent color from the view's context. The base binding runs first in the
 * constructor and last in unbind.
 */
package com.welrinix.vanthinkstudent.v2.ui.paper.list;

import android.content.Context;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.v2.base.BaseAppFragment_ViewBinding;
import com.welrinix.vanthinkstudent.widget.StatusLayout;

public class PapersFragment_ViewBinding extends BaseAppFragment_ViewBinding {
  private PapersFragment target;

  @UiThread
  public PapersFragment_ViewBinding(PapersFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mStatusLayout = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'mStatusLayout'", StatusLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.status_content_view, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    Context context = source.getContext();
    // The color is an int copied out at bind time. It holds no view reference, so unbind leaves it
    // alone.
    target.mAccentColor = ContextCompat.getColor(context, R.color.colorAccent);
  }

  @Override
  public void unbind() {
    PapersFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling the stored target first makes a second unbind throw. Its own fields are cleared
    // before super.unbind clears the base ones.
    this.target = null;

    target.mStatusLayout = null;
    target.mRv = null;
    target.mSwipeRefreshLayout = null;

    super.unbind();
  }
}
