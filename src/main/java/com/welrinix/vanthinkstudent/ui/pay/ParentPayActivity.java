/*
 * Shows two scannable QR codes, one for WeChat Pay and one for Alipay, so someone else can pay for
 * a product, then passes both order numbers to a result screen. start() puts the card type, amount
 * and product id into the intent. onCreate and the retry button both call requestPayInfo, which
 * fetches one QrCodePayBean for the product id; the response is kept in qrCodePay, builds the
 * two-page pager and fills the hint. The pay_complete button goes on only after qrCodePay is set,
 * and onDestroy disposes every request's subscription so a late response no longer reaches the
 * screen.
 */
package com.welrinix.vanthinkstudent.ui.pay;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.FragmentView;
import com.welrinix.vanthinkstudent.base.InjectableActivity;
import com.welrinix.vanthinkstudent.bean.pay.QrCodePayBean;
import com.welrinix.vanthinkstudent.repository.PayRepository;
import com.welrinix.vanthinkstudent.rx.BaseErrorObserver;
import com.welrinix.vanthinkstudent.widget.StatusLayout;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class ParentPayActivity extends InjectableActivity implements FragmentView {

    @BindView(R.id.pay_type)
    TabLayout mPayType;
    @BindView(R.id.card_type)
    TextView mCardType;
    @BindView(R.id.vp)
    ViewPager mVp;
    @BindView(R.id.status_layout)
    StatusLayout mStatusLayout;
    @BindView(R.id.hint)
    TextView mHint;

    /**
     * Dereferenced at once by requestPayInfo, so it must be set before the call at the end of
     * onCreate.
     */
    PayRepository payService;

    /**
     * Created in onCreate before the first request, because each subscription adds itself here in
     * onSubscribe.
     */
    private CompositeDisposable disposables;
    /**
     * Null until the first successful response arrives; onViewClicked relies on that null check to
     * tell loaded from not loaded.
     */
    private QrCodePayBean qrCodePay;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_parent_pay;
    }

    /**
     * Read from the intent on every call; an intent without "money" gives 0.
     */
    private float getMoney() {
        return getIntent().getFloatExtra("money", 0);
    }

    private String getProductId() {
        return getIntent().getStringExtra("productId");
    }

    /**
     * showLoading runs before the request and showContent only in onNext, so the status layout
     * stays on loading until data arrives. Each retry sends a new request and adds one more
     * disposable to the same container.
     */
    private void requestPayInfo() {
        showLoading();
        payService.getQrCodePay(getProductId())
                .subscribe(new BaseErrorObserver<QrCodePayBean>(this) {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                    }

                    @Override
                    public void onNext(QrCodePayBean payBean) {
                        // Stored before the pager is built, so the pay_complete button works as
                        // soon as the codes are on screen.
                        qrCodePay = payBean;
                        setupPager(payBean);
                        mHint.setText(payBean.text);
                        showContent();
                    }

                });
    }

    private String getCardType() {
        return getIntent().getStringExtra("cardType");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        disposables = new CompositeDisposable();

        // getString formats the card type into the resource text; a missing "cardType" extra is
        // formatted as "null".
        mCardType.setText(getString(R.string.parent_pay_card_hint, getCardType()));
        mStatusLayout.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestPayInfo();
            }
        });
        requestPayInfo();
    }

    @Override
    protected void onDestroy() {
        disposables.dispose();
        super.onDestroy();
    }

    @OnClick(R.id.pay_complete)
    public void onViewClicked() {
        if (qrCodePay != null) {
            // The list order is fixed: the WeChat order number first, then the Alipay one.
            ArrayList<String> orders = new ArrayList<>();
            orders.add(qrCodePay.wechat.outTradeNo);
            orders.add(qrCodePay.alipay.outTradeNo);
            PayResultActivity.startWithOrderCollect(this, orders);
        } else {
            showToast("验证错误");
        }
    }

    public static void start(Context context, String cardType, float money, String productId) {
        Intent intent = new Intent(context, ParentPayActivity.class);
        intent.putExtra("cardType", cardType);
        intent.putExtra("money", money);
        intent.putExtra("productId", productId);
        context.startActivity(intent);
    }

    /**
     * A new adapter is built for each response; setupWithViewPager rebuilds the tabs from
     * getPageTitle, so a retry replaces both the pages and the tab titles.
     */
    private void setupPager(final QrCodePayBean qrCodePay) {
        QrCodePagerAdapter qrCodePagerAdapter = new QrCodePagerAdapter(qrCodePay);
        mVp.setAdapter(qrCodePagerAdapter);
        mPayType.setupWithViewPager(mVp);
    }

    /**
     * Serves two fixed pages from one bean; position 0 is WeChat Pay and any other position is
     * Alipay, for titles, images and hints alike.
     */
    class QrCodePagerAdapter extends PagerAdapter {
        private QrCodePayBean payBean;

        QrCodePagerAdapter(QrCodePayBean payBean) {
            this.payBean = payBean;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView(container.getChildAt(position));
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            if (position == 0) {
                return getString(R.string.parent_wechat_pay_title);
            } else {
                return getString(R.string.parent_ali_pay_title);
            }
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Inflated with no parent, so it is attached only by the explicit addView below.
            View view = LayoutInflater.from(ParentPayActivity.this).inflate(R.layout.item_pay_qr_code, null);
            TextView tvMoney = view.findViewById(R.id.money);
            TextView payTypeHint = view.findViewById(R.id.pay_type_hint);
            ImageView qrCode = view.findViewById(R.id.qr_code);
            // Page 0 is WeChat Pay, page 1 is Alipay
            qrCode.setImageBitmap(decodeQrImage(position == 0 ? payBean.wechat.codeUrl : payBean.alipay.codeUrl));
            // The float is shown as String.valueOf gives it: 12.5f shows "12.5" and 30f shows
            // "30.0".
            tvMoney.setText(String.valueOf(getMoney()));
            payTypeHint.setText(position == 0 ? getString(R.string.parent_wechat_pay_hint) : getString(R.string.parent_ali_pay_hint));

            container.addView(view);
            return view;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // This holds because instantiateItem returns the page view itself as its key object.
            return view == object;
        }
    }

    /**
     * Turns a Base64 string into bytes and then into a Bitmap. Any exception from either step is
     * caught and null is returned, which leaves the ImageView with no image. decodeByteArray also
     * returns null for bytes it can't read as an image.
     */
    private Bitmap decodeQrImage(String data) {
        try {
            byte[] bytes = Base64.decode(data, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
