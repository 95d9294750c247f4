/*
 * Shows the signed-in user's avatar, nickname and phone together with a three-column grid of VIP
 * features fetched from PayRepository. The upgrade button's destination also comes from that
 * response. onCreate fills in the profile, wires retry to loadData and then calls loadData. Each
 * successful load builds a fresh adapter and resets the upgrade listener with the new route.
 * Request subscriptions are collected in disposables and disposed in onDestroy.
 */
package com.welrinix.vanthinkstudent.ui.pay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;

import butterknife.BindView;
import butterknife.OnClick;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.FragmentView;
import com.welrinix.vanthinkstudent.base.InjectableActivity;
import com.welrinix.vanthinkstudent.bean.account.AccountBean;
import com.welrinix.vanthinkstudent.bean.account.OauthAccountBean;
import com.welrinix.vanthinkstudent.bean.pay.IconDetailBean;
import com.welrinix.vanthinkstudent.d.AuthStore;
import com.welrinix.vanthinkstudent.d.WebUrls;
import com.welrinix.vanthinkstudent.repository.PayRepository;
import com.welrinix.vanthinkstudent.rx.BaseErrorObserver;
import com.welrinix.vanthinkstudent.ui.home.RouteNavigator;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import me.drakeet.multitype.MultiTypeAdapter;

/** 会员介绍 */
public class PayGuideActivity extends InjectableActivity implements FragmentView {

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

    @BindView(R.id.function_list)
    RecyclerView mFunctionList;

    @BindView(R.id.goToUpgrade)
    TextView goToUpgrade;

    /**
     * Used by loadData and must be non-null before onCreate reaches it.
     */
    PayRepository api;

    private CompositeDisposable disposables;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_guide;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before the account check because onDestroy disposes it unconditionally, even
        // after an early return.
        disposables = new CompositeDisposable();
        OauthAccountBean oauthAccountBean = AuthStore.getOauthAccount();
        // Without a stored account, nothing is shown or requested.
        if (oauthAccountBean == null) {
            return;
        }
        AccountBean accountBean = oauthAccountBean.getAccount();

        //加载头像
        com.bumptech.glide.DrawableRequestBuilder requestBuilder = Glide.with(this).load(accountBean.headUrl);
        // Crops the avatar to a circle and uses the head icon as placeholder and error image.
        requestBuilder.bitmapTransform(new Transformation[]{new jp.wasabeef.glide.transformations.CropCircleTransformation(this)});
        requestBuilder.placeholder(R.drawable.ic_head);
        requestBuilder.error(R.drawable.ic_head);
        requestBuilder.dontAnimate();
        requestBuilder.into(mAvatar);

        //个人信息
        mName.setText(accountBean.nickName);
        mPhone.setText(oauthAccountBean.phone);

        // Retry repeats the whole request, loading state included.
        mStatusLayout.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData();
            }
        });
        loadData();
    }

    @Override
    protected void onDestroy() {
        disposables.dispose();
        super.onDestroy();
    }

    /**
     * Shows loading, then requests the icon details. onSubscribe ties the request to disposables
     * so that it is cancelled when the activity is destroyed.
     */
    private void loadData() {
        showLoading();
        api.getIconDetail().subscribe(new BaseErrorObserver<IconDetailBean>(this) {

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(IconDetailBean bean) {
                // A new adapter is built on each success, so registration happens once per adapter
                // even after retries.
                MultiTypeAdapter adapter = new MultiTypeAdapter();
                adapter.register(IconDetailBean.IconBean.class, new VipFunctionProvider(PayGuideActivity.this));
                // Three columns: for example, 7 icons fill 3 rows, the last holding one icon.
                mFunctionList.setLayoutManager(new GridLayoutManager(PayGuideActivity.this, 3));
                mFunctionList.setAdapter(adapter);
                adapter.setItems(bean.icon);
                adapter.notifyDataSetChanged();

                mHint.setText(bean.text);
                mVipHint.setText(bean.paymentInfo);
                // The upgrade button gets its listener only after a successful load. Before that,
                // this class sets no click on it. Each reload replaces the listener with one that
                // uses that load's route.
                goToUpgrade.setOnClickListener(view -> {
                    RouteNavigator.openRoute(PayGuideActivity.this, bean.route);
                });
                showContent();
            }
        });
    }

    /**
     * Only customer service is handled here; the upgrade button's click is set in loadData.
     */
    @OnClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.goToCustomerService:
                RouteNavigator.openRoute(this, WebUrls.getHelpCenterUrl());
                break;
            default:
                break;
        }
    }

    /**
     * Starts the screen with no extras.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, PayGuideActivity.class);
        context.startActivity(starter);
    }
}
