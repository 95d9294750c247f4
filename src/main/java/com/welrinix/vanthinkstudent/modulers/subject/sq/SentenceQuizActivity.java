/*
 * Runs the sentence-choice exercise as a pager with one SentenceQuizExercise page per exercise in
 * the article. When the base activity asks for the report, it routes to ExerciseReportActivity and
 * tells it which detail screen to open.
 */
package com.welrinix.vanthinkstudent.modulers.subject.sq;

import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.welrinix.vanthinkstudent.bean.exercise.ArticleBean;
import com.welrinix.vanthinkstudent.bean.exercise.SubjectDetailBean;
import com.welrinix.vanthinkstudent.library.widgets.HackViewPager;
import com.welrinix.vanthinkstudent.modulers.subject.activity.BaseExerciseActivity;
import com.welrinix.vanthinkstudent.modulers.subject.activity.ExerciseReportActivity;

import java.util.List;

/**
 * 句子选择
 */

public class SentenceQuizActivity extends BaseExerciseActivity {

    @Override
    public void bindPager(HackViewPager vp, @NonNull SubjectDetailBean detail) {

        // Page count and page content both come from this one list, so page n always shows
        // exercise n.
        final List<ArticleBean.ArticleExerciseBean> exercises = detail.article.exercises;
        vp.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return SentenceQuizExercise.newInstance(exercises.get(position));
            }

            @Override
            public int getCount() {
                return exercises.size();
            }
        });

    }

    @Override
    protected void startReport(Intent intent) {
        intent.setClass(this, ExerciseReportActivity.class);
        // The report screen gets the detail class as a name string; SqDetailActivity in turn reads
        // its data from a "key_total" extra in its own intent.
        intent.putExtra("key_detail_class", SqDetailActivity.class.getName());
        startActivity(intent);
    }
}
