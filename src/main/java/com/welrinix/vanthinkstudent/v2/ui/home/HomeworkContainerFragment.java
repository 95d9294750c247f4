/*
 * Hosts two tabs inside the home screen's first page: the homework list and the papers list. They
 * are shown in a ViewPager linked to a TabLayout whose labels come from getPageTitle.
 */
package com.welrinix.vanthinkstudent.v2.ui.home;

import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.modulers.homework.fragment.HomeworkListFragment;
import com.welrinix.vanthinkstudent.v2.base.BaseAppFragment2;
import com.welrinix.vanthinkstudent.v2.ui.paper.list.PapersFragment;

/**
 * 作业列表页面容器
 */
@SuppressWarnings("unused")
public class HomeworkContainerFragment extends BaseAppFragment2 {

    @BindView(R.id.tab_layout)
    TabLayout mTab;
    @BindView(R.id.vp)
    ViewPager mVp;

    public static HomeworkContainerFragment newInstance() {
        return new HomeworkContainerFragment();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The child fragment manager is used because these pages are nested inside this fragment,
        // which is itself a page of the home pager.
        mVp.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            //根据位置生成fragment
            @Override
            public Fragment getItem(int position) {
                Fragment fragment = null;
                if (position == 0) {
                    fragment = HomeworkListFragment.newInstance();
                } else if (position == 1) {
                    fragment = PapersFragment.newInstance();
                } else {
                    // Positions other than 0 and 1 are rejected; getCount keeps the pager from
                    // asking for them.
                    throw new IllegalArgumentException(
                            "HomeworkContainerFragment getItem position is " + position);
                }
                return fragment;
            }

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // These strings become the tab labels when setupWithViewPager builds the tabs.
                return position == 0 ? "作业" : "试卷";
            }
        });
        // This is called after setAdapter so the tabs are created from the adapter's count and
        // titles, and tab taps and swipes stay in step.
        mTab.setupWithViewPager(mVp);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_homework_container;
    }
}
