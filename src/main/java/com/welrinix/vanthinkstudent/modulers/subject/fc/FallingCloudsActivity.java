/*
 * Fills the exercise pager with one FallingCloudsExercise page per sentence of the subject. The
 * page count equals the number of sentences, and page N is built from sentences.get(N).
 */
package com.welrinix.vanthinkstudent.modulers.subject.fc;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.welrinix.vanthinkstudent.bean.exercise.SentenceBean;
import com.welrinix.vanthinkstudent.bean.exercise.SubjectDetailBean;
import com.welrinix.vanthinkstudent.library.widgets.HackViewPager;
import com.welrinix.vanthinkstudent.modulers.subject.activity.BaseExerciseActivity;

import java.util.List;

/**
 * description : 下落云朵
 */

public class FallingCloudsActivity extends BaseExerciseActivity {
    @Override
    public void bindPager(HackViewPager mVp, @NonNull SubjectDetailBean bean) {
        // The list is captured once. The adapter reads this same list object for counts and pages,
        // so changes to its contents show up in the pager, but a later reassignment of
        // bean.sentences does not.
        final List<SentenceBean> sentences = bean.sentences;
        mVp.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                return FallingCloudsExercise.newInstance(sentences.get(position));
            }

            @Override
            public int getCount() {
                return sentences.size();
            }
        });
    }
}
