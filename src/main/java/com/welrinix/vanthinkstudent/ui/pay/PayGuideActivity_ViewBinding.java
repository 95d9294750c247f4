/*
 * Connects PayGuideActivity's views to its layout and binds a debounced click on the customer
 * service view that forwards to onViewClicked. The upgrade button is bound only as a field, so its
 * click comes from the activity's own listener. unbind clears the fields and the single listener,
 * and throws if it is called a second time.
 */
package com.welrinix.vanthinkstudent.ui.pay;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseActivity_ViewBinding;

public class PayGuideActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PayGuideActivity target;

  /**
   * Kept so that unbind can remove the customer service listener.
   */
  private View viewGoToCustomerService;

  @UiThread
  public PayGuideActivity_ViewBinding(PayGuideActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayGuideActivity_ViewBinding(final PayGuideActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'mAvatar'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", TextView.class);
    target.mVipHint = Utils.findRequiredViewAsType(source, R.id.pay_hint, "field 'mVipHint'", TextView.class);
    target.mHint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'mHint'", TextView.class);
    target.mFunctionList = Utils.findRequiredViewAsType(source, R.id.function_list, "field 'mFunctionList'", RecyclerView.class);
    // Bound as a field only; no listener is attached here.
    target.goToUpgrade = Utils.findRequiredViewAsType(source, R.id.goToUpgrade, "field 'goToUpgrade'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.goToCustomerService, "method 'onViewClicked'");
    viewGoToCustomerService = view;
    // The debounce suppresses rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PayGuideActivity target = this.target;
    // Guards against a second unbind after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAvatar = null;
    target.mName = null;
    target.mPhone = null;
    target.mVipHint = null;
    target.mHint = null;
    target.mFunctionList = null;
    target.goToUpgrade = null;

    // Removes the listener so the view stops referencing the activity.
    viewGoToCustomerService.setOnClickListener(null);
    viewGoToCustomerService = null;

    super.unbind();
  }
}
