/*
 * Lets the user pick one of three payment options for a product and starts the chosen payment.
 * start() puts the card type, amount and product id into the intent. onCreate fills the header
 * from the signed-in account and the amount. Each radio button and its row act as one exclusive
 * group through clearPayChecks. The pay button routes on the checked option: the two in-app
 * options fetch a server order through payService and pass it to the matching SDK, and the third
 * opens ParentPayActivity with the same three extras. An Alipay result comes back on a worker
 * thread and reaches the UI through payHandler.
 */
package com.welrinix.vanthinkstudent.ui.pay;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.FragmentView;
import com.welrinix.vanthinkstudent.base.InjectableActivity;
import com.welrinix.vanthinkstudent.bean.account.AccountBean;
import com.welrinix.vanthinkstudent.bean.account.OauthAccountBean;
import com.welrinix.vanthinkstudent.bean.pay.AliOrderBean;
import com.welrinix.vanthinkstudent.bean.pay.PayResult;
import com.welrinix.vanthinkstudent.bean.pay.WeChatOrderBean;
import com.welrinix.vanthinkstudent.d.AuthStore;
import com.welrinix.vanthinkstudent.d.WebUrls;
import com.welrinix.vanthinkstudent.repository.PayRepository;
import com.welrinix.vanthinkstudent.rx.BaseErrorObserver;
import com.welrinix.vanthinkstudent.ui.home.RouteNavigator;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Map;

public class PayActivity extends InjectableActivity implements FragmentView {

    /**
     * Used by both order requests; it must be set before the pay button is pressed.
     */
    PayRepository payService;

