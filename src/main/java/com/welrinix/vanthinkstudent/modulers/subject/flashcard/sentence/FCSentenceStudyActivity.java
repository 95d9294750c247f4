/*
 * Runs sentence flashcard study in a pager that the base activity supplies and fills through
 * fillPager. Each page is a FCSentenceStudyExercise built from one sentence and a reversed flag.
 * The rotate button toggles that flag by rebuilding the pager's adapter and keeping the current
 * page. The base class asks this class for sentence ids by position. When it opens the report,
 * this class sends the intent to the sentence report screen.
 */
package com.welrinix.vanthinkstudent.modulers.subject.flashcard.sentence;

import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.exercise.SentenceBean;
import com.welrinix.vanthinkstudent.library.widgets.HackViewPager;
import com.welrinix.vanthinkstudent.modulers.subject.flashcard.FCBaseActivity;

import java.util.List;

public class FCSentenceStudyActivity extends FCBaseActivity {

    private HackViewPager mViewPager;
    private SentencePagerAdapter mPagerAdapter;
    private List<SentenceBean> mSentences;

    @BindView(R.id.iv_rotate)
    ImageView mIvRotate;

    @Override
    protected void fillPager(HackViewPager viewPager, @NonNull List<?> data) {
        mViewPager = viewPager;
        // The unchecked cast only fails when an element is used, so data must hold SentenceBean
        // items.
        mSentences = (List<SentenceBean>) data;
        viewPager.setEnableScolled(true);
        // Every fill starts with rotate off, which matches the non-reversed adapter made just
        // below.
        mIvRotate.setSelected(false);
        mPagerAdapter = new SentencePagerAdapter(getSupportFragmentManager(), mSentences, false);
        viewPager.setAdapter(mPagerAdapter);
    }

    @OnClick
    void rotate(View view) {
        // mIvRotate and view are the same clicked image here, so the new selected state is what
        // the new adapter receives as reversed.
        mIvRotate.setSelected(!mIvRotate.isSelected());
        int i = mViewPager.getCurrentItem();
        // setAdapter returns the pager to its first page, so the index is saved first and restored
        // afterwards. If the pager was on page 4, it stays on page 4, now flipped.
        mViewPager.setAdapter(new SentencePagerAdapter(getSupportFragmentManager(), mSentences, view.isSelected()));
        mViewPager.setCurrentItem(i);
    }

    @Override
    protected int getWordId(int position) {
        // Maps a pager position to a sentence id, which needs fillPager to have run so mSentences
        // is set.
        return mSentences.get(position).id;
    }

    @Override
    protected void startReport(Intent intent) {
        // The base class runs first with the same intent. Only after that is the target set to the
        // sentence report and the screen started.
        super.startReport(intent);
        intent.setClass(this, FCSentenceReportActivity.class);
        startActivity(intent);
    }

    /**
     * Static, so it holds no reference to the activity. It shares the activity's sentence list
     * instead of copying it.
     */
    private static class SentencePagerAdapter extends FragmentStatePagerAdapter {

        private List<SentenceBean> mSentences;
        private boolean mReversed;

        SentencePagerAdapter(FragmentManager fm, List<SentenceBean> sentences, boolean reversed) {
            super(fm);
            mSentences = sentences;
            mReversed = reversed;
        }

        @Override
        public Fragment getItem(int position) {
            return FCSentenceStudyExercise.newInstance(mSentences.get(position), mReversed);
        }

        @Override
        public int getCount() {
            return mSentences.size();
        }
    }
}
