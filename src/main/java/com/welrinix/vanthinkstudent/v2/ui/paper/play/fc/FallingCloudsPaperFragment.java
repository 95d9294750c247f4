/*
 * Hosts a paper's fc sentences in a swipeable pager, one FCExercise page per sentence. The test
 * bank id comes from the arguments. The sentence list comes from paper.fc once the base setup has
 * run, and both the pager adapter and scrollToExercise index into that list. Pages are child
 * fragments, so each FCExercise can cast its parent to this class to call getPaperResult.
 */
package com.welrinix.vanthinkstudent.v2.ui.paper.play.fc;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import android.view.View;

import butterknife.BindView;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.exercise.SentenceBean;
import com.welrinix.vanthinkstudent.library.widgets.HackViewPager;
import com.welrinix.vanthinkstudent.v2.ui.paper.base.BasePaperFragment;

import java.util.List;

public class FallingCloudsPaperFragment extends BasePaperFragment {
    @BindView(R.id.view_pager)
    HackViewPager mViewPager;

    private List<SentenceBean> sentences;

    private SentencePagerAdapter pagerAdapter;

    private String testBankId;

    public static FallingCloudsPaperFragment newInstance(String testBankId) {
        FallingCloudsPaperFragment fragment = new FallingCloudsPaperFragment();

        Bundle bundle = new Bundle();
        bundle.putString("testbankid", testBankId);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Read before super.onViewCreated so getTestbankId already returns the id during that
        // call. paper is used only after it.
        testBankId = getArguments().getString("testbankid");
        super.onViewCreated(view, savedInstanceState);
        // Page i shows sentences.get(i), and getCount and scrollToExercise rely on the same
        // indexing.
        sentences = paper.fc.sentences;

        mViewPager.setEnableScolled(true);
        // The child fragment manager makes each FCExercise a child of this fragment, which its
        // getParentFragment cast depends on.
        pagerAdapter = new SentencePagerAdapter(getChildFragmentManager());
        mViewPager.setAdapter(pagerAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.paper_fragment_rolling_stones;
    }

    @Override
    public void scrollToExercise(int sentenceId) {
        // Selects the page whose sentence id matches. With no match the pager stays where it is,
        // and with duplicate ids the last match wins.
        for (int i = 0, size = sentences.size(); i < size; i++) {
            if (sentences.get(i).id == sentenceId) {
                mViewPager.setCurrentItem(i);
            }
        }
    }

    @Override
    public String getTestbankId() {
        return testBankId;
    }

    /**
     * FragmentStatePagerAdapter creates pages on demand and can destroy pages that are off screen.
     * getItem therefore builds a fresh FCExercise, passing the sentence in its arguments.
     */
    class SentencePagerAdapter extends FragmentStatePagerAdapter {

        public SentencePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return FCExercise.newInstance(sentences.get(position));
        }

        @Override
        public int getCount() {
            return sentences.size();
        }
    }
}
