/*
 * Lets a student leave a class after confirming with a verification code. start turns the class
 * detail bean into JSON inside the Intent. onCreate parses it back only to get its class id,
 * builds a QuitClassPresenter over a network repository, wires the voice-code link and subscribes
 * the presenter; onDestroy unsubscribes it. The presenter receives this Activity as its view and
 * reaches the screen through the QuitClassView methods below: errors, the phone hint, the
 * countdown state and opening home. Button clicks and the voice link only forward requests to the
 * presenter.
 */
package com.welrinix.vanthinkstudent.ui.jaldera.detail.quit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.network.NetConfig;
import com.google.gson.Gson;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.api.JalderaRepository;
import com.welrinix.vanthinkstudent.base.BaseActivity;
import com.welrinix.vanthinkstudent.bean.jaldera.ClassDetailBean;
import com.welrinix.vanthinkstudent.ui.home.HomeActivity;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * 退出班级
 */
public class QuitClassActivity extends BaseActivity implements QuitClassContract.QuitClassView {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The bean travels as a JSON string, and onCreate must decode it into the same ClassDetailBean
     * type.
     */
    public static void start(Context context, ClassDetailBean bean) {
        if (PatchProxy.isSupport(new Object[]{context, bean}, null, changeQuickRedirect, true, 6031,
                new Class[]{Context.class, ClassDetailBean.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{context, bean}, null, changeQuickRedirect, true, 6031,
                    new Class[]{Context.class, ClassDetailBean.class}, void.class);
            return;
        }
        Intent intent = new Intent(context, QuitClassActivity.class);
        intent.putExtra("bean", new Gson().toJson(bean));
        context.startActivity(intent);
    }

    @BindView(R.id.count_time)
    Button mCountTime;
    @BindView(R.id.code)
    EditText mCode;
    @BindView(R.id.tv_sonic_code)
    TextView mTvSonicCode;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;

    /**
     * The presenter is created in onCreate and then used by every click handler and by onDestroy.
     */
    QuitClassPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_quit_class;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 6032, new Class[]{Bundle.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 6032, new Class[]{Bundle.class}, void.class);
            return;
        }
        super.onCreate(savedInstanceState);
        // newBuilder copies the shared Retrofit setup and adds an RxJava 2 call adapter to the
        // copy. Of the parsed bean, only getClassId is kept.
        presenter = new QuitClassPresenter(this, new JalderaRepository(NetConfig.Util.getRetrofit().newBuilder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()),
                new Gson().fromJson(getIntent().getStringExtra("bean"), ClassDetailBean.class).getClassId());
        setupVoiceCode();
        // Starts the presenter's work once the views and the voice link are ready. The unSubscribe
        // call in onDestroy is its pair.
        presenter.subscribe();
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6033, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6033, new Class[0], void.class);
            return;
        }
        super.onDestroy();
        // Releases whatever the presenter subscribed to while the screen was alive.
        presenter.unSubscribe();
    }

    @OnClick({R.id.count_time, R.id.quit})
    void onClick(View view) {
        if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 6034, new Class[]{View.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 6034, new Class[]{View.class}, void.class);
            return;
        }
        // Both buttons share this handler, and the view id picks the action.
        switch (view.getId()) {
            case R.id.count_time:
                // 0 验证码
                presenter.sendCode(0);
                break;
            case R.id.quit:
                // The typed text goes to the presenter as it is. An empty field arrives as an
                // empty string.
                presenter.quitClass(mCode.getText().toString());
                break;
        }
    }

    @Override
    public void showError(@NonNull String error) {
        if (PatchProxy.isSupport(new Object[]{error}, this, changeQuickRedirect, false, 6035, new Class[]{String.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{error}, this, changeQuickRedirect, false, 6035, new Class[]{String.class}, void.class);
            return;
        }
        showToast(error);
    }

    @Override
    public void showCodeDesc(String phone) {
        if (PatchProxy.isSupport(new Object[]{phone}, this, changeQuickRedirect, false, 6036, new Class[]{String.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{phone}, this, changeQuickRedirect, false, 6036, new Class[]{String.class}, void.class);
            return;
        }
        // Inserts the phone into the quit_class_code_desc format string.
        mTvPhone.setText(getString(R.string.quit_class_code_desc, phone));
    }

    @Override
    public void startCountdown() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6037, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6037, new Class[0], void.class);
            return;
        }
        // Disabling the button and hiding the voice link stops either one from asking for another
        // code until finishCountdown restores them.
        mCountTime.setEnabled(false);
        mTvSonicCode.setVisibility(View.INVISIBLE);
    }

    @Override
    public void updateCountdown(String text) {
        if (PatchProxy.isSupport(new Object[]{text}, this, changeQuickRedirect, false, 6038, new Class[]{String.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{text}, this, changeQuickRedirect, false, 6038, new Class[]{String.class}, void.class);
            return;
        }
        // text is placed into the active_verify_code_count format, so the button label shows it
        // for as long as the countdown runs.
        mCountTime.setText(getString(R.string.active_verify_code_count, text));
    }

    @Override
    public void finishCountdown() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6039, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6039, new Class[0], void.class);
            return;
        }
        // This reverses startCountdown: the button works again, its label changes to resend, and
        // the voice link reappears.
        mCountTime.setEnabled(true);
        mCountTime.setText(R.string.active_verify_code_resend);
        mTvSonicCode.setVisibility(View.VISIBLE);
    }

    @Override
    public void openHome() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6040, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6040, new Class[0], void.class);
            return;
        }
        // Starts HomeActivity without finishing this screen and without adding Intent flags.
        startActivity(new Intent(this, HomeActivity.class));
    }

    /**
     * Appends a clickable "语音验证码" span to mTvSonicCode. Tapping that text asks the presenter for a
     * code of type 1, while the countdown button asks for type 0.
     */
    private void setupVoiceCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6041, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6041, new Class[0], void.class);
            return;
        }
        SpannableString sonicCode = new SpannableString("语音验证码");
        // The span covers the whole appended text, from 0 to its length, and is exclusive at both
        // ends, so text typed next to it would not become part of the link.
        sonicCode.setSpan(new ClickableSpan() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View widget) {
                if (PatchProxy.isSupport(new Object[]{widget}, this, changeQuickRedirect, false, 6030, new Class[]{View.class},
                        void.class)) {
                    PatchProxy.accessDispatch(new Object[]{widget}, this, changeQuickRedirect, false, 6030, new Class[]{View.class},
                            void.class);
                    return;
                }
                //发送语音短讯
                presenter.sendCode(1);
            }
        }, 0, sonicCode.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        mTvSonicCode.append(sonicCode);
        // LinkMovementMethod routes taps on the TextView to the ClickableSpan. Without it, the
        // span would not react.
        mTvSonicCode.setMovementMethod(LinkMovementMethod.getInstance());
        mTvSonicCode.setLongClickable(false);
    }

}
