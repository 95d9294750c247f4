/*
 * Shows the sentence-fill part of a paper as a ViewPager with one SentenceFillPagerItemFragment
 * per entry of paper.sf.sentences, in list order. onViewCreated captures that list and installs an
 * adapter over it, so it must run before any lookup here. Pages are created with only a sentence
 * id and call back into getSentence and getSfResult, which turn the id into a list index through a
 * linear search.
 */
package com.welrinix.vanthinkstudent.v2.ui.paper.play.sf;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.exercise.SentenceBean;
import com.welrinix.vanthinkstudent.v2.bean.paper.game.SfBean;
import com.welrinix.vanthinkstudent.v2.ui.paper.base.BasePaperFragment;

import java.util.List;

/**
 * Hosts one SentenceFillPagerItemFragment page per sentence of paper.sf. Pages look up their
 * sentence and saved result here by sentence id.
 */
public class SentenceFillPagerFragment extends BasePaperFragment {

    @BindView(R.id.vp)
    protected ViewPager mVp;

    /**
     * Same list object as paper.sf.sentences; page positions and result indexes both follow its
     * order.
     */
    private List<SentenceBean> sentences;

    public static SentenceFillPagerFragment newInstance(String testbankId) {
        SentenceFillPagerFragment fragment = new SentenceFillPagerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("testbank_id", testbankId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_paper_sf;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        sentences = paper.sf.sentences;
        FragmentStatePagerAdapter adapter = new FragmentStatePagerAdapter(
                getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Only the id is passed; the page resolves its own data from this fragment.
                return SentenceFillPagerItemFragment
                        .newInstance(sentences.get(position).id);
            }

            @Override
            public int getCount() {
                return sentences.size();
            }
        };
        mVp.setAdapter(adapter);
    }

    @Override
    public void scrollToExercise(int sentenceId) {
        int pos = indexOfSentence(sentenceId);
        mVp.setCurrentItem(pos);
    }

    public SentenceBean getSentence(int sentenceId) {
        return sentences.get(indexOfSentence(sentenceId));
    }

    public SfBean.SfResultBean getSfResult(int sentenceId) {
        // Assumes saveResultBeans is in the same order as sentences, so a sentence's index also
        // selects its result.
        return paper.sf.saveResultBeans.get(indexOfSentence(sentenceId));
    }

    @Override
    public String getTestbankId() {
        // Reads the key written by newInstance.
        return getArguments().getString("testbank_id");
    }

    // Returns -1 when no sentence has the given id.
    private int indexOfSentence(int sentenceId) {
        // Linear scan; with duplicate ids the first match wins.
        for (int i = 0; i < sentences.size(); i++) {
            if (sentences.get(i).id == sentenceId) {
                return i;
            }
        }
        return -1;
    }
}
