/*
 * Shows a paper's matching-game words as pager pages, one child page per word id, and holds the
 * MgBean those pages read from. Pages fetch their card items by word id through getItems and
 * report a finished pair through updateResult, which fills that word's PaperResultBean.
 * mgBean.words and mgBean.items are tied together by list position, and indexOfWordId turns a word
 * id into that position.
 */
package com.welrinix.vanthinkstudent.v2.ui.paper.play.mg;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.exercise.WordBean;
import com.welrinix.vanthinkstudent.v2.bean.paper.PaperResultBean;
import com.welrinix.vanthinkstudent.v2.bean.paper.game.MgBean;
import com.welrinix.vanthinkstudent.v2.ui.paper.base.BasePaperFragment;

import java.util.List;

/**
 * the games about paper.
 */

public class MatchGamePaperFragment extends BasePaperFragment {

    @BindView(R.id.vp)
    protected ViewPager mVp;
    private MgBean mgBean;

    public static MatchGamePaperFragment newInstance(String testbankId) {
        MatchGamePaperFragment fragment = new MatchGamePaperFragment();
        Bundle bundle = new Bundle();
        bundle.putString("testbank_id", testbankId);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // mgBean is cached here, and getItems and updateResult read it, so both depend on the view
        // having been created.
        mgBean = paper.mg;
        FragmentStatePagerAdapter adapter = new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Page positions index mgBean.words; a page receives only its word id.
                return MatchGamePaperItemFragment.newInstance(mgBean.words.get(position).id);
            }

            @Override
            public int getCount() {
                return mgBean.cards.size();
            }
        };
        mVp.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_paper_mg;
    }

    @Override
    public void scrollToExercise(int paperId) {
        mVp.setCurrentItem(indexOfWordId(paperId));
    }

    @Override
    public String getTestbankId() {
        return getArguments().getString("testbank_id");
    }

    public List<MgBean.MgItemBean> getItems(int wordId) {
        // The list of items for a word sits at the same index as the word in mgBean.words.
        return mgBean.items.get(indexOfWordId(wordId));
    }

    /**
     * Called once a pair is matched. question gets the explanation, and right and custom both get
     * the full word.
     */
    public void updateResult(int paperId) {
        PaperResultBean result = getPaperResult(paperId);
        WordBean word = mgBean.words.get(indexOfWordId(paperId));
        result.question = word.explain;
        result.right = word.word;
        result.custom = word.word;
    }

    /**
     * Linear scan that returns the first matching index, or -1 when no word has this id.
     */
    private int indexOfWordId(int paperId) {
        for (int i = 0; i < mgBean.words.size(); i++) {
            if (mgBean.words.get(i).id == paperId) {
                return i;
            }
        }
        return -1;
    }
}
