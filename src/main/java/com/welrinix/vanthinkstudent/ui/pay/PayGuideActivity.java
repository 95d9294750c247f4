package com.welrinix.vanthinkstudent.ui.pay;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.c.a.i_2;
import b.c.a.p.g_2;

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

import e.a.o.a;
import e.a.o.b_2;

import i.a.a.e_2;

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

    PayRepository api;

    /**
     * Assigned in onCreate before the account check, so onDestroy always has an instance.
     */
    private a disposables;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_guide;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        disposables = new a();
        OauthAccountBean oauthAccountBean = AuthStore.getOauthAccount();
        // With no stored account nothing is shown or loaded.
        if (oauthAccountBean == null) {
            return;
        }
        AccountBean accountBean = oauthAccountBean.getAccount();

        //加载头像
        b.c.a.c_2 requestBuilder = i_2.a(this).a(accountBean.headUrl);
        requestBuilder.b(new g_2[]{new g.a.a.a.b_2(this)});
        requestBuilder.b_5(R.drawable.ic_head);
        requestBuilder.a_8(R.drawable.ic_head);
        requestBuilder.h();
        requestBuilder.a(mAvatar);

        //个人信息
        mName.setText(accountBean.nickName);
        mPhone.setText(oauthAccountBean.phone);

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
        disposables.a();
        super.onDestroy();
    }

    /**
     * Each load builds a fresh adapter, so a retry replaces the previous icon list instead of
     * adding to it.
     */
    private void loadData() {
        showLoading();
        api.getIconDetail().a(new BaseErrorObserver<IconDetailBean>(this) {

            @Override
            public void onSubscribe(b_2 d) {
                disposables.b(d);
            }

            @Override
            public void onNext(IconDetailBean bean) {
                e_2 adapter = new e_2();
                adapter.a(IconDetailBean.IconBean.class, new VipFunctionProvider(PayGuideActivity.this));
                // Three icons per row, e.g. 7 icons take 3 rows.
                mFunctionList.setLayoutManager(new GridLayoutManager(PayGuideActivity.this, 3));
                mFunctionList.setAdapter(adapter);
                adapter.a(bean.icon);
                adapter.notifyDataSetChanged();

                mHint.setText(bean.text);
                mVipHint.setText(bean.paymentInfo);
                // The upgrade button gets a listener only once data arrives, and it opens the
                // route from the most recent response.
                goToUpgrade.setOnClickListener(view -> {
                    RouteNavigator.openRoute(PayGuideActivity.this, bean.route);
                });
                hideLoading();
            }
        });
    }

    /**
     * Only the customer service entry is handled here; the upgrade button is wired in loadData.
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
}
