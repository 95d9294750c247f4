/*
 * Binds the medal item's image and description views into a MedalItemBinder.Holder and clears them
 * again on unbind.
 */
package com.welrinix.vanthinkstudent.ui.library.medal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.student.R;

public class MedalItemBinder$Holder_ViewBinding implements Unbinder {
  private MedalItemBinder.Holder target;

  @UiThread
  public MedalItemBinder$Holder_ViewBinding(MedalItemBinder.Holder target, View source) {
    this.target = target;

    // Throws if the layout lacks the id or the view found there has another type.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.des = Utils.findRequiredViewAsType(source, R.id.des, "field 'des'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedalItemBinder.Holder target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.des = null;
  }
}
