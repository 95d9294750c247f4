/*
 * Screen showing a class ranking of one kind, score or star, split into four period tabs. start
 * puts the class id and the kind into the launching intent. onCreate picks the title from the
 * kind, attaches a PeriodPagerAdapter to the ViewPager and links the tabs to it. The adapter reads
 * the same intent extras to build one ClassRankFragment per tab, mapping each tab position to a
 * period key.
 */
package com.welrinix.vanthinkstudent.ui.jaldera.detail.rank;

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

public class ClassRankingActivity extends BaseActivity3 {
    public static ChangeQuickRedirect patchRedirect;


    public static void start(Context context, int classId, String period) {
        if (PatchProxy.isSupport(new Object[]{context, new Integer(classId), period}, null, patchRedirect, true, 6083, new Class[]{Context.class, Integer.TYPE, String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, new Integer(classId), period}, null, patchRedirect, true, 6083, new Class[]{Context.class, Integer.TYPE, String.class}, Void.TYPE);
            return;
        }
        Intent intent = new Intent(context, ClassRankingActivity.class);
        intent.putExtra("classId", classId);
        // The ranking kind travels under "type", and both onCreate and getItem read it back from
        // this extra.
        intent.putExtra("type", period);
        context.startActivity(intent);
    }


    private class PeriodPagerAdapter extends FragmentPagerAdapter {
        public static ChangeQuickRedirect patchRedirect;

        /**
         * Tab titles in display order. Their count sets getCount, and each index has to match the
         * period that getItem chooses for it.
         */
        String[] titles = {"本周", "上周", "本月", "全部"};

        public PeriodPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            if (PatchProxy.isSupport(new Object[]{new Integer(position)}, this, patchRedirect, false, 6082, new Class[]{Integer.TYPE}, Fragment.class)) {
                return (Fragment) PatchProxy.accessDispatch(new Object[]{new Integer(position)}, this, patchRedirect, false, 6082, new Class[]{Integer.TYPE}, Fragment.class);
            }
            // If the classId extra is missing, 0 is used.
            int classId = getIntent().getIntExtra("classId", 0);
            String type;
            String rankType = getIntent().getStringExtra("type");
            // Position maps to the period key as follows: 0 is "week", 1 is "last_week", 2 is
            // "month" and 3 is "all", and any other position falls back to "week". For example,
            // tab 1 with kind "score" gives newInstance(classId, "last_week", "score").
            switch (position) {
                case 0:
                    type = "week";
                    break;
                case 1:
                    type = "last_week";
                    break;
                case 2:
                    type = "month";
                    break;
                case 3:
                    type = "all";
                    break;
                default:
                    type = "week";
            }
            return ClassRankFragment.newInstance(classId, type, rankType);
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

    @BindView(R.id.tab)
    TabLayout mTab;
    @BindView(R.id.hack_vp)
    ViewPager mViewPager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_classrank;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{savedInstanceState}, this, patchRedirect, false, 6084, new Class[]{Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{savedInstanceState}, this, patchRedirect, false, 6084, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        super.onCreate(savedInstanceState);
        String type = getIntent().getStringExtra("type");
        // Any kind other than "score" or "star" leaves the title unchanged here.
        if ("score".equals(type)) {
            setTitle(R.string.class_score_ranking);
        } else if ("star".equals(type)) {
            setTitle(R.string.class_star_ranking);
        }
        PeriodPagerAdapter adapter = new PeriodPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(adapter);
        // The offscreen limit equals the tab count, so once the four pages are created they all
        // stay alive while the user switches tabs.
        mViewPager.setOffscreenPageLimit(adapter.getCount());
        // setupWithViewPager takes the tab labels from getPageTitle.
        mTab.setupWithViewPager(mViewPager);
    }

}
