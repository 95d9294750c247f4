/*
 * Binds SplashActivity's cover image view from the given root and clears it again in unbind. A
 * second unbind call throws IllegalStateException, because the first one nulls target.
 */
package com.welrinix.vanthinkstudent.v2.ui.splash;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.v2.base.BaseActivity_ViewBinding;

public class SplashActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SplashActivity target;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    // Uses the window decor view as the root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if iv_schoolcover is missing from the layout or is not an ImageView.
    target.mSchoolCover = Utils.findRequiredViewAsType(source, R.id.iv_schoolcover, "field 'mSchoolCover'", ImageView.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSchoolCover = null;

    super.unbind();
  }
}
