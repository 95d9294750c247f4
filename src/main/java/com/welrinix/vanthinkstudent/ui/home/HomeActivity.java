/*
 * Home screen with three pages in a pager, switched either from the bottom bar or by swiping. A
 * presenter, built with Retrofit plus an RxJava2 call adapter, subscribes in onCreate and
 * unsubscribes in onDestroy. On every resume it checks for unread items and notices, then calls
 * back into this view to toggle the unread badge, show a notice dialog or image, open a web page
 * or the update screen, or start a patch check. The bottom bar's icons and labels follow the
 * selected page, and the title is forced to show the account's school name.
 */
package com.welrinix.vanthinkstudent.ui.home;

import android.content.Intent;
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

import butterknife.BindView;
import butterknife.OnClick;

import app.network.NetConfig;
import com.afollestad.materialdialogs.MaterialDialog;
import com.meituan.robust.Patch;
import com.meituan.robust.PatchExecutor;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseActivity3;
import com.welrinix.vanthinkstudent.bean.account.AccountBean;
import com.welrinix.vanthinkstudent.cache.HomeworkCache;
import com.welrinix.vanthinkstudent.hotfix.PatchListener;
import com.welrinix.vanthinkstudent.hotfix.PatchManipulator;
import com.welrinix.vanthinkstudent.library.activity.WebActivity;
import com.welrinix.vanthinkstudent.library.widgets.HackViewPager;
import com.welrinix.vanthinkstudent.ui.profile.info.NoticeImgActivity;
import com.welrinix.vanthinkstudent.ui.profile.profile.ProfileFragment;
import com.welrinix.vanthinkstudent.ui.update.UpdateActivity;
import com.welrinix.vanthinkstudent.ui.jaldera.list.ClassListFragment;
import com.welrinix.vanthinkstudent.utils.DrawableUtils;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class HomeActivity extends BaseActivity3 implements HomeContract.HomeView {

    @BindView(R.id.hack_vp)
    HackViewPager mHackVp;
    @BindView(R.id.bottom_bar)
    LinearLayout mBottomBar;
    @BindView(R.id.tv_unread)
    TextView mUnreadTv;

    /**
     * newBuilder copies the shared Retrofit setup and adds an RxJava2 adapter, so the presenter's
     * calls can return Rx types.
     */
    HomePresenter presenter = new HomePresenter(this, NetConfig.Util.getRetrofit().newBuilder()
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build());
    HomeworkCache homeworkCache = new HomeworkCache();

    private AccountBean account;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // account must be set before any setTitle call, because the override reads
        // account.school.name.
        account = homeworkCache.getAccount();
        // The cached account and its school must be non-null here, and the setTitle override reads
        // them as well.
        String schoolName = account.school.name;
        if (!TextUtils.isEmpty(schoolName)) {
            setTitle("在线助教•" + schoolName);
        }
        // The presenter subscribes before the pager is built.
        presenter.subscribe();
        mHackVp.setEnableScolled(true);
        setupViewPager(mHackVp);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    public void initToolbar(Toolbar toolbar) {
        if (null != toolbar) {
            setSupportActionBar(toolbar);
        }
    }

    // The title always shows the school name, whatever is passed in.
    @Override
    public void setTitle(CharSequence title) {
        super.setTitle("在线助教•" + account.school.name);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Running these on every resume refreshes the badge and notices when the user returns to
        // this screen.
        presenter.checkUnread();
        presenter.checkNotice();
    }

    @Override
    public void onBackPressed() {
        // Back sends the whole task to the background instead of finishing, so the home screen
        // stays alive.
        moveTaskToBack(true);
    }

    @OnClick({R.id.tab_home, R.id.tab_class, R.id.tab_profile})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tab_home:
                // false jumps to the page without animation, and onPageSelected then retints the
                // tabs.
                mHackVp.setCurrentItem(0, false);
                break;
            case R.id.tab_class:
                mHackVp.setCurrentItem(1, false);
                break;
            case R.id.tab_profile:
                mHackVp.setCurrentItem(2, false);
                break;
        }
    }

    private void setupViewPager(ViewPager viewPager) {

        // The limit covers all three pages, so switching tabs never destroys a page's fragment.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // The positions must follow the order of the children in the bottom bar and stay
                // below getCount.
                switch (position) {
                    case 0:
                        return HomeFragment.newInstance();
                    case 1:
                        return ClassListFragment.newInstance();
                    case 2:
                        return ProfileFragment.newInstance();
                    default:
                        throw new IllegalArgumentException();
                }
            }

            @Override
            public int getCount() {
                return 3;
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updateTabs(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The listener fires only when the page changes, so the starting page is tinted here,
        // which is page 0 on a new pager.
        updateTabs(mHackVp.getCurrentItem());
    }

    // Tints the selected tab's icon with the primary colour and the others grey.
    private void updateTabs(int position) {
        // This needs one bottom-bar child per page, in page order, each a ViewGroup holding an
        // ImageView at index 0 and a TextView at index 1.
        for (int i = 0; i < mHackVp.getAdapter().getCount(); i++) {
            ViewGroup child = (ViewGroup) mBottomBar.getChildAt(i);
            ImageView tabIcon = (ImageView) child.getChildAt(0);
            TextView labelTv = (TextView) child.getChildAt(1);

            // mutate gives this icon its own state, so tinting it doesn't change other users of
            // the same drawable resource.
            final Drawable icon = tabIcon.getDrawable().mutate();
            // ImageView ignores a set call with the drawable it already holds, so clearing it
            // first makes the tinted result apply even if tintDrawable returns the same instance.
            tabIcon.setImageDrawable(null);
            if (i == position) {
                tabIcon.setImageDrawable(DrawableUtils.tintDrawable(icon, ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorPrimary))));
            } else {
                tabIcon.setImageDrawable(DrawableUtils.tintDrawable(icon, ColorStateList.valueOf(ContextCompat.getColor(this, R.color.material_grey_600))));
            }

            // The selected state lets the label's own selector colour it.
            labelTv.setSelected(i == position);
        }
    }

    @Override
    public void onDestroy() {
        // The presenter is unsubscribed before the activity is torn down, so its pending work
        // stops first.
        presenter.unSubscribe();
        super.onDestroy();
    }

    @Override
    public void openUpdate() {
        startActivity(new Intent(this, UpdateActivity.class));
    }

    @Override
    public void showUnread() {
        mUnreadTv.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideUnread() {
        mUnreadTv.setVisibility(View.GONE);
    }

    @Override
    public void openWeb(String url) {
        WebActivity.start(this, url);
    }

    @Override
    public void showNotice(String message) {
        // The dialog can't be cancelled, so the user must press the confirm button to close it.
        new MaterialDialog.Builder(this)
                .title("通知")
                .content(message)
                .negativeText("确认")
                .cancelable(false)
                .show();
    }

    @Override
    public void openNoticeImage(String imageUrl) {
        NoticeImgActivity.start(this, imageUrl);
    }

    @Override
    public void checkPatch() {
        // Runs a patch executor with PatchManipulator. The fetch callback is empty, so fetch
        // results are not acted on here.
        new PatchExecutor(this, new PatchManipulator(), new PatchListener() {
            @Override
            public void onPatchFetched(boolean isNet, boolean isSuccess, Patch patch) {

            }
        }).start();
    }
}
