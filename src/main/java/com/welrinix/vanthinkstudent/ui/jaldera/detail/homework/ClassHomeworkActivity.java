/*
 * Shows one class's homework as three swipeable tabs. start puts the class id and name into the
 * launching Intent. onCreate titles the screen with the name, attaches a pager adapter to the
 * ViewPager and lets the TabLayout mirror it. The adapter reads the class id back from the Intent
 * each time it builds a page. It passes that id, together with a filter keyword, to
 * HomeworksFragment.
 */
package com.welrinix.vanthinkstudent.ui.jaldera.detail.homework;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseActivity3;
import com.welrinix.vanthinkstudent.ui.homework.list.HomeworksFragment;

/**
 * 班级作业
 */
public class ClassHomeworkActivity extends BaseActivity3 {
    /**
     * When PatchProxy.isSupport reports a patch for a call, the method hands the call to
     * PatchProxy.accessDispatch and skips its own body. Every method below that starts with this
     * check follows the same rule.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The extra keys "classId" and "className" must match the ones read back in onCreate and
     * getItem. A missing classId reads back as 0.
     */
    public static void start(Context context, int classId, String className) {
        if (PatchProxy.isSupport(new Object[]{context, new Integer(classId), className}, null, changeQuickRedirect, true, 6025,
                new Class[]{Context.class, int.class, String.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{context, new Integer(classId), className}, null, changeQuickRedirect, true, 6025,
                    new Class[]{Context.class, int.class, String.class}, void.class);
            return;
        }
        Intent intent = new Intent(context, ClassHomeworkActivity.class);
        intent.putExtra("classId", classId);
        intent.putExtra("className", className);
        context.startActivity(intent);
    }

    @BindView(R.id.tab)
    TabLayout mTab;
    @BindView(R.id.hack_vp)
    ViewPager mViewPager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_classhomework;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 6026, new Class[]{Bundle.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 6026, new Class[]{Bundle.class}, void.class);
            return;
        }
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("className"));
        HomeworkPagerAdapter adapter = new HomeworkPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(adapter);
        // The limit is set to the page count, which is 3, so all three tab fragments stay alive
        // off screen and are not destroyed and rebuilt while swiping.
        mViewPager.setOffscreenPageLimit(adapter.getCount());
        // This must follow setAdapter, because the tabs are built from the adapter's getPageTitle
        // values.
        mTab.setupWithViewPager(mViewPager);
    }

    /**
     * The class is non-static so it can read the Activity's Intent. The titles array and the
     * positions in getItem must stay aligned: 0 is all, 1 is undone and 2 is done.
     */
    private class HomeworkPagerAdapter extends FragmentPagerAdapter {
        public static ChangeQuickRedirect changeQuickRedirect;

        HomeworkPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * The length of this array sets getCount, so adding a title without a matching branch in
         * getItem leaves that page with no fragment.
         */
        String[] titles = {"全部", "未完成", "已完成"};

        @Override
        public Fragment getItem(int position) {
            if (PatchProxy.isSupport(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 6024, new Class[]{int.class},
                    Fragment.class)) {
                return (Fragment) PatchProxy.accessDispatch(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 6024,
                        new Class[]{int.class}, Fragment.class);
            }
            // The id is read on every call rather than cached, and it falls back to 0 when the
            // extra is absent.
            int classId = getIntent().getIntExtra("classId", 0);
            Fragment fragment = null;
            // For example, position 1 yields a fragment for the same class with the filter
            // "undone", shown under the second title.
            if (position == 0) {
                // 全部作业
                fragment = HomeworksFragment.newInstance(classId, "all");
            } else if (position == 1) {
                // 未完成
                fragment = HomeworksFragment.newInstance(classId, "undone");
            } else if (position == 2) {
                // 已完成
                fragment = HomeworksFragment.newInstance(classId, "done");
            }
            return fragment;
        }

        @Override
        public int getCount() {
            // This returns 3, one page for each branch in getItem.
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

}
