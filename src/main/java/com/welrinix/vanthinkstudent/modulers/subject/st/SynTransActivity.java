/*
 * Fills the base exercise activity's pager with one SynTransExercise page for each GrammarBean in
 * the loaded subject detail, built on demand by a state-saving fragment adapter.
 */
package com.welrinix.vanthinkstudent.modulers.subject.st;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.welrinix.vanthinkstudent.bean.exercise.GrammarBean;
import com.welrinix.vanthinkstudent.bean.exercise.SubjectDetailBean;
import com.welrinix.vanthinkstudent.library.widgets.HackViewPager;
import com.welrinix.vanthinkstudent.modulers.subject.activity.BaseExerciseActivity;

import java.util.List;

public class SynTransActivity extends BaseExerciseActivity {

    @Override
    public void bindPager(HackViewPager pager, @NonNull SubjectDetailBean bean) {
        List<GrammarBean> grammars = bean.grammars;
        // The adapter keeps this list reference, so the pager's page count is the size of
        // bean.grammars when the adapter is set.
        pager.setAdapter(new GrammarPagerAdapter(getSupportFragmentManager(), grammars));
    }

    /**
     * FragmentStatePagerAdapter can destroy off-screen page fragments and keep only their saved
     * state, so each page must rebuild itself from its arguments and saved Bundle, as
     * SynTransExercise does.
     */
    private class GrammarPagerAdapter extends FragmentStatePagerAdapter {

        private List<GrammarBean> grammars;

        GrammarPagerAdapter(FragmentManager fm, List<GrammarBean> grammars) {
            super(fm);
            this.grammars = grammars;
        }

        @Override
        public Fragment getItem(int position) {
            // The pager asks only for positions below getCount, so the index stays inside the
            // grammars list.
            return SynTransExercise.newInstance(grammars.get(position));
        }

        @Override
        public int getCount() {
            return grammars.size();
        }
    }

}
