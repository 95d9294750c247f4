/*
 * Finds the article view, its container and the option container by id under the given root view
 * and assigns them to the activity's fields. The one-argument constructor uses the window's decor
 * view as the root. unbind sets all three fields to null.
 */
package com.welrinix.vanthinkstudent.modulers.subject.cl;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.lib.game.widget.RichTextView;

public class ClozeDetailActivity_ViewBinding implements Unbinder {
  private ClozeDetailActivity target;

  @UiThread
  public ClozeDetailActivity_ViewBinding(ClozeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClozeDetailActivity_ViewBinding(ClozeDetailActivity target, View source) {
    this.target = target;

    target.mClContent = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'mClContent'", RichTextView.class);
    target.mClContainer = Utils.findRequiredViewAsType(source, R.id.cl_container, "field 'mClContainer'", FrameLayout.class);
    target.mOptionContainer = Utils.findRequiredViewAsType(source, R.id.option_container, "field 'mOptionContainer'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ClozeDetailActivity target = this.target;
    // The target is set to null on the first unbind, so a repeated call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mClContent = null;
    target.mClContainer = null;
    target.mOptionContainer = null;
  }
}
