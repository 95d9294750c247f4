/*
 * Finds TitleHolder's single tv_title TextView and throws IllegalStateException if it is missing.
 * unbind clears that reference and rejects a second call.
 */
package com.welrinix.vanthinkstudent.v2.ui.paper.sheet.binder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.student.R;

public class TitleBinder$TitleHolder_ViewBinding implements Unbinder {
  private TitleBinder.TitleHolder target;

  @UiThread
  public TitleBinder$TitleHolder_ViewBinding(TitleBinder.TitleHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TitleBinder.TitleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
