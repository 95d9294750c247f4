/*
 * Hosts the word flash cards in a pager, one word per page, and owns the rotate toggle. The rotate
 * icon's selected state is the rotation flag: rotate pushes the new value to each attached word
 * fragment, while fragments created later read it through isRotated when they attach.
 */
package com.welrinix.vanthinkstudent.modulers.subject.flashcard.wordstudy;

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
import com.welrinix.vanthinkstudent.bean.exercise.WordBean;
import com.welrinix.vanthinkstudent.library.widgets.HackViewPager;
import com.welrinix.vanthinkstudent.modulers.subject.flashcard.FCBaseActivity;
import com.welrinix.vanthinkstudent.modulers.subject.flashcard.adapter.RotationProvider;

import java.util.List;

/**
 * 单词闪卡
 */

public class FCWordStudyActivity extends FCBaseActivity implements RotationProvider {
    @BindView(R.id.iv_rotate)
    ImageView mIvRotate;

    private HackViewPager viewPager;
    private WordPagerAdapter pagerAdapter;
    /**
     * The same list instance the adapter holds; getWordId indexes it by pager position.
     */
    private List<WordBean> words;

    @Override
    protected void fillPager(HackViewPager hackViewPager, @NonNull List<?> words) {
        viewPager = hackViewPager;
        // The cast is unchecked: the elements are assumed to be WordBean, and a wrong type fails
        // only when an element is read.
        this.words = (List<WordBean>) words;
        viewPager.setEnableScolled(true);

        // Each newly filled pager starts unrotated, and the fragments the adapter creates read
        // this state in onAttach.
        mIvRotate.setSelected(false);
        pagerAdapter = new WordPagerAdapter(getSupportFragmentManager(), this.words);
        viewPager.setAdapter(pagerAdapter);
    }

    @OnClick
    void rotate(View v) {
        // The toggle happens first so every fragment gets the new value. Only fragments the
        // fragment manager currently holds are updated; pages created later pick the flag up
        // through isRotated.
        mIvRotate.setSelected(!mIvRotate.isSelected());
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (f != null && f instanceof FCWordStudyExercise) {
                ((FCWordStudyExercise) f).applyRotate(mIvRotate.isSelected());
            }
        }
    }

    @Override
    protected int getWordId(int position) {
        return words.get(position).id;
    }

    @Override
    protected void startReport(Intent intent) {
        super.startReport(intent);
        intent.setClass(this, FCWordStudyReportActivity.class);
        startActivity(intent);
    }

    @Override
    public boolean isRotated() {
        // False until the icon is bound, so a fragment that attaches earlier starts unrotated.
        return mIvRotate != null ? mIvRotate.isSelected() : false;
    }


    private static class WordPagerAdapter extends FragmentStatePagerAdapter {
        private List<WordBean> words;

        WordPagerAdapter(FragmentManager fm, List<WordBean> words) {
            super(fm);
            this.words = words;
        }

        @Override
        public Fragment getItem(int position) {
            // A new fragment for each position; it gets only the word, not the rotation flag.
            return FCWordStudyExercise.newInstance(words.get(position));
        }

        @Override
        public int getCount() {
            return words.size();
        }
    }

}
