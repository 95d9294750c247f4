/*
 * Runs the listening exercise as a pager with a single page built from the article in the subject
 * detail. The finished result is sent to the shared report screen, together with the name of the
 * detail screen to use.
 */
package com.welrinix.vanthinkstudent.modulers.subject.fs;

import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.welrinix.vanthinkstudent.bean.exercise.ArticleBean;
import com.welrinix.vanthinkstudent.bean.exercise.SubjectDetailBean;
import com.welrinix.vanthinkstudent.library.widgets.HackViewPager;
import com.welrinix.vanthinkstudent.modulers.subject.activity.BaseExerciseActivity;
import com.welrinix.vanthinkstudent.modulers.subject.activity.ExerciseReportActivity;

public class FindingSaviorActivity extends BaseExerciseActivity{

    private FindingSaviorExercise exercise;
    private ArticleBean article;
    private FragmentStatePagerAdapter pagerAdapter;


    @Override
    public void bindPager(HackViewPager pager, @NonNull SubjectDetailBean bean) {
        article = bean.article;
        exercise = FindingSaviorExercise.newInstance(article);
        // getItem returns the same fragment instance and getCount is 1, so the pager has exactly
        // one page.
        pagerAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return exercise;
            }

            @Override
            public int getCount() {
                return 1;
            }
        };

        pager.setAdapter(pagerAdapter);
    }

    @Override
    protected void startReport(Intent intent) {
        intent.setClass(this, ExerciseReportActivity.class);
        // The class name is passed as a string under key_detail_class, naming
        // FindingSaviorDetailActivity as the detail screen for this report.
        intent.putExtra("key_detail_class", FindingSaviorDetailActivity.class.getName());
        startActivity(intent);
    }
}
