/*
 * Binds the paper list's status layout, list and swipe-refresh container into the fragment, after
 * the base fragment binding has run. It also resolves the accent color from resources once, at
 * bind time. unbind nulls the three view fields before handing over to the base class.
 */
package com.welrinix.vanthinkstudent.ui.paper.list;

import android.content.Context;
import android.view.View;

import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseAppFragment_ViewBinding;
import com.welrinix.vanthinkstudent.widget.StatusLayout;

public class PapersFragment_ViewBinding extends BaseAppFragment_ViewBinding {
  private PapersFragment target;

  @UiThread
  public PapersFragment_ViewBinding(PapersFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mStatusLayout = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'mStatusLayout'", StatusLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    // The swipe-refresh container is looked up by the status layout's content-view id, so it is
    // the view that the status layout shows as its content.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.status_content_view, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    Context context = source.getContext();
    // The color is read from the source view's context. Being a primitive int, it is left as it is
    // by unbind.
    target.mAccentColor = ContextCompat.getColor(context, R.color.colorAccent);
  }

  @Override
  public void unbind() {
    PapersFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw and keeps the fields from being cleared
    // twice.
    this.target = null;

    target.mStatusLayout = null;
    target.mRv = null;
    target.mSwipeRefreshLayout = null;

    // The base class releases its own bindings only after this subclass has cleared its fields.
    super.unbind();
  }
}
