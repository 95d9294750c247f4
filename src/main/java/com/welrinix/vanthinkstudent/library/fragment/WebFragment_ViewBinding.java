/*
 * Butter Knife binding that fills WebFragment's progress bar and error image from the fragment
 * view and sets them back to null on unbind.
 */
package com.welrinix.vanthinkstudent.library.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseAppFragment_ViewBinding;

public class WebFragment_ViewBinding extends BaseAppFragment_ViewBinding {
  private WebFragment target;

  @UiThread
  public WebFragment_ViewBinding(WebFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if either view is missing or has the wrong type.
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", ProgressBar.class);
    target.noWifi = Utils.findRequiredViewAsType(source, R.id.no_wifi, "field 'noWifi'", ImageView.class);
  }

  @Override
  public void unbind() {
    WebFragment target = this.target;
    // A second call to unbind throws instead of clearing the fields again.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.mProgress = null;
    target.noWifi = null;
    super.unbind();
  }
}
