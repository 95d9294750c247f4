/*
 * Shows a paper's hangman words as swipeable pages, one child page per entry of paper.hm.words,
 * and keeps the state those pages share. Each page finds its word and its saved input by word id
 * through getWord and getInput. After every guess it writes its input back with setInput, so a
 * page the pager destroys and rebuilds can restore its progress. words and mTotalInputs are read
 * at the same index, and indexOfWordId turns a word id into that index.
 */
package com.welrinix.vanthinkstudent.v2.ui.paper.play.hm;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.exercise.WordBean;
import com.welrinix.vanthinkstudent.v2.ui.paper.base.BasePaperFragment;

/**
 * the games about paper.
 */

public class HangManPaperFragment extends BasePaperFragment {

    @BindView(R.id.vp)
    protected ViewPager mVp;

    /**
     * The testbank id is put in the arguments Bundle so that it survives when the fragment is
     * recreated, and getTestbankId reads it back from there.
     */
    public static HangManPaperFragment newInstance(String testbankId) {
        HangManPaperFragment fragment = new HangManPaperFragment();
        Bundle bundle = new Bundle();
        bundle.putString("testbank_id", testbankId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // There is one child page per hangman word, in the order of paper.hm.words. A page is
        // identified by its word id, not by its position.
        FragmentStatePagerAdapter adapter = new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return HangManPaperItemFragment.newInstance(paper.hm.words.get(position).id);
            }

            @Override
            public int getCount() {
                return paper.hm.words.size();
            }
        };
        mVp.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_paper_hm;
    }

    @Override
    public void scrollToExercise(int paperId) {
        // The pager page for a word is its index in paper.hm.words, so the word id is mapped to
        // that index before scrolling.
        mVp.setCurrentItem(indexOfWordId(paperId));
    }

    @Override
    public String getTestbankId() {
        return getArguments().getString("testbank_id");
    }

    public WordBean getWord(int paperId) {
        return paper.hm.words.get(indexOfWordId(paperId));
    }

    public String getInput(int paperId) {
        return paper.hm.mTotalInputs.get(indexOfWordId(paperId));
    }

    public void setInput(int paperId, String input) {
        paper.hm.mTotalInputs.set(indexOfWordId(paperId), input);
    }


    /**
     * Linear scan that returns the first index whose word id matches, or -1 when none does. For
     * ids [7, 12, 30] and paperId 12 the result is 1.
     */
    private int indexOfWordId(int paperId) {
        for (int i = 0; i < paper.hm.words.size(); i++) {
            if (paper.hm.words.get(i).id == paperId) {
                return i;
            }
        }
        return -1;
    }
}
