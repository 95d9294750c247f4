/*
 * Wires the two view fields of ReadingComprehensionDetailActivity. The one-argument constructor
 * looks them up from the activity's window decor view, and the two-argument constructor looks them
 * up under any given root. unbind clears both fields and drops the target, so a second unbind
 * throws IllegalStateException.
 */
package com.welrinix.vanthinkstudent.modulers.subject.rc;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.student.R;

public class ReadingComprehensionDetailActivity_ViewBinding implements Unbinder {
  private ReadingComprehensionDetailActivity target;

  @UiThread
  public ReadingComprehensionDetailActivity_ViewBinding(ReadingComprehensionDetailActivity
      target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReadingComprehensionDetailActivity_ViewBinding(ReadingComprehensionDetailActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has another type. The quoted
    // string names the field in that error.
    target.mClContent = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'mClContent'", TextView.class);
    target.mOptionContainer = Utils.findRequiredViewAsType(source, R.id.option_container, "field 'mOptionContainer'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ReadingComprehensionDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mClContent = null;
    target.mOptionContainer = null;
  }
}
