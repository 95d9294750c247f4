/*
 * Connects PayResultActivity's five views and two colours to its layout when constructed. No click
 * listeners are bound, so unbind only clears the view fields and then the superclass bindings, and
 * throws if it is called after bindings have been cleared.
 */
package com.welrinix.vanthinkstudent.ui.pay;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseActivity_ViewBinding;

public class PayResultActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PayResultActivity target;

  @UiThread
  public PayResultActivity_ViewBinding(PayResultActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayResultActivity_ViewBinding(PayResultActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mPayResultImg = Utils.findRequiredViewAsType(source, R.id.pay_result_img, "field 'mPayResultImg'", ImageView.class);
    target.mPayResult = Utils.findRequiredViewAsType(source, R.id.pay_result, "field 'mPayResult'", TextView.class);
    target.mPayErrorSide = Utils.findRequiredViewAsType(source, R.id.pay_error_side, "field 'mPayErrorSide'", LinearLayout.class);
    target.mPaySuccessHint = Utils.findRequiredViewAsType(source, R.id.pay_success_hint, "field 'mPaySuccessHint'", TextView.class);
    target.mPayErrorHint = Utils.findRequiredViewAsType(source, R.id.pay_error_hint, "field 'mPayErrorHint'", TextView.class);
    Context context = source.getContext();
    // Both colours are resolved once from the source view's context. onNext and onError switch the
    // result text between them.
    target.primaryColor = ContextCompat.getColor(context, R.color.colorPrimary);
    target.grayColor = ContextCompat.getColor(context, R.color.gray_dark);
  }

  @Override
  public void unbind() {
    PayResultActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPayResultImg = null;
    target.mPayResult = null;
    target.mPayErrorSide = null;
    target.mPaySuccessHint = null;
    target.mPayErrorHint = null;

    super.unbind();
  }
}
