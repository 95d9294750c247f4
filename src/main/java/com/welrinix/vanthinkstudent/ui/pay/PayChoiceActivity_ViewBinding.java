/*
 * Connects PayChoiceActivity's fields, colour and click handling to its layout when constructed,
 * and detaches them again in unbind. Each required view is looked up by id from the source view.
 * The pay, discount pay and customer service views receive a debouncing listener that forwards to
 * onViewClicked, which is how that method's switch sees those three ids. The three clickable views
 * are kept in fields so that unbind can remove their listeners, and unbind works only once per
 * instance.
 */
package com.welrinix.vanthinkstudent.ui.pay;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseActivity_ViewBinding;
import com.welrinix.lib.game.widget.RichTextView;
import com.welrinix.vanthinkstudent.widget.StatusLayout;

public class PayChoiceActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PayChoiceActivity target;

  /**
   * viewPay, viewDiscountPay and viewGoToCustomerService are kept only so that unbind can clear
   * their listeners.
   */
  private View viewPay;

  private View viewDiscountPay;

  private View viewGoToCustomerService;

  @UiThread
  public PayChoiceActivity_ViewBinding(PayChoiceActivity target) {
    // Uses the window's decor view as the search root, so every id in the activity's layout is
    // reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayChoiceActivity_ViewBinding(final PayChoiceActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'mAvatar'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", TextView.class);
    target.mVipHint = Utils.findRequiredViewAsType(source, R.id.pay_hint, "field 'mVipHint'", TextView.class);
    target.mHint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'mHint'", TextView.class);
    target.mVipList = Utils.findRequiredViewAsType(source, R.id.vip_list, "field 'mVipList'", RecyclerView.class);
    target.mCurrentVipCardHint = Utils.findRequiredViewAsType(source, R.id.current_vip_card_hint, "field 'mCurrentVipCardHint'", TextView.class);
    target.mPayAgreement = Utils.findRequiredViewAsType(source, R.id.pay_agreement, "field 'mPayAgreement'", RichTextView.class);
    View view;
    // A single lookup serves both the mPay field and the click binding. The description string
    // names both for the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.pay, "field 'mPay' and method 'onViewClicked'");
    target.mPay = Utils.castView(view, R.id.pay, "field 'mPay'", TextView.class);
    viewPay = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click from any
    // debounced view is still being handled, so rapid taps do not start payment twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.discount_pay, "field 'mDiscountPay' and method 'onViewClicked'");
    target.mDiscountPay = Utils.castView(view, R.id.discount_pay, "field 'mDiscountPay'", TextView.class);
    viewDiscountPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mStatusLayout = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'mStatusLayout'", StatusLayout.class);
    // customer service has no field in the activity; it is bound only for its click.
    view = Utils.findRequiredView(source, R.id.goToCustomerService, "method 'onViewClicked'");
    viewGoToCustomerService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    Context context = source.getContext();
    // The colour is resolved from the source view's context rather than read on each draw. The
    // agreement span uses it.
    target.mPrimaryColor = ContextCompat.getColor(context, R.color.colorPrimary);
  }

  @Override
  public void unbind() {
    PayChoiceActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAvatar = null;
    target.mName = null;
    target.mPhone = null;
    target.mVipHint = null;
    target.mHint = null;
    target.mVipList = null;
    target.mCurrentVipCardHint = null;
    target.mPayAgreement = null;
    target.mPay = null;
    target.mDiscountPay = null;
    target.mStatusLayout = null;

    // Removes the forwarding listeners so these views no longer reference the activity.
    viewPay.setOnClickListener(null);
    viewPay = null;
    viewDiscountPay.setOnClickListener(null);
    viewDiscountPay = null;
    viewGoToCustomerService.setOnClickListener(null);
    viewGoToCustomerService = null;

    // The superclass unbinds whatever it bound in its own constructor.
    super.unbind();
  }
}
