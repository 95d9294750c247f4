/*
 * Hosts a paper's gap-filling words in a swipeable pager, one GFExercise page per WordBean, and
 * hands every page the paper's mode. Each page casts its parent to this class to fetch its
 * PaperResultBean, and scrollToExercise lets callers jump to a word by id.
 */
package com.welrinix.vanthinkstudent.v2.ui.paper.play.gf;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import android.view.View;

import butterknife.BindView;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.exercise.WordBean;
import com.welrinix.vanthinkstudent.library.widgets.HackViewPager;
import com.welrinix.vanthinkstudent.v2.ui.paper.base.BasePaperFragment;

import java.util.List;

public class GapFillingPaperFragment extends BasePaperFragment {

    @BindView(R.id.view_pager)
    HackViewPager mViewPager;

    /**
     * Taken from the paper's gap-filling section once the base view setup has run; both the pager
     * count and page creation index into it.
     */
    private List<WordBean> words;
    private GapFillingPagerAdapter adapter;
    private String testBankId;
    private int mode;

    public static GapFillingPaperFragment newInstance(String testBankId, int mode) {
        GapFillingPaperFragment fragment = new GapFillingPaperFragment();
        Bundle args = new Bundle();
        args.putString("testbankid", testBankId);
        args.putInt("mode", mode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Arguments are read before the base setup so that getTestbankId already has its value if
        // it is called during that setup.
        testBankId = getArguments().getString("testbankid");
        mode = getArguments().getInt("mode");
        super.onViewCreated(view, savedInstanceState);
        words = paper.gf.words;
        mViewPager.setEnableScolled(true);
        // Child fragment manager is used because each page is a nested fragment that reaches this
        // fragment through getParentFragment.
        adapter = new GapFillingPagerAdapter(getChildFragmentManager());
        mViewPager.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.paper_fragment_rolling_stones;
    }

    @Override
    public void scrollToExercise(int wordId) {
        int size = words.size();
        for (int i = 0; i < size; i++) {
            if (words.get(i).id == wordId) {
                mViewPager.setCurrentItem(i);
            }
        }
    }

    @Override
    public String getTestbankId() {
        return testBankId;
    }

    /**
     * Builds a fresh GFExercise whenever a page is needed; since a page's input is saved into its
     * PaperResultBean, a recreated page can restore it.
     */
    class GapFillingPagerAdapter extends FragmentStatePagerAdapter {

        public GapFillingPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return GFExercise.newInstance(words.get(position), mode);
        }

        @Override
        public int getCount() {
            return words.size();
        }
    }
}
