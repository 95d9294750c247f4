/*
 * Hosts a test paper's rolling-stones exercises as a pager, with one RSExercise page for each word
 * in paper.rs.words. Each page receives only a word id and calls back into findWordById and
 * findExerciseById here to get its data, so these lookups must work once onViewCreated has run.
 * The test bank id comes from the fragment arguments and is returned by getTestbankId.
 * scrollToExercise moves the pager to the page of a given word.
 */
package com.welrinix.vanthinkstudent.v2.ui.paper.play.rs;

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
import com.welrinix.vanthinkstudent.v2.bean.paper.game.RSBean;
import com.welrinix.vanthinkstudent.v2.ui.paper.base.BasePaperFragment;

import java.util.List;

public class RollingStonesPaperFragment extends BasePaperFragment {

    @BindView(R.id.view_pager)
    HackViewPager mViewPager;

    private List<WordBean> words;
    private WordPagerAdapter pagerAdapter;
    private String testBankId;

    public static RollingStonesPaperFragment newInstance(String testbankid) {
        RollingStonesPaperFragment fragment = new RollingStonesPaperFragment();
        Bundle args = new Bundle();
        args.putString("testbankid", testbankid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.paper_fragment_rolling_stones;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Read before super.onViewCreated so getTestbankId already has a value while the
        // superclass runs.
        testBankId = getArguments().getString("testbankid");
        super.onViewCreated(view, savedInstanceState);
        // paper is filled in by the superclass; words must be set before the adapter asks for
        // getCount.
        words = paper.rs.words;

        mViewPager.setEnableScolled(true);
        pagerAdapter = new WordPagerAdapter(getChildFragmentManager());
        mViewPager.setAdapter(pagerAdapter);
    }

    @Override
    public String getTestbankId() {
        return testBankId;
    }

    /**
     * The loop runs over every word without stopping, so if ids repeat the last matching page is
     * shown; an id that is not found leaves the pager unchanged.
     */
    @Override
    public void scrollToExercise(int wordId) {
        int wordSize = words.size();
        for (int i = 0; i < wordSize; i++) {
            if (words.get(i).id != wordId) {
                continue;
            }
            mViewPager.setCurrentItem(i);
        }
    }

    @Override
    public boolean usesPager() {
        return true;
    }

    /**
     * Returns null when no exercise record has this id; findWordById does the same for words.
     */
    public RSBean.RSExerciseBean findExerciseById(int wordId) {
        for (RSBean.RSExerciseBean exerciseBean : paper.rs.rseList) {
            if (exerciseBean.id == wordId) {
                return exerciseBean;
            }
        }
        return null;
    }

    public WordBean findWordById(int wordId) {
        for (WordBean wordBean : paper.rs.words) {
            if (wordBean.id == wordId) {
                return wordBean;
            }
        }
        return null;
    }

    /**
     * Creates each page on demand from the word id at its position, and counts pages from the same
     * words list.
     */
    class WordPagerAdapter extends FragmentStatePagerAdapter {

        public WordPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return RSExercise.newInstance(words.get(position).id);
        }

        @Override
        public int getCount() {
            return words.size();
        }
    }

}
