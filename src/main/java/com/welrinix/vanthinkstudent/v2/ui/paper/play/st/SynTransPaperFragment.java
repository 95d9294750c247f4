/*
 * Shows one STExercise page per grammar item in a view pager and acts as the pages' data source.
 * Each page receives only a grammar id and uses it to fetch its grammar, its stored blank and hint
 * state, and its result from this fragment. Grammars come from paper.st once the view is created,
 * and scrollToExercise turns an exercise id into a page index.
 */
package com.welrinix.vanthinkstudent.v2.ui.paper.play.st;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import android.view.View;

import butterknife.BindView;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.exercise.GrammarBean;
import com.welrinix.vanthinkstudent.library.widgets.HackViewPager;
import com.welrinix.vanthinkstudent.v2.bean.paper.game.STBean;
import com.welrinix.vanthinkstudent.v2.ui.paper.base.BasePaperFragment;

import java.util.List;

public class SynTransPaperFragment extends BasePaperFragment {

    @BindView(R.id.view_pager)
    HackViewPager mViewPager;

    private ExercisePagerAdapter pagerAdapter;
    private String testbankId;
    private List<GrammarBean> grammars;

    public static SynTransPaperFragment newInstance(String testbankId) {

        Bundle bundle = new Bundle();
        bundle.putString("testbankid", testbankId);
        SynTransPaperFragment fragment = new SynTransPaperFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Read before super.onViewCreated, so getTestbankId already returns it while the base
        // setup runs.
        testbankId = getArguments().getString("testbankid");
        super.onViewCreated(view, savedInstanceState);

        grammars = paper.st.grammars;

        mViewPager.setEnableScolled(true);
        // The child fragment manager makes pages nested fragments, so getParentFragment() in
        // STExercise returns this fragment.
        pagerAdapter = new ExercisePagerAdapter(getChildFragmentManager());
        mViewPager.setAdapter(pagerAdapter);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.paper_fragment_rolling_stones;
    }

    @Override
    public void scrollToExercise(int id) {

        // The loop does not break, so with duplicate ids the last match wins; an unknown id leaves
        // the page unchanged.
        for (int i = 0, len = grammars.size(); i < len; i++) {
            if (grammars.get(i).id == id) {
                mViewPager.setCurrentItem(i);
            }
        }
    }

    @Override
    public String getTestbankId() {
        return testbankId;
    }

    /**
     * Linear search by id; returns null when no grammar matches.
     */
    public GrammarBean getGrammar(int id) {
        for (GrammarBean grammar : grammars) {
            if (grammar.id == id) {
                return grammar;
            }
        }
        return null;
    }

    /**
     * Finds the stored per-page state in paper.st.steList using the same id as the grammar.
     */
    public STBean.STExerciseBean getExerciseBean(int id) {
        for (STBean.STExerciseBean bean : paper.st.steList) {
            if (bean.id == id) {
                return bean;
            }
        }
        return null;
    }

    /**
     * Off-screen pages are destroyed and later rebuilt through getItem; their blanks and hints
     * come back from the beans held in the paper.
     */
    class ExercisePagerAdapter extends FragmentStatePagerAdapter {

        public ExercisePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Pages are indexed in grammar order, which scrollToExercise relies on.
            return STExercise.newInstance(grammars.get(position).id);
        }

        @Override
        public int getCount() {
            return grammars.size();
        }
    }
}
