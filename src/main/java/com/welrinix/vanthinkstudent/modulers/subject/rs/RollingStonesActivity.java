/*
 * Shows a word exercise as a pager with one RollingStonesExercise page per entry in the detail
 * bean's words list, built on demand by a FragmentStatePagerAdapter.
 */
package com.welrinix.vanthinkstudent.modulers.subject.rs;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.welrinix.vanthinkstudent.bean.exercise.SubjectDetailBean;
import com.welrinix.vanthinkstudent.bean.exercise.WordBean;
import com.welrinix.vanthinkstudent.library.widgets.HackViewPager;
import com.welrinix.vanthinkstudent.modulers.subject.activity.BaseExerciseActivity;

import java.util.List;

public class RollingStonesActivity extends BaseExerciseActivity {

    @Override
    public void bindPager(HackViewPager pager, @NonNull SubjectDetailBean detailBean) {
        // The list is captured once when the pager is bound, and each page position indexes
        // straight into it, so page count and order follow the words list.
        final List<WordBean> words = detailBean.words;
        pager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return RollingStonesExercise.newInstance(words.get(position));
            }

            @Override
            public int getCount() {
                return words.size();
            }
        });
    }
}
