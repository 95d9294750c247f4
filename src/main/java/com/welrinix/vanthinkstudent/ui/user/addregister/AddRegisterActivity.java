/*
 * Finishes signing up a new student by asking for a nickname, using the phone and code passed in
 * the start intent. A click validates the trimmed nickname, shows loading and subscribes to the
 * repository's register call; the subscription joins a composite that is cleared in onDestroy.
 * Success opens home and closes this screen, while back opens login instead.
 */
package com.welrinix.vanthinkstudent.ui.user.addregister;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.Button;
import android.widget.EditText;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import butterknife.BindView;
import butterknife.OnClick;

import com.welrinix.student.R;
import com.welrinix.student.ui.home.HomeActivity;
import com.welrinix.vanthinkstudent.base.BaseActivity;
import com.welrinix.vanthinkstudent.base.BaseContract;
import com.welrinix.vanthinkstudent.bean.account.OauthAccountBean;
import com.welrinix.vanthinkstudent.data.AccountRepository;
import com.welrinix.vanthinkstudent.rx.ActivityErrorConsumer;
import app.ext.viewmodel.Validators;
import com.welrinix.vanthinkstudent.utils.ShakeAnimator;

public class AddRegisterActivity extends BaseActivity
        implements BaseContract.View {

    @BindView(R.id.nick_name)
    EditText mNickName;
    @BindView(R.id.register)
    Button mRegister;
    AccountRepository accountRepository = new AccountRepository();
    /**
     * Holds each register subscription so onDestroy can dispose any still in flight.
     */
    private CompositeDisposable disposables;

    /**
     * The extras go under the keys "phone" and "pwd", which onViewClicked reads back;
     * SplashActivity passes an auth code as the second value.
     */
    public static void start(Context context, String phone, String pwd) {
        Intent intent = new Intent(context, AddRegisterActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("pwd", pwd);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_addregister;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before any click can add to it, so onDestroy always has a container to call clear()
        // on.
        this.disposables = new CompositeDisposable();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear disposes every pending register call, so its success, error and finally callbacks
        // do not reach a destroyed activity.
        disposables.clear();
    }

    @OnClick(R.id.register)
    public void onViewClicked() {
        // Trimming means "  abc " is checked and sent as "abc", and a name of only spaces becomes
        // empty before validation.
        String nickName = mNickName.getText().toString().trim();

        // An invalid name shakes the field and returns before loading is shown, so no request
        // starts.
        if (!Validators.isValidNickName(nickName)) {
            ShakeAnimator.shake(mNickName);
            return;
        }

        showLoading();

        // The Action passed to doFinally hides loading. Success calls onRegisterSuccess, and errors go to
        // ActivityErrorConsumer for this activity.
        this.disposables.add(
                this.accountRepository.register(getIntent().getStringExtra("phone"),
                        getIntent().getStringExtra("pwd"), nickName).doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        showContent();
                    }
                }).subscribe(new Consumer<OauthAccountBean>() {
                    @Override
                    public void accept(OauthAccountBean oauthAccountBean) throws Exception {
                        onRegisterSuccess();
                    }
                }, new ActivityErrorConsumer(this)));
    }

    @Override
    public void onBackPressed() {
        // Back goes to login rather than the previous screen, and finish removes this activity.
        openLogin();
        finish();
    }

    @Override
    public void showError(@NonNull String throwable) {
        showToast(throwable);
    }

    /**
     * The new student account is stored, so home opens and this screen closes.
     */
    private void onRegisterSuccess() {
        HomeActivity.startWithSearch(this, "");
        finish();
    }
}
