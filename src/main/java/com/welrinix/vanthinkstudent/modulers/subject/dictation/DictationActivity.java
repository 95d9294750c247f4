/*
 * Shows dictation exercises in a pager supplied by the base exercise screen, one page per word in
 * the subject's word list. Each page is a DictationExercise built from its own WordBean. The state
 * pager adapter can destroy off-screen pages and recreate them later through getItem, so every
 * page has to rebuild itself from its arguments.
 */
package com.welrinix.vanthinkstudent.modulers.subject.dictation;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.welrinix.vanthinkstudent.bean.exercise.SubjectDetailBean;
import com.welrinix.vanthinkstudent.bean.exercise.WordBean;
import com.welrinix.vanthinkstudent.library.widgets.HackViewPager;
import com.welrinix.vanthinkstudent.modulers.subject.activity.BaseExerciseActivity;

import java.util.List;

public class DictationActivity extends BaseExerciseActivity {

    @Override
    public void bindPager(HackViewPager pager, @NonNull SubjectDetailBean bean) {
        pager.setAdapter(new DictationPagerAdapter(getSupportFragmentManager(), bean.words));
    }

    static class DictationPagerAdapter extends FragmentStatePagerAdapter {

        private List<WordBean> words;

        public DictationPagerAdapter(FragmentManager fm, List<WordBean> words) {
            super(fm);
            this.words = words;
        }

        @Override
        public Fragment getItem(int position) {
            // position runs from 0 to getCount() - 1, so it indexes words directly.
            return DictationExercise.newInstance(words.get(position));
        }

        @Override
        public int getCount() {
            return words.size();
        }
    }
}
