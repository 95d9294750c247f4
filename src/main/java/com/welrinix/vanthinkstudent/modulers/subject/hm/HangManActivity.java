/*
 * Hosts the hangman pages, giving the pager one HangManExercise per word, and holds back advancing
 * while the activity is not resumed. resumed starts false and is cleared in onStop, so a
 * moveToNext that arrives before the first resume or after stopping only sets pendingStart.
 */
package com.welrinix.vanthinkstudent.modulers.subject.hm;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.welrinix.vanthinkstudent.bean.exercise.SubjectDetailBean;
import com.welrinix.vanthinkstudent.bean.exercise.WordBean;
import com.welrinix.vanthinkstudent.library.widgets.HackViewPager;
import com.welrinix.vanthinkstudent.modulers.subject.activity.BaseExerciseActivity;

import java.util.List;

public class HangManActivity extends BaseExerciseActivity {

    private boolean resumed;
    private boolean pendingStart;

    @Override
    public void moveToNext() {
        if (!resumed) {
            pendingStart = true;
        } else {
            super.moveToNext();
        }
    }

    @Override
    protected void onStop() {
        resumed = false;
        super.onStop();
    }

    @Override
    protected void onResume() {
        resumed = true;
        super.onResume();
        // super.onResume runs before the replay; pendingStart is cleared first, and moveToNext
        // then takes the resumed branch.
        if (pendingStart) {
            pendingStart = false;
            moveToNext();
        }
    }

    @Override
    public void bindPager(HackViewPager pager, @NonNull SubjectDetailBean bean) {
        //noinspection unchecked
        final List<WordBean> words = bean.words;
        pager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Each page gets its word and the game mode current at the moment the pager
                // creates it.
                return HangManExercise.newInstance(words.get(position), getGameMode());
            }

            @Override
            public int getCount() {
                return words.size();
            }
        });
    }

}
