/*
 * Opens a tabbed screen of one class's homework, split into three lists that differ only by a
 * status filter. The static start method packs the class id and name into a Bundle and hands it to
 * FragmentContainerActivity to host this fragment. initViews reads those arguments back, sets the
 * title and wires an inner pager adapter to the ViewPager and TabLayout. The adapter builds one
 * HomeworksFragment per tab from the same arguments, so start must run before the fragment is
 * shown.
 */
package com.welrinix.vanthinkstudent.modulers.jaldera.fragment;

import android.content.Context;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.ui.home.FragmentContainerActivity;
import com.welrinix.vanthinkstudent.ui.homework.list.HomeworksFragment;
import com.welrinix.vanthinkstudent.library.fragment.BaseFragment;

public class JalderaHomeworkFragment extends BaseFragment {

    @BindView(R.id.tab)
    TabLayout mTab;
    @BindView(R.id.hack_vp)
    ViewPager mViewPager;

    /**
     * The keys "classId" and "className" must match the keys read in initViews and getItem.
     */
    public static void start(Context activity, int classId, String className) {
        Bundle bundle = new Bundle();
        bundle.putInt("classId", classId);
        bundle.putString("className", className);
        FragmentContainerActivity.start(activity, JalderaHomeworkFragment.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cm_tab_viewpager;
    }

    @Override
    protected View getCustomView() {
        return null;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // getArguments() is only non-null when the fragment was opened through start or given an
        // equivalent Bundle.
        setTitle(getArguments().getString("className"));
        HomeworkPagerAdapter adapter = new HomeworkPagerAdapter(obtainFragmentManager());
        mViewPager.setAdapter(adapter);
        // The limit equals the tab count of 3, so the pager keeps every tab's fragment alive and
        // switching tabs does not rebuild the lists.
        mViewPager.setOffscreenPageLimit(adapter.getCount());
        mTab.setupWithViewPager(mViewPager);
    }


    /**
     * Inner (non-static) class so getItem can read the enclosing fragment's arguments.
     */
    class HomeworkPagerAdapter extends FragmentPagerAdapter {

        /**
         * Order must match getItem: index 0 is "all", 1 is "undone", 2 is "done", and the array
         * length sets the tab count.
         */
        String[] titles = {"全部", "未完成", "已完成"};

        public HomeworkPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // The class id is read fresh for each page, so all three lists share the id that start
            // stored.
            int classId = getArguments().getInt("classId");
            if (position == 0) {
                return HomeworksFragment.newInstance(classId, "all");
            } else if (position == 1) {
                return HomeworksFragment.newInstance(classId, "undone");
            } else if (position == 2) {
                return HomeworksFragment.newInstance(classId, "done");
            } else {
                // Only reached for a position of 3 or more, which getCount never reports.
                return null;
            }
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
