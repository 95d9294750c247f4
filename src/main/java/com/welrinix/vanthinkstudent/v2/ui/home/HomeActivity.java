/*
 * Shows the main screen: a three-page pager (homework container, class list, profile) driven by a
 * bottom bar whose icons and labels are recoloured to mark the current page. A presenter injected
 * through HomeComponent is started only on first creation, refreshed on every resume and
 * unsubscribed on destroy. It calls back openUpdate to open the update screen and updateUnread to
 * show the unread dot and save that flag. Tab and reward clicks arrive through onClick from
 * HomeActivity_ViewBinding.
 */
package com.welrinix.vanthinkstudent.v2.ui.home;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.info.HasUnreadInfoBean;
import com.welrinix.vanthinkstudent.manager.UserManager;
import com.welrinix.vanthinkstudent.library.widgets.HackViewPager;
import com.welrinix.vanthinkstudent.modulers.homework.fragment.HomeworkListFragment;
import com.welrinix.vanthinkstudent.modulers.profile.ProfileFragment;
import com.welrinix.vanthinkstudent.modulers.reward.activity.RewardActivity;
import com.welrinix.vanthinkstudent.modulers.jaldera.fragment.ClassListFragment;
import com.welrinix.vanthinkstudent.util.DrawableUtils;
import com.welrinix.vanthinkstudent.v2.base.BaseActivity;
import com.welrinix.vanthinkstudent.v2.ui.update.UpdateActivity;

/**
 * 主页面
 */
@SuppressWarnings("unused")
public class HomeActivity extends BaseActivity implements HomeContract.Ui {

    /**
     * These three view fields are filled by HomeActivity_ViewBinding and set back to null by its
     * unbind.
     */
    @BindView(R.id.hack_vp)
    HackViewPager mHackVp;
    @BindView(R.id.main_bottom)
    LinearLayout mBottomBar;
    @BindView(R.id.unread_count)
    TextView mUnreadTv;
    @Inject
    HomePresenter presenter;
    private SharedPreferences prefs;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //注入
        HomeComponent.builder().appComponent(getAppComponent()).homeModule(new HomeModule(this)).build().inject(this);
        String userName = UserManager.getInstance().getUserName();
        if (!TextUtils.isEmpty(userName)) {
            setTitle("在线助教•" + userName);
        }
        // After a recreation with saved state the presenter is not started again, though refresh
        // in onResume still runs.
        if (savedInstanceState == null) {
            presenter.start();
        }
        //允许滑动
        mHackVp.setEnableScolled(true);
        //设置ViewPager
        setupViewPager(mHackVp);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    protected void setupToolbar(Toolbar mToolbar) {
        if (mToolbar != null) {
            setSupportActionBar(mToolbar);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.refresh();
    }

    @Override
    public void onBackPressed() {
        // Back sends the whole task to the background instead of finishing this activity, so the
        // home screen returns as it was.
        moveTaskToBack(true);
    }

    /**
     * Bound to the reward view and the three tab views by the generated binding. Tab indexes 0, 1
     * and 2 must match the adapter's positions and the bottom-bar children, and false switches
     * pages without the scroll animation.
     */
    @OnClick
    public void onClick(View v) {
        switch (v.getId()) {
            //任务奖励
            case R.id.reward:
                RewardActivity.start(this, 0);
                break;
            case R.id.tab_hw:
                mHackVp.setCurrentItem(0, false);
                break;
            case R.id.tab_class:
                mHackVp.setCurrentItem(1, false);
                break;
            case R.id.tab_profile:
                mHackVp.setCurrentItem(2, false);
                break;
            default:
                break;
        }
    }

    @Override
    public void setPresenter(HomeContract.Presenter presenter) {

    }

    private void setupViewPager(ViewPager viewPager) {
        // A limit of 3 pages on each side keeps all three pages alive, so switching tabs does not
        // rebuild them.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                Fragment fragment = null;
                switch (position) {
                    //作业列表v2
                    case 0:
                        fragment = HomeworkContainerFragment.newInstance();
                        break;
                    //班级
                    case 1:
                        fragment = ClassListFragment.loadData();
                        break;
                    //个人信息
                    case 2:
                        fragment = ProfileFragment.newInstance();
                        break;
                    //作业列表v1
                    default:
                        fragment = HomeworkListFragment.newInstance();
                }
                return fragment;
            }

            @Override
            public int getCount() {
                // Must equal the number of children in the bottom bar, since updateBottomBar
                // indexes them with the same positions.
                return 3;
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {
            }

            @Override
            public void onPageSelected(int i) {
                updateBottomBar(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // The listener fires only on later changes, so the initial page is coloured here.
        updateBottomBar(mHackVp.getCurrentItem());
    }

    /**
     * 更新底部按钮颜色
     **/
    private void updateBottomBar(int position) {
        // Each bottom-bar child is expected to be a ViewGroup with its icon at index 0 and its
        // label at index 1.
        for (int i = 0; i < mHackVp.getAdapter().getCount(); i++) {
            ViewGroup holder = (ViewGroup) mBottomBar.getChildAt(i);
            ImageView imageStatus = (ImageView) holder.getChildAt(0);
            TextView textStatus = (TextView) holder.getChildAt(1);
            // mutate gives this icon its own drawable state, so tinting it does not recolour other
            // users of the same resource.
            Drawable drawable = imageStatus.getDrawable().mutate();
            // Clearing first makes the following set take effect even when the tint hands back the
            // same drawable instance, because ImageView ignores setting the drawable it already
            // holds.
            imageStatus.setImageDrawable(null);
            if (i == position) {
                imageStatus.setImageDrawable(DrawableUtils.tint(drawable,
                        ColorStateList.valueOf(ContextCompat.getColor(
                                this, R.color.colorPrimary))));
            } else {
                imageStatus.setImageDrawable(DrawableUtils.tint(drawable,
                        ColorStateList.valueOf(ContextCompat.getColor(
                                this, R.color.material_grey_600))));
            }
            // The selected state lets the label's colour follow its state list, matching the icon
            // tint.
            textStatus.setSelected(i == position);
        }
    }

    @Override
    protected void onDestroy() {
        // The presenter is unsubscribed before the activity's own teardown runs.
        presenter.unsubscribe();
        super.onDestroy();
    }


    @Override
    public void openUpdate() {
        startActivity(new Intent(this, UpdateActivity.class));
    }

    @Override
    public void updateUnread(HasUnreadInfoBean bean) {
        //设置是否红点是否显示
        if (bean.isHasUnread()) {
            mUnreadTv.setVisibility(View.VISIBLE);
        } else {
            mUnreadTv.setVisibility(View.GONE);
        }
        prefs = getSharedPreferences("msg_preference", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("hasUnreadInfo", bean.isHasUnread());
        editor.apply();
    }
}
