/*
 * Connects a VipCardHtmlProvider.Holder to its row layout. The constructor finds the radio button
 * and four text views under the given root and resolves two colours. Unbind releases the view
 * references. One binding serves one holder, and unbind can run only once.
 */
package com.welrinix.vanthinkstudent.ui.pay;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.student.R;

public class VipCardHtmlProvider$Holder_ViewBinding implements Unbinder {
  private VipCardHtmlProvider.Holder target;

  /**
   * Each lookup throws if its id is missing under source or the view has another type, so the row
   * layout must contain all five ids.
   */
  @UiThread
  public VipCardHtmlProvider$Holder_ViewBinding(VipCardHtmlProvider.Holder target, View source) {
    this.target = target;

    target.mCheck = Utils.findRequiredViewAsType(source, R.id.check, "field 'mCheck'", AppCompatRadioButton.class);
    target.mOne = Utils.findRequiredViewAsType(source, R.id.one, "field 'mOne'", TextView.class);
    target.mTwo = Utils.findRequiredViewAsType(source, R.id.two, "field 'mTwo'", TextView.class);
    target.mThree = Utils.findRequiredViewAsType(source, R.id.three, "field 'mThree'", TextView.class);
    target.mFour = Utils.findRequiredViewAsType(source, R.id.four, "field 'mFour'", TextView.class);
    // The colours are read once from the row view's context, at bind time.
    Context context = source.getContext();
    target.primaryColor = ContextCompat.getColor(context, R.color.colorPrimary);
    target.graydarkColor = ContextCompat.getColor(context, R.color.gray_dark);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipCardHtmlProvider.Holder target = this.target;
    // A second unbind finds target already null and throws. The colour ints stay set because they
    // hold no view.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mCheck = null;
    target.mOne = null;
    target.mTwo = null;
    target.mThree = null;
    target.mFour = null;
  }
}
