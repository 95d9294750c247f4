/*
 * Runs once for each PayActivity. The constructor looks up every view by id from the given root
 * and writes it into the activity's fields; a lookup throws if the id is missing or the view has
 * the wrong type. All eight click targets lead to the single onViewClicked(View), which tells them
 * apart by the clicked view's id. unbind() undoes the field writes and the listeners in the same
 * grouping and then lets the base binding finish.
 */
package com.welrinix.vanthinkstudent.ui.pay;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.content.ContextCompat;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseActivity_ViewBinding;

/**
 * Binds PayActivity's views, its eight click targets and the primary color; unbind() clears the views
 * and listeners and may run only once.
 */
public class PayActivity_ViewBinding extends BaseActivity_ViewBinding {

    /**
     * Checked and then cleared by unbind(), so it also records whether the bindings are still
     * live.
     */
    private PayActivity target;
    /**
     * This and the seven view fields below are kept only so unbind() can detach their listeners;
     * the activity reaches the same views through its own fields.
     */
    private View goToCustomerServiceView;
    private View wechatPayCheckView;
    private View wechatPayView;
    private View aliPayCheckView;
    private View aliPayView;
    private View parentPayCheckView;
    private View parentPayView;
    private View payView;

    /**
     * Uses the window's decor view as the root, so each id is searched for anywhere in the
     * activity's window.
     */
    @UiThread
    public PayActivity_ViewBinding(PayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PayActivity_ViewBinding(PayActivity target, View source) {
        // The base binding runs first with the same root, before any PayActivity field is set.
        super(target, source);
        this.target = target;
        // Views with no click handler need only the typed lookup; nothing is kept for them here.
        target.mAvatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'mAvatar'",
                ImageView.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'",
                TextView.class);
        target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'",
                TextView.class);
        View view;
        // For each clickable view the view is fetched once, the typed field is taken from that
        // same view, and the view is kept so unbind() can remove its listener.
        view = Utils.findRequiredView(source, R.id.goToCustomerService, "field 'mGoToCustomerService' and method 'onViewClicked'");
        target.mGoToCustomerService = Utils.castView(view, R.id.goToCustomerService, "field 'mGoToCustomerService'",
                TextView.class);
        goToCustomerServiceView = view;
        // The debouncing listener drops rapid repeat clicks, so a quick double tap on a target
        // reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed through as p0, because onViewClicked switches on its
                // id.
                target.onViewClicked(p0);
            }
        });
        // These two plain fields sit between the clickable ones; the lookups run in declaration
        // order, but none depends on another.
        target.mVipTypeHint = Utils.findRequiredViewAsType(source, R.id.vip_type_hint, "field 'mVipTypeHint'",
                TextView.class);
        target.mMoney = Utils.findRequiredViewAsType(source, R.id.money, "field 'mMoney'",
                TextView.class);
        view = Utils.findRequiredView(source, R.id.wechat_pay_check, "field 'mWechatPayCheck' and method 'onViewClicked'");
        target.mWechatPayCheck = Utils.castView(view, R.id.wechat_pay_check, "field 'mWechatPayCheck'",
                AppCompatRadioButton.class);
        wechatPayCheckView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.wechat_pay, "field 'mWechatPay' and method 'onViewClicked'");
        target.mWechatPay = Utils.castView(view, R.id.wechat_pay, "field 'mWechatPay'",
                LinearLayout.class);
        wechatPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ali_pay_check, "field 'mAliPayCheck' and method 'onViewClicked'");
        target.mAliPayCheck = Utils.castView(view, R.id.ali_pay_check, "field 'mAliPayCheck'",
                AppCompatRadioButton.class);
        aliPayCheckView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ali_pay, "field 'mAliPay' and method 'onViewClicked'");
        target.mAliPay = Utils.castView(view, R.id.ali_pay, "field 'mAliPay'",
                LinearLayout.class);
        aliPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.parent_pay_check, "field 'mParentPayCheck' and method 'onViewClicked'");
        target.mParentPayCheck = Utils.castView(view, R.id.parent_pay_check, "field 'mParentPayCheck'",
                AppCompatRadioButton.class);
        parentPayCheckView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.parent_pay, "field 'mParentPay' and method 'onViewClicked'");
        target.mParentPay = Utils.castView(view, R.id.parent_pay, "field 'mParentPay'",
                LinearLayout.class);
        parentPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The pay button gets the same listener as the option rows; only its id makes
        // onViewClicked call submitPayment.
        view = Utils.findRequiredView(source, R.id.pay, "field 'mPay' and method 'onViewClicked'");
        target.mPay = Utils.castView(view, R.id.pay, "field 'mPay'",
                Button.class);
        payView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Read once at bind time from the source view's context; as a primitive it is not reset in
        // unbind().
        target.mPrimaryColor = ContextCompat.getColor(source.getContext(), R.color.colorPrimary);
    }

    /**
     * The activity is read into a local first, so the guard and the clearing below use the same
     * reference even after this.target is set to null.
     */
    @Override
    public void unbind() {
        PayActivity target = this.target;
        // A second call to unbind() throws instead of doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // All thirteen view fields set in the constructor go back to null here. Code that runs in
        // the activity after unbind() and touches them meets null.
        target.mAvatar = null;
        target.mName = null;
        target.mPhone = null;
        target.mGoToCustomerService = null;
        target.mVipTypeHint = null;
        target.mMoney = null;
        target.mWechatPayCheck = null;
        target.mWechatPay = null;
        target.mAliPayCheck = null;
        target.mAliPay = null;
        target.mParentPayCheck = null;
        target.mParentPay = null;
        target.mPay = null;

        // Each kept view loses its listener and is dropped; super.unbind() runs only after all of them.
        goToCustomerServiceView.setOnClickListener(null);
        this.goToCustomerServiceView = null;
        wechatPayCheckView.setOnClickListener(null);
        this.wechatPayCheckView = null;
        wechatPayView.setOnClickListener(null);
        this.wechatPayView = null;
        aliPayCheckView.setOnClickListener(null);
        this.aliPayCheckView = null;
        aliPayView.setOnClickListener(null);
        this.aliPayView = null;
        parentPayCheckView.setOnClickListener(null);
        this.parentPayCheckView = null;
        parentPayView.setOnClickListener(null);
        this.parentPayView = null;
        payView.setOnClickListener(null);
        this.payView = null;

        super.unbind();
    }
}
