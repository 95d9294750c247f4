/*
 * Connects HomeWorkItemActivity to its layout. The constructor looks up five views by id in the
 * given root and assigns them straight into the activity's fields. unbind clears those same fields
 * and then hands off to the base binding, so the activity and its views are held only between
 * these two calls.
 */
package com.welrinix.vanthinkstudent.ui.exercise.homework;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseActivity_ViewBinding;
import com.welrinix.vanthinkstudent.widget.StatusLayout;
import com.welrinix.lib.core.widget.TimeView;

import butterknife.internal.Utils;

public class HomeWorkItemActivity_ViewBinding extends BaseActivity_ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  private HomeWorkItemActivity activity;

  @UiThread
  public HomeWorkItemActivity_ViewBinding(HomeWorkItemActivity activity) {
    // With no root given, the window's decor view is searched, so the activity's content view must
    // already be set when this runs.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public HomeWorkItemActivity_ViewBinding(HomeWorkItemActivity activity, View source) {
    super(activity, source);

    this.activity = activity;

    // Each lookup throws, naming the field, when the id is absent or the view has another type, so
    // all five views must exist in the layout.
    activity.mRate = Utils.findRequiredViewAsType(source, R.id.rate, "field 'mRate'", TextView.class);
    activity.mProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", ProgressBar.class);
    activity.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TimeView.class);
    activity.mStatus = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'mStatus'", StatusLayout.class);
    activity.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    // When changeQuickRedirect routes this method elsewhere, PatchProxy runs that version and the
    // body below is skipped.
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4778, new Class[0], Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4778, new Class[0], Void.TYPE);
      return;
    }
    HomeWorkItemActivity activity = this.activity;
    // A second unbind finds the reference already cleared and throws instead of silently doing
    // nothing.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");

    this.activity = null;

    activity.mRate = null;
    activity.mProgress = null;
    activity.mTime = null;
    activity.mStatus = null;
    activity.mContainer = null;

    super.unbind();
  }
}
