/*
 * Shows the signed-in user's avatar, nickname and phone, lists the VIP card purchase options
 * fetched from PayRepository, and starts payment for the chosen option. onCreate fills in the
 * profile, builds the agreement text with a clickable tail, subscribes to PayItemSelectedEvent on
 * the RxBus and then calls loadBuyDetail. loadBuyDetail either redirects to the response's
 * limitUrl and closes, or fills the list and preselects its last item through showBuyDetail.
 * selectedDetail is the state shared between showBuyDetail and the click handler, which uses it to
 * choose between PayActivity and the discount route. Every subscription goes into disposables,
 * which onDestroy disposes.
 */
package com.welrinix.vanthinkstudent.ui.pay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.FragmentView;
import com.welrinix.vanthinkstudent.base.InjectableActivity;
import com.welrinix.vanthinkstudent.bean.account.AccountBean;
import com.welrinix.vanthinkstudent.bean.account.OauthAccountBean;
import com.welrinix.vanthinkstudent.bean.pay.VipCardDetailBean;
import com.welrinix.vanthinkstudent.d.AuthStore;
import com.welrinix.vanthinkstudent.d.WebUrls;
import com.welrinix.vanthinkstudent.event.PayItemSelectedEvent;
import com.welrinix.vanthinkstudent.repository.PayRepository;
import com.welrinix.vanthinkstudent.rx.BaseErrorObserver;
import com.welrinix.vanthinkstudent.rx.RxBus;
import com.welrinix.vanthinkstudent.ui.home.RouteNavigator;
import com.welrinix.lib.game.widget.RichTextView;
import com.welrinix.vanthinkstudent.widget.StatusLayout;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.drakeet.multitype.MultiTypeAdapter;

/** 购买方式选择 */
public class PayChoiceActivity extends InjectableActivity implements FragmentView {

    @BindView(R.id.avatar)
    ImageView mAvatar;

    @BindView(R.id.name)
    TextView mName;

    @BindView(R.id.phone)
    TextView mPhone;

    @BindView(R.id.pay_hint)
    TextView mVipHint;

    @BindView(R.id.hint)
    TextView mHint;

    @BindView(R.id.vip_list)
    RecyclerView mVipList;

    @BindView(R.id.current_vip_card_hint)
    TextView mCurrentVipCardHint;

    /**
     * mPay and mDiscountPay are never visible together; showBuyDetail shows exactly one of them
     * based on the selected item's discounts.
     */
    @BindView(R.id.pay)
    TextView mPay;
    @BindView(R.id.discount_pay)
    TextView mDiscountPay;

    @BindView(R.id.pay_agreement)
    RichTextView mPayAgreement;

    @BindView(R.id.status_layout)
    StatusLayout mStatusLayout;

    @BindColor(R.color.colorPrimary)
    int mPrimaryColor;

    /**
     * Holds the RxBus subscription and each network subscription, so disposing it in onDestroy
     * cancels pending requests as well as event delivery.
     */
    private CompositeDisposable disposables;

    /**
     * rxBus and api are used in onCreate and loadBuyDetail and must be non-null by the time those
     * run.
     */
    RxBus rxBus;

    MultiTypeAdapter adapter;

    PayRepository api;

    /**
     * Stays null until the first showBuyDetail call; while it is null, the pay and discount clicks
     * do nothing.
     */
    private VipCardDetailBean.BuyDetailBean selectedDetail;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_choice;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned before the account check so that onDestroy, which calls disposables.dispose()
        // unconditionally, still has an instance when onCreate returns early.
        disposables = new CompositeDisposable();
        // With no stored account, onCreate stops here: no profile, no list and no request. The
        // screen stays without content.
        OauthAccountBean oauthAccountBean = AuthStore.getOauthAccount();
        if (oauthAccountBean == null) {
            return;
        }
        AccountBean accountBean = oauthAccountBean.getAccount();

        //加载头像
        com.bumptech.glide.DrawableRequestBuilder requestBuilder = Glide.with(this).load(accountBean.headUrl);
        // Crops the avatar to a circle, and shows the default head icon while loading and when
        // loading fails.
        requestBuilder.bitmapTransform(new Transformation[]{new jp.wasabeef.glide.transformations.CropCircleTransformation(this)});
        requestBuilder.placeholder(R.drawable.ic_head);
        requestBuilder.error(R.drawable.ic_head);
        requestBuilder.dontAnimate();
        requestBuilder.into(mAvatar);

        //个人信息
        mName.setText(accountBean.nickName);
        mPhone.setText(oauthAccountBean.phone);

