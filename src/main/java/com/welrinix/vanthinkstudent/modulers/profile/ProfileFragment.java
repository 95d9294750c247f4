package com.welrinix.vanthinkstudent.modulers.profile;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import io.reactivex.functions.Consumer;

import butterknife.BindView;
import butterknife.OnClick;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.account.Account;
import com.welrinix.vanthinkstudent.user.UserManager;
import com.welrinix.vanthinkstudent.web.UrlHelper;
import com.welrinix.vanthinkstudent.event.LoginEvent;
import com.welrinix.vanthinkstudent.library.activity.FragmentContainerActivity;
import com.welrinix.vanthinkstudent.library.activity.WebActivity;
import com.welrinix.vanthinkstudent.library.rx.RxBus;
import com.welrinix.vanthinkstudent.library.fragment.BaseFragment;
import com.welrinix.vanthinkstudent.modulers.reward.CardsFragment;
import com.welrinix.vanthinkstudent.v2.ui.profile.personinfo.PersonInfoActivity;

/**
 * 个人中心
 */
public class ProfileFragment extends BaseFragment implements SharedPreferences.OnSharedPreferenceChangeListener{

    /**
     * These are set by ProfileFragment_ViewBinding and become null after unbind.
     */
    @BindView(R.id.avatar)
    ImageView mAvatar;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.unread)
    TextView mUnread;

    /**
     * Last account read by loadUserInfo. onClick takes nickName, id and token from it, so it holds
     * only what was read at the last load.
     */
    private Account account;
    private SharedPreferences preferences;

    public static ProfileFragment newInstance() {
        return new ProfileFragment();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Every LoginEvent reloads the avatar and name. The subscription is kept through
        // addDisposable.
        addDisposable(RxBus.getDefault().toObservable(LoginEvent.class)
                .c(new Consumer<LoginEvent>() {
                    @Override
                    public void accept(LoginEvent loginEvent) throws Exception {
                        loadUserInfo();
                    }
                }));
        // Load once now as well, so the views are filled before any LoginEvent arrives.
        loadUserInfo();
        // The file name and the "hasUnreadInfo" key must match whatever writes the unread flag. A
        // missing key reads as false, which hides the badge.
        preferences = getContext().getSharedPreferences("msg_preference", Context.MODE_PRIVATE);
        setUnreadVisible(preferences.getBoolean("hasUnreadInfo", false));
        // The current value is read before registering, so the badge starts out correct and then
        // follows changes. It is unregistered in onDestroyView.
        preferences.registerOnSharedPreferenceChangeListener(this);
    }

    /**
     * 加载用户信息
     */
    private void loadUserInfo() {
        account = UserManager.getInstance().getAccount();
        Glide.with(this)
                .load(account.headUrl)
                .bitmapTransform(new Transformation[]{new CropCircleTransformation(getContext())})
                .placeholder(R.drawable.ic_head)
                .error(R.drawable.ic_head)
                .c()
                .into(mAvatar);
        mName.setText(account.nickName);
    }

    /**
     * 设置消息未读状态
     */
    private void setUnreadVisible(boolean visibility) {
        // true shows the badge; false uses GONE, so the badge takes no space in the layout.
        if (visibility) {
            mUnread.setVisibility(View.VISIBLE);
        } else {
            mUnread.setVisibility(View.GONE);
        }
    }

    @Override
    protected View getHeaderView() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_profile;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        preferences.unregisterOnSharedPreferenceChangeListener(this);
    }

    @OnClick
    void onClick(View view) {
        // The ids here must match the five views wired in ProfileFragment_ViewBinding. Any other
        // id does nothing.
        switch (view.getId()) {
            case R.id.avatar_profile://头像
                startActivity(new Intent(getContext(), PersonInfoActivity.class));
                break;
            case R.id.cards://我的奖品
                Bundle args = new Bundle();
                // CardsFragment receives the current nickname under the key "nickname".
                args.putString("nickname", account.nickName);
                FragmentContainerActivity.start(getContext(), CardsFragment.class, args);
                break;
            case R.id.statistics://统计
                // The statistics URL is built from the account id and token read at the last load.
                WebActivity.start(getContext(), UrlHelper.getStatisticsUrl(account.id, account.token), "统计");
                break;
            case R.id.message://消息
                FragmentComponentFactory.openMessages(getContext());
                break;
            case R.id.setting://设置
                startActivity(new Intent(getContext(), com.welrinix.vanthinkstudent.v2.ui.profile.personset.SettingActivity.class));
                break;
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String s) {
        setUnreadVisible(sharedPreferences.getBoolean("hasUnreadInfo", false));
    }
}
