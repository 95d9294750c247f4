/*
 * Pay guide screen that polls the account every five seconds while its view exists, and lets the
 * user start a visible reload by tapping the verification hint. Two flags coordinate the requests:
 * loading drops any call made while one is in flight, and silentLoad decides whether progress and
 * a result toast are shown, going back to true after each result. The pay button opens the pay
 * choice screen, and the other bound view opens the help center route. All subscriptions live in a
 * per-view CompositeDisposable that onDestroyView disposes.
 */
package com.welrinix.vanthinkstudent.ui.exercise.base.fragment;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseBindingFragment;
import com.welrinix.vanthinkstudent.base.FragmentView;
import com.welrinix.vanthinkstudent.bean.account.AccountBean;
import com.welrinix.vanthinkstudent.d.WebUrls;
import com.welrinix.vanthinkstudent.repository.AccountRepository;
import com.welrinix.vanthinkstudent.rx.BaseErrorObserver;
import com.welrinix.vanthinkstudent.ui.home.RouteNavigator;
import com.welrinix.vanthinkstudent.ui.pay.PayChoiceActivity;
import com.welrinix.lib.game.widget.RichTextView;

import java.util.concurrent.TimeUnit;

/**
 * 遮罩页
 */
public class ShelterFragment extends BaseBindingFragment implements FragmentView {

    @BindView(R.id.connect_teacher) TextView mConnectTeacher;
    @BindView(R.id.goto_verification) RichTextView mGotoVerification;
    @BindView(R.id.goto_pay) Button mGotoPay;
    @BindColor(R.color.colorPrimary) int mPrimaryColor;
    AccountRepository accountRepository;

    /**
     * False only between a hint tap and the end of the next request.
     */
    private boolean silentLoad = true;
    private boolean loading = false;
    private io.reactivex.disposables.CompositeDisposable disposables;

    @Override
    protected int getLayoutId() {
        return R.layout.include_exercise_pay_guide;
    }

    public static ShelterFragment newInstance() {
        return new ShelterFragment();
    }

    private void loadAccount() {
        // A tap during a silent poll request returns here with silentLoad already false, so that
        // poll's result then shows a toast, even though no progress was shown for it.
        if (loading) {
            return;
        }
        loading = true;
        if (!silentLoad) {
            showProgress();
        }
        accountRepository.getAccount()
                .subscribe(new BaseErrorObserver<AccountBean>(this) {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        // Adding the request lets onDestroyView cancel it if the view goes away
                        // before it completes.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AccountBean bean) {
                        dismissProgress();
                        loading = false;
                        if (!silentLoad) {
                            showToast("已更新账户信息");
                        }
                        // Reset so the following polls stay quiet.
                        silentLoad = true;
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgress();
                        loading = false;
                        if (!silentLoad) {
                            showToast("验证失败 : " + e.getMessage());
                        }
                        silentLoad = true;
                    }
                });
    }

    @OnClick
    public void onClick(View view) {
        if (view.getId() == R.id.goto_pay) {
            PayChoiceActivity.start(getContext());
        } else {
            RouteNavigator.openRoute(getContext(), WebUrls.getHelpCenterUrl());
        }
    }

    @Override
    public void onDestroyView() {
        dismissProgress();
        // Disposing cancels the interval and any pending account request, so loadAccount is not
        // called after the view is gone.
        disposables.dispose();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A new disposables is made for each created view. onDestroyView disposes the old one,
        // and loadAccount adds each request to whichever one is current.
        disposables = new io.reactivex.disposables.CompositeDisposable();

        SpannableStringBuilder builder = new SpannableStringBuilder(getString(R.string
                .pay_verification_hint));
        ClickableSpan highlight = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                silentLoad = false;
                loadAccount();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(mPrimaryColor);
                ds.setUnderlineText(true);
            }
        };

        // The span covers the whole hint text, so a tap anywhere on it starts the reload.
        builder.setSpan(highlight, 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mGotoVerification.setText(builder);
        // Observable.interval first fires after one period, so the first poll comes five seconds
        // after view creation, not at once. observeOn keeps loadAccount and its flags on the main
        // thread.
        disposables.add(io.reactivex.Observable.interval(5L, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.functions.Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) {
                        loadAccount();
                    }
                }));
    }
}
