/*
 * Runs a spelling exercise as a pager with one FCWordWriteExercise page per word. fillPager
 * installs the adapter and keeps the word list that getWordId reads. moveToNext runs only while
 * the activity is resumed. A call made while stopped is recorded and replayed in onResume.
 * startReport sends the prepared intent on to FCWordWriteReportActivity.
 */
package com.welrinix.vanthinkstudent.modulers.subject.flashcard.wordwrite;

import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.welrinix.vanthinkstudent.bean.exercise.WordBean;
import com.welrinix.vanthinkstudent.library.widgets.HackViewPager;
import com.welrinix.vanthinkstudent.modulers.subject.flashcard.FCBaseActivity;

import java.util.List;
import com.welrinix.student.R;

public class FCWordWriteActivity extends FCBaseActivity {
    /**
     * Set in fillPager; getWordId must not be called before that.
     */
    private List<WordBean> words;
    /**
     * Creates each page's fragment on demand from the word at that position.
     */
    private static class WordPagerAdapter extends FragmentStatePagerAdapter {

        private List<WordBean> words;

        WordPagerAdapter(FragmentManager fm, List<WordBean> words) {
            super(fm);
            this.words = words;
        }

        @Override
        public Fragment getItem(int position) {
            return FCWordWriteExercise.newInstance(words.get(position));
        }

        @Override
        public int getCount() {
            return words.size();
        }
    }

    @BindView(R.id.iv_rotate)
    ImageView mIvRotate;

    /**
     * Cleared in onStop, not onPause, so a paused but still visible activity still advances right
     * away.
     */
    private boolean resumed;
    /**
     * A flag, not a counter, so several calls made while stopped lead to only one replayed move.
     */
    private boolean pendingFinish;

    @Override
    public void moveToNext() {
        // Defer until the activity is in the foreground again
        if (!resumed) {
            pendingFinish = true;
            return;
        }

        super.moveToNext();
    }

    @Override
    protected void onStop() {
        resumed = false;
        super.onStop();
    }

    @Override
    protected void onResume() {
        resumed = true;
        // super.onResume runs first, so the base class is resumed before the deferred move
        // happens.
        super.onResume();

        if (pendingFinish) {
            pendingFinish = false;
            moveToNext();
        }
    }

    @Override
    protected void fillPager(HackViewPager viewPager, @NonNull List<?> words) {
        mIvRotate.setVisibility(View.GONE);
        // Unchecked cast: the list passed to fillPager must hold WordBean items.
        this.words = (List<WordBean>) words;
        viewPager.setEnableScolled(false);
        viewPager.setAdapter(new WordPagerAdapter(getSupportFragmentManager(), this.words));
    }

    @Override
    protected int getWordId(int position) {
        return words.get(position).id;
    }

    @Override
    protected void startReport(Intent intent) {
        // super.startReport prepares the intent before the target class is set here.
        super.startReport(intent);
        intent.setClass(this, FCWordWriteReportActivity.class);
        startActivity(intent);
    }
}
