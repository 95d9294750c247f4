/*
 * Shows the sentence-quiz exercises of paper.sq in a HackViewPager, one SQExercise page per
 * exercise in list order. onViewCreated keeps the quiz and attaches the adapter; pages then call
 * getExercise with their id, and scrollToExercise moves the pager to an exercise by id.
 */
package com.welrinix.vanthinkstudent.v2.ui.paper.play.sq;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import android.view.View;

import butterknife.BindView;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.exercise.ArticleBean;
import com.welrinix.vanthinkstudent.library.widgets.HackViewPager;
import com.welrinix.vanthinkstudent.v2.bean.paper.game.SQBean;
import com.welrinix.vanthinkstudent.v2.ui.paper.base.BasePaperFragment;

/**
 * Pages through paper.sq exercises, one SQExercise per exercise, and resolves exercises by id
 * for those pages.
 */
public class SentenceQuizPaperFragment extends BasePaperFragment {

    @BindView(R.id.view_pager)
    HackViewPager mViewPager;

    /**
     * Filled from the arguments in onViewCreated; null until then.
     */
    private String testbankId;

    private SentenceQuizPagerAdapter adapter;
    private SQBean quiz;

    public static SentenceQuizPaperFragment newInstance(String testbankId) {
        SentenceQuizPaperFragment fragment = new SentenceQuizPaperFragment();
        Bundle bundle = new Bundle();
        // Same key that onViewCreated reads back.
        bundle.putString("testbankid", testbankId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.paper_fragment_rolling_stones;
    }

    @Override
    public String getTestbankId() {
        return testbankId;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Assigned before super.onViewCreated runs, so getTestbankId already returns it during
        // that call.
        testbankId = getArguments().getString("testbankid");
        super.onViewCreated(view, savedInstanceState);
        quiz = paper.sq;
        mViewPager.setEnableScolled(true);
        adapter = new SentenceQuizPagerAdapter(getChildFragmentManager());
        mViewPager.setAdapter(adapter);
    }

    @Override
    public void scrollToExercise(int exerciseId) {
        int size = quiz.exercises.size();
        for (int i = 0; i < size; i++) {
            if (quiz.exercises.get(i).id == exerciseId) {
                mViewPager.setCurrentItem(i);
            }
        }
    }

    /**
     * Returns null when no exercise has the id; with duplicates the first one wins.
     */
    public ArticleBean.ArticleExerciseBean getExercise(int exerciseId) {
        ArticleBean.ArticleExerciseBean result = null;
        for (ArticleBean.ArticleExerciseBean exercise : quiz.exercises) {
            if (exercise.id == exerciseId) {
                result = exercise;
                break;
            }
        }
        return result;
    }

    /**
     * Builds each page from the exercise at that position, so paging order follows quiz.exercises.
     */
    class SentenceQuizPagerAdapter extends FragmentStatePagerAdapter {


        public SentenceQuizPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Only the id is passed; the page fetches the exercise through getExercise.
            return SQExercise.newInstance(quiz.exercises.get(position).id);
        }

        @Override
        public int getCount() {
            return quiz.exercises.size();
        }
    }
}