        // 支付协议
        SpannableStringBuilder spanBuilder = new SpannableStringBuilder(
                getString(R.string.pay_confirm_hint));
        // The agreement text is appended after the confirm hint, so it forms the tail of the
        // builder.
        String payAgreement = getString(R.string.pay_agreement);
        spanBuilder.append(payAgreement);
        spanBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                RouteNavigator.openRoute(PayChoiceActivity.this, WebUrls.getPayAgreementUrl());
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Draws the link in the primary colour without the default underline.
                ds.setColor(mPrimaryColor);
                ds.setUnderlineText(false);
            }
        }, spanBuilder.length() - payAgreement.length(), spanBuilder.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mPayAgreement.setText(spanBuilder);

        // Retry runs the whole fetch again, including showLoading.
        mStatusLayout.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadBuyDetail();
            }
        });

        adapter = new MultiTypeAdapter();
        // An item picked in the list arrives here as an event. An event whose detail is null
        // leaves the current selection unchanged.
        disposables.add(rxBus.toObservable(PayItemSelectedEvent.class)
                .subscribe(new Consumer<PayItemSelectedEvent>() {
                    @Override
                    public void accept(PayItemSelectedEvent event) {
                        VipCardDetailBean.BuyDetailBean bean = event.detail;
                        if (bean != null) {
                            showBuyDetail(bean);
                        }
                    }
                }));
        loadBuyDetail();
    }

    @Override
    protected void onDestroy() {
        disposables.dispose();
        super.onDestroy();
    }

    /**
     * Shows the loading state and then fetches the card details. onSubscribe registers the request
     * with disposables so that destroying the activity cancels it.
     */
    private void loadBuyDetail() {
        showLoading();
        api.getVipCard()
                .subscribe(new BaseErrorObserver<VipCardDetailBean>(this) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(VipCardDetailBean bean) {
                        // A non-empty limitUrl takes priority: the route opens and this screen
                        // finishes without ever showing the list.
                        if (!TextUtils.isEmpty(bean.limitUrl)) {
                            RouteNavigator.openRoute(PayChoiceActivity.this, bean.limitUrl);
                            finish();
                        } else {
                            mVipList.setLayoutManager(new LinearLayoutManager(
                                    PayChoiceActivity.this));
                            mVipList.setAdapter(adapter);
                            // The provider receives the last index, the same item that is
                            // preselected below. For example, 3 items give index 2, and an empty
                            // list gives -1.
                            adapter.register(VipCardDetailBean.BuyDetailBean.class,
                                    new VipCardHtmlProvider(
                                            rxBus, bean.buyDetail.size() - 1));
                            adapter.setItems(bean.buyDetail);
                            adapter.notifyDataSetChanged();

                            mHint.setText(bean.text);
                            mVipHint.setText(bean.paymentInfo);
                            // The guard keeps get(size - 1) from throwing on an empty list. In
                            // that case nothing is selected, and both pay actions stay inert.
                            if (!bean.buyDetail.isEmpty()) {
                                showBuyDetail(bean.buyDetail.get(bean.buyDetail.size() - 1));
                            }
                            // showContent is reached only in this branch. The redirect branch
                            // leaves the loading state because the activity finishes.
                            showContent();
                        }

                    }
                });
    }

    /**
     * The binding class routes clicks from the goToCustomerService, pay and discount_pay views
     * here.
     */
    @OnClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.goToCustomerService:
                RouteNavigator.openRoute(this, WebUrls.getHelpCenterUrl());
                break;
            case R.id.pay:
                if (selectedDetail != null) {
                    // Passes the selected item's name, price and id to the payment screen.
                    PayActivity.start(this, selectedDetail.name, selectedDetail.price,
                            selectedDetail.id);
                }
                break;
            case R.id.discount_pay:
                // Requires both a selection and a non-empty discounts route, because the discounts
                // value is opened as a route.
                if (selectedDetail != null && !TextUtils.isEmpty(selectedDetail.discounts)) {
                    RouteNavigator.openRoute(this, selectedDetail.discounts);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Starts the screen with no extras; all data comes from the stored account and the network.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, PayChoiceActivity.class);
        context.startActivity(starter);
    }

    /**
     * Records the selection and updates the label. An empty or null discounts value shows the
     * plain pay button; otherwise only the discount button is shown.
     */
    private void showBuyDetail(VipCardDetailBean.BuyDetailBean detail) {
        selectedDetail = detail;
        mCurrentVipCardHint.setText("" + detail.name);
        boolean isNotDiscount = TextUtils.isEmpty(detail.discounts);
        mPay.setVisibility(isNotDiscount ? View.VISIBLE : View.GONE);
        mDiscountPay.setVisibility(isNotDiscount ? View.GONE : View.VISIBLE);
        mDiscountPay.setEnabled(true);
    }
}
