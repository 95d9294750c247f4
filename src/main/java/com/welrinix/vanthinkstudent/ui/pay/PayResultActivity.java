/*
 * Asks the server to verify a finished payment and shows either a success or a failure panel. The
 * two static starters put either a single out_trade_no or a JSON list of order ids into the
 * intent. loadVerification calls verifyPayments when the list is present and verifyPayment
 * otherwise. doFinally leaves the loading state after either outcome, onNext and onError set the
 * text, colour and icon, and showResult toggles the two panels. Both back and the toolbar home
 * button call finishAffinity.
 */
package com.welrinix.vanthinkstudent.ui.pay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindColor;
import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.FragmentView;
import com.welrinix.vanthinkstudent.base.InjectableActivity;
import com.welrinix.vanthinkstudent.bean.pay.PayVerificationBean;
import com.welrinix.vanthinkstudent.repository.PayRepository;
import com.welrinix.vanthinkstudent.rx.BaseErrorObserver;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/** 支付验证页面 */
public class PayResultActivity extends InjectableActivity implements FragmentView {

    @BindView(R.id.pay_result_img)
    ImageView mPayResultImg;

    @BindView(R.id.pay_result)
    TextView mPayResult;

    @BindView(R.id.pay_error_side)
    LinearLayout mPayErrorSide;

    @BindView(R.id.pay_success_hint)
    TextView mPaySuccessHint;

    @BindView(R.id.pay_error_hint)
    TextView mPayErrorHint;

    @BindColor(R.color.colorPrimary)
    int primaryColor;

    @BindColor(R.color.gray_dark)
    int grayColor;

    /**
     * Used by loadVerification and must be non-null before onCreate runs.
     */
    PayRepository api;

    private CompositeDisposable disposables;

    /**
     * For a single order, the number travels as a plain string extra.
     */
    public static void startWithOutTradeNo(Context context, String outTradeNo) {
        Intent intent = new Intent(context, PayResultActivity.class);
        intent.putExtra("out_trade_no", outTradeNo);
        context.startActivity(intent);
    }

    public static void startWithOrderCollect(Context context, ArrayList<String> orderCollect) {
        Intent intent = new Intent(context, PayResultActivity.class);
        // The list is stored as a JSON string; for example, the list a, b becomes ["a","b"].
        // getOrderCollect parses it back.
        intent.putExtra("order_collect", new Gson().toJson(orderCollect));
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_result;
    }

    public String getOutTradeNo() {
        return getIntent().getStringExtra("out_trade_no");
    }

    /**
     * Returns null when the order_collect extra is absent, because Gson yields null for null
     * input. That null is what selects the single-order path.
     */
    public List<String> getOrderCollect() {
        String json = getIntent().getStringExtra("order_collect");
        return new Gson().fromJson(json, new TypeToken<List<String>>() {}.getType());
    }

    /**
     * Closes this activity and those below it in the task with the same affinity, so back does not
     * return to the payment screens.
     */
    @Override
    public void onBackPressed() {
        finishAffinity();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inserts the customer service label into the error hint's format string.
        mPayErrorHint.setText(getString(R.string.pay_error_hint, getString(R.string.customer_service)));
        // Must exist before loadVerification, because onSubscribe adds to it.
        disposables = new CompositeDisposable();
        loadVerification();
    }

    private void loadVerification() {
        showLoading();
        List<String> orderCollect = getOrderCollect();
        (orderCollect != null ? api.verifyPayments(orderCollect) : api.verifyPayment(getOutTradeNo()))
                .doFinally(new io.reactivex.functions.Action() {
                    @Override
                    public void run() {
                        showContent();
                    }
                })
                .subscribe(new BaseErrorObserver<PayVerificationBean>(this) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(PayVerificationBean bean) {
                        // The success message is a fixed literal, not a string resource.
                        mPayResult.setText("支付成功!");
                        mPayResult.setTextColor(primaryColor);
                        mPayResultImg.setBackground(ContextCompat.getDrawable(
                                PayResultActivity.this, R.drawable.ic_pay_success));
                        mPaySuccessHint.setText(bean.successText);
                        showResult(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mPayResult.setTextColor(grayColor);
                        mPayResult.setText("验证失败:" + e.getMessage());
                        mPayResultImg.setBackground(ContextCompat.getDrawable(
                                PayResultActivity.this, R.drawable.ic_pay_fail));
                        showResult(false);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        disposables.dispose();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button follows the same finishAffinity path as back.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows exactly one panel: the success hint on success, or the error side with its customer
     * service hint on failure.
     */
    private void showResult(boolean isPaySuccess) {
        mPayErrorSide.setVisibility(isPaySuccess ? View.GONE : View.VISIBLE);
        mPaySuccessHint.setVisibility(isPaySuccess ? View.VISIBLE : View.GONE);
    }
}
