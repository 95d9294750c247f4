/*
 * Opens a tabbed class ranking screen, where each tab lists the same ranking type over a different
 * time range. The static start method packs a class id and a ranking type into a Bundle and
 * launches this fragment inside FragmentContainerActivity. initViews chooses the title from the
 * type and attaches an inner pager adapter to the ViewPager and TabLayout. The adapter pairs each
 * tab position with a time range key and builds a ClassRankFragment from the id, the range and the
 * type.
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
import com.welrinix.vanthinkstudent.ui.jaldera.detail.rank.ClassRankFragment;
import com.welrinix.vanthinkstudent.library.fragment.BaseFragment;

public class JalderaRankingFragment extends BaseFragment {

    @BindView(R.id.tab)
    TabLayout mTab;
    @BindView(R.id.hack_vp)
    ViewPager mViewPager;

    /**
     * type is expected to be "score" or "star"; initViews and getItem read it back under the same
     * key.
     */
    public static void start(Context activity, int classId, String type) {
        Bundle bundle = new Bundle();
        bundle.putInt("classId", classId);
        bundle.putString("type", type);
        FragmentContainerActivity.start(activity, JalderaRankingFragment.class, bundle);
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
        String type = getArguments().getString("type");
        // Any type other than "score" or "star" sets no title here, yet the pages are still built
        // with that type.
        if ("score".equals(type)) {
            setTitleRes(R.string.class_score_ranking);
        } else if ("star".equals(type)) {
            setTitleRes(R.string.class_star_ranking);
        }
        RankingPagerAdapter adapter = new RankingPagerAdapter(obtainFragmentManager());
        mViewPager.setAdapter(adapter);
        // With 4 tabs the limit of 4 keeps every ranking page alive, so switching periods does not
        // reload them.
        mViewPager.setOffscreenPageLimit(adapter.getCount());
        mTab.setupWithViewPager(mViewPager);
    }

    class RankingPagerAdapter extends FragmentPagerAdapter {

        /**
         * Titles are indexed by position, so their order must follow the switch in getItem.
         */
        String[] titles = {"本周", "上周", "本月", "全部"};

        public RankingPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            int classId = getArguments().getInt("classId");
            String type = getArguments().getString("type");
            // The default applies to any position outside 0 to 3; getCount keeps positions within
            // that range.
            String timeRange = "week";
            // Worked case: position 1 gives "last_week", so that tab shows a ClassRankFragment for
            // last week with the same class id and type.
            switch (position) {
                case 0:
                    timeRange = "week";
                    break;
                case 1:
                    timeRange = "last_week";
                    break;
                case 2:
                    timeRange = "month";
                    break;
                case 3:
                    timeRange = "all";
                    break;
            }
            // The type is passed through unchanged, so "score" and "star" pages share one fragment
            // class.
            return ClassRankFragment.newInstance(classId, timeRange, type);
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
