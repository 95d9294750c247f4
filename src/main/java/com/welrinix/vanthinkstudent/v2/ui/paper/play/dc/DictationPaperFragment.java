/*
 * Hosts a dictation paper as a swipeable pager of DCExercise pages, one page per word in
 * paper.dc.words. Each page is created from its word's id only. The page then calls findWordById
 * and getPaperResult on this fragment, so words must be set before the adapter builds any page.
 * scrollToExercise moves the pager to the word with a given id.
 */
package com.welrinix.vanthinkstudent.v2.ui.paper.play.dc;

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

public class DictationPaperFragment extends BasePaperFragment {

    @BindView(R.id.view_pager)
    HackViewPager mViewPager;

    private DictationPagerAdapter pagerAdapter;

    private String testbankId;
    private List<WordBean> words;

    public static DictationPaperFragment newInstance(String testbankId) {
        DictationPaperFragment fragment = new DictationPaperFragment();

        Bundle bundle = new Bundle();
        bundle.putString("testbankid", testbankId);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Read before super.onViewCreated, so getTestbankId returns it from that point on.
        testbankId = getArguments().getString("testbankid");
        super.onViewCreated(view, savedInstanceState);

        words = paper.dc.words;
        mViewPager.setEnableScolled(true);
        // The child fragment manager makes each DCExercise a child of this fragment, and its
        // getParentFragment cast depends on that.
        pagerAdapter = new DictationPagerAdapter(getChildFragmentManager());
        mViewPager.setAdapter(pagerAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.paper_fragment_rolling_stones;
    }

    @Override
    public void scrollToExercise(int wordId) {
        int len = words.size();
        for (int i = 0; i < len; i++) {
            // The loop does not break, so if an id appears twice, the last match decides the page.
            if (words.get(i).id == wordId) {
                mViewPager.setCurrentItem(i);
            }
        }
    }

    @Override
    public String getTestbankId() {
        return testbankId;
    }

    /**
     * Linear search that returns the first word with the id, or null when none matches.
     */
    public WordBean findWordById(int id) {
        for (WordBean wordBean : words) {
            if (wordBean.id == id) {
                return wordBean;
            }
        }
        return null;
    }

    class DictationPagerAdapter extends FragmentStatePagerAdapter {

        public DictationPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Only the id is passed, and the page looks up its word and result again when it is
            // created.
            return DCExercise.newInstance(words.get(position).id);
        }

        @Override
        public int getCount() {
            return words.size();
        }

    }
}
