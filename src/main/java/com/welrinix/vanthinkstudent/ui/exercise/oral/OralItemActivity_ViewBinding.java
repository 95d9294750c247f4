/*
 * Looks up the activity's views by id and assigns them to its fields when constructed, then nulls
 * them again in unbind. A second unbind throws.
 */
package com.welrinix.vanthinkstudent.ui.exercise.oral;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseActivity_ViewBinding;
import com.welrinix.vanthinkstudent.widget.StatusLayout;
import com.welrinix.lib.core.widget.TimeView;

public class OralItemActivity_ViewBinding extends BaseActivity_ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  private OralItemActivity target;

  @UiThread
  public OralItemActivity_ViewBinding(OralItemActivity target) {
    // With no explicit source view, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OralItemActivity_ViewBinding(OralItemActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted name is
    // used in that message.
    target.mRate = Utils.findRequiredViewAsType(source, R.id.rate, "field 'mRate'", TextView.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", ProgressBar.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TimeView.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'mStatus'", StatusLayout.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    // If the static redirect reports a replacement for this method, the call is handed to it and
    // the normal unbinding is skipped.
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4832, new Class[0], Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4832, new Class[0], Void.TYPE);
      return;
    }
    OralItemActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRate = null;
    target.mProgress = null;
    target.mTime = null;
    target.mStatus = null;
    target.mContainer = null;

    super.unbind();
  }
}
