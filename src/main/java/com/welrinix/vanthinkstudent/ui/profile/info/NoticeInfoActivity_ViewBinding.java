/*
 * Binds NoticeInfoActivity's status layout, list and swipe-refresh views by id, after the base
 * binding has handled the fields it owns, and clears them again on unbind. The one-argument
 * constructor searches the whole window through its decor view.
 */
package com.welrinix.vanthinkstudent.ui.profile.info;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseActivity_ViewBinding;
import com.welrinix.vanthinkstudent.widget.StatusLayout;

public class NoticeInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NoticeInfoActivity target;

  @UiThread
  public NoticeInfoActivity_ViewBinding(NoticeInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeInfoActivity_ViewBinding(NoticeInfoActivity target, View source) {
    // The base binding runs first, so the base activity's fields are set before these three.
    super(target, source);

    this.target = target;

    target.mStatusLayout = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'mStatusLayout'", StatusLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.status_content_view, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NoticeInfoActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mStatusLayout = null;
    target.mRv = null;
    target.mSwipeRefreshLayout = null;

    // Own references are cleared before super.unbind; a second call throws before reaching the
    // base.
    super.unbind();
  }
}