    @BindView(R.id.avatar)
    ImageView mAvatar;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.phone)
    TextView mPhone;
    @BindView(R.id.goToCustomerService)
    TextView mGoToCustomerService;
    @BindView(R.id.vip_type_hint)
    TextView mVipTypeHint;
    @BindView(R.id.money)
    TextView mMoney;
    @BindView(R.id.wechat_pay_check)
    AppCompatRadioButton mWechatPayCheck;
    @BindView(R.id.wechat_pay)
    LinearLayout mWechatPay;
    @BindView(R.id.ali_pay_check)
    AppCompatRadioButton mAliPayCheck;
    @BindView(R.id.ali_pay)
    LinearLayout mAliPay;
    @BindView(R.id.parent_pay_check)
    AppCompatRadioButton mParentPayCheck;
    @BindView(R.id.parent_pay)
    LinearLayout mParentPay;
    @BindView(R.id.pay)
    Button mPay;


    /**
     * Created in onCreate ahead of the account check, so onDestroy can dispose it even when
     * onCreate returns early.
     */
    private CompositeDisposable disposables;

    @BindColor(R.color.colorPrimary)
    int mPrimaryColor;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay;
    }

    /**
     * Read from the intent on each call; it defaults to 0 when "money" is absent.
     */
    private float getMoney() {
        return getIntent().getFloatExtra("money", 0);
    }

    private String getProductId() {
        return getIntent().getStringExtra("productId");
    }

    /**
     * The checks are tested in a fixed order: WeChat, then Alipay, then parent pay. The first one
     * checked wins. With none checked, only a toast is shown and no request is sent.
     */
    private void submitPayment() {
        if (mWechatPayCheck.isChecked()) {
            payByWeChat();
        } else if (mAliPayCheck.isChecked()) {
            payByAlipay();
        } else if (mParentPayCheck.isChecked()) {
            ParentPayActivity.start(this, getCardType(), getMoney(), getProductId());
        } else {
            showToast("未选择支付方式");
        }
    }

    /**
     * showProgress runs before the request; doFinally dismisses it whether the request completes,
     * fails or is disposed. This onError doesn't call super, so a failed order request shows only
     * this toast, with the error message after the colon.
     */
    private void payByAlipay() {
        showProgress();
        payService.getAliOrder(getProductId())
                .doFinally(new io.reactivex.functions.Action() {
                    @Override
                    public void run() {
                        dismissProgress();
                    }
                })
                .subscribe(new BaseErrorObserver<AliOrderBean>(this) {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                    }

                    @Override
                    public void onNext(AliOrderBean aliOrderBean) {
                        // Only the order string from the response is passed on; the SDK call
                        // itself happens on a separate thread.
                        launchAlipay(aliOrderBean.order);
                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast("获取订单失败" + ":" + e.getMessage());
                    }

                });
    }

    /**
     * Same flow as payByAlipay, except the whole order bean goes to launchWeChatPay, which builds
     * the request from its fields.
     */
    private void payByWeChat() {
        showProgress();
        payService.getWeChatOrder(getProductId())
                .doFinally(new io.reactivex.functions.Action() {
                    @Override
                    public void run() {
                        dismissProgress();
                    }
                })
                .subscribe(new BaseErrorObserver<WeChatOrderBean>(this) {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                    }

                    @Override
                    public void onNext(WeChatOrderBean weChatOrderBean) {
                        launchWeChatPay(weChatOrderBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast("获取订单失败" + ":" + e.getMessage());
                    }

                });
    }

    /**
     * Unchecks all three, so the option checked next ends up as the only one checked.
     */
    private void clearPayChecks() {
        mWechatPayCheck.setChecked(false);
        mAliPayCheck.setChecked(false);
        mParentPayCheck.setChecked(false);
    }

    private String getCardType() {
        return getIntent().getStringExtra("cardType");
    }

    /**
     * Each call starts a new thread. The thread wraps the SDK's result map in a Message with what
     * = 1, and payHandler acts only on that value.
     */
    public void launchAlipay(final String orderInfo) {
        // payV2 blocks, so it runs off the main thread and posts its result to payHandler
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(PayActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                // payHandler was created with the activity on the main thread, so handleMessage
                // runs there and can touch views and start activities.
                payHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * A null order returns silently with no toast. Otherwise each order field is copied one to one
     * into the PayReq, and extData carries the order's outTradeNo along with the request.
     */
    private void launchWeChatPay(WeChatOrderBean order) {
        if (order == null) {
            return;
        }
        // The app id comes from the server order, and registerApp runs before sendReq.
        IWXAPI api = WXAPIFactory.createWXAPI(this, order.appid);
        api.registerApp(order.appid);
        PayReq request = new PayReq();
        request.appId = order.appid;
        request.partnerId = order.partnerid;
        request.prepayId = order.prepayid;
        request.nonceStr = order.noncestr;
        request.timeStamp = order.timestamp;
        request.packageValue = order.packageX;
        request.sign = order.sign;
        request.extData = order.outTradeNo;
        api.sendReq(request);
    }

    /**
     * Reads the result map posted by launchAlipay. A 6001 status shows the cancel toast. Any other
     * status opens PayResultActivity with the outTradeNo parsed from the result, and that screen
     * handles the outcome.
     */
    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    // "6001": the user cancelled the payment
                    if (TextUtils.equals(payResult.getResultStatus(), "6001")) {
                        showToastRes(R.string.pay_cancel_hint);
                    } else {
                        PayResultActivity.startWithOutTradeNo(PayActivity.this, payResult.result.alipayTradeAppPayResponse.outTradeNo);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        disposables = new CompositeDisposable();

        // With no stored account the method returns here, so the avatar, name, phone, amount and
        // button label are never filled.
        OauthAccountBean account = AuthStore.getOauthAccount();
        if (account == null) {
            return;
        }
        AccountBean accountBean = account.getAccount();

        // The avatar is loaded cropped to a circle, uses ic_head as both placeholder and error
        // image, and skips the fade-in animation.
        DrawableRequestBuilder roundRequestBuilder = Glide.with(this)
                .load(accountBean.headUrl);
        roundRequestBuilder.bitmapTransform(new Transformation[]{new jp.wasabeef.glide.transformations.CropCircleTransformation(this)});
        roundRequestBuilder.placeholder(R.drawable.ic_head);
        roundRequestBuilder.error(R.drawable.ic_head);
        roundRequestBuilder.dontAnimate();
        roundRequestBuilder.into(mAvatar);
        mName.setText(accountBean.nickName);

        mPhone.setText(account.phone);
        mMoney.setText(String.valueOf(getMoney()));
        mVipTypeHint.setText(getString(R.string.vip_type_hint, getCardType()));
        // The label ends with the amount in parentheses, for example "(￥30.0)" when the amount is
        // 30f.
        mPay.setText("确认支付(￥".concat(String.valueOf(getMoney())).concat(")"));
    }

    @Override
    protected void onDestroy() {
        disposables.dispose();
        super.onDestroy();
    }

    /**
     * Each radio button and its row run the same branch, so tapping either checks that option
     * alone. Only the pay button sends anything.
     */
    @OnClick({R.id.goToCustomerService, R.id.wechat_pay_check, R.id.wechat_pay, R.id.ali_pay_check, R.id.ali_pay, R.id.pay, R.id.parent_pay, R.id.parent_pay_check})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.wechat_pay_check:
                clearPayChecks();
                mWechatPayCheck.setChecked(true);
                break;
            case R.id.wechat_pay:
                clearPayChecks();
                mWechatPayCheck.setChecked(true);
                break;
            case R.id.ali_pay_check:
                clearPayChecks();
                mAliPayCheck.setChecked(true);
                break;
            case R.id.ali_pay:
                clearPayChecks();
                mAliPayCheck.setChecked(true);
                break;
            case R.id.parent_pay_check:
                clearPayChecks();
                mParentPayCheck.setChecked(true);
                break;
            case R.id.parent_pay:
                clearPayChecks();
                mParentPayCheck.setChecked(true);
                break;
            case R.id.pay:
                submitPayment();
                break;
            case R.id.goToCustomerService:
                RouteNavigator.openRoute(this, WebUrls.getHelpCenterUrl());
                break;
            default:
                break;
        }

    }

    /**
     * The same three extras are read back by getCardType, getMoney and getProductId, and then
     * passed on unchanged to ParentPayActivity.
     */
    public static void start(Context context, String cardType, float money, String productId) {
        Intent intent = new Intent(context, PayActivity.class);
        intent.putExtra("cardType", cardType);
        intent.putExtra("money", money);
        intent.putExtra("productId", productId);
        context.startActivity(intent);
    }
}
