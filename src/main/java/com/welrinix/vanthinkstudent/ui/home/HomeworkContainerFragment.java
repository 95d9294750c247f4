/*
 * Hosts two tabbed pages in a ViewPager: the homework list first and the papers list second.
 * onViewCreated installs a FragmentPagerAdapter on the child fragment manager and then links the
 * TabLayout, which takes its tabs and titles from that adapter.
 */
package com.welrinix.vanthinkstudent.ui.home;

import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseLayoutFragment;
import com.welrinix.vanthinkstudent.ui.homework.list.HomeworksFragment;
import com.welrinix.vanthinkstudent.ui.paper.list.PapersFragment;

public class HomeworkContainerFragment extends BaseLayoutFragment {
    public static ChangeQuickRedirect changeQuickRedirect;

    @BindView(R.id.tab_layout)
    TabLayout mTab;
    @BindView(R.id.vp)
    ViewPager mVp;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_homework_container;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 5033, new Class[]{View.class, Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 5033, new Class[]{View.class, Bundle.class}, Void.TYPE);
            return;
        }
        super.onViewCreated(view, savedInstanceState);

        // The child fragment manager keeps the pages owned by this fragment. FragmentPagerAdapter
        // calls getItem only when no fragment exists yet for a position, and keeps the pages it
        // has created.
        mVp.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public Fragment getItem(int position) {
                if (PatchProxy.isSupport(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 5031, new Class[]{Integer.TYPE}, Fragment.class)) {
                    return (Fragment) PatchProxy.accessDispatch(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 5031, new Class[]{Integer.TYPE}, Fragment.class);
                } else if (0 == position) {
                    // Page 0 is the homework list, created with 0 and "all" as its arguments.
                    return HomeworksFragment.newInstance(0, "all");
                } else if (1 == position) {
                    return new PapersFragment();
                } else {
                    // Positions beyond the two reported by getCount are rejected with the
                    // offending position in the message.
                    throw new IllegalArgumentException("HomeworkContainerFragment getItem position is " + position);
                }
            }

            @Override
            public int getCount() {
                // getCount, getItem and getPageTitle must agree, so adding a page means changing
                // all three.
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Any position other than 0 gets the second title.
                return 0 == position ? "作业" : "试卷";
            }
        });

        // Called after the adapter is set, so the tabs are created from its count and titles.
        mTab.setupWithViewPager(mVp);
    }
}
