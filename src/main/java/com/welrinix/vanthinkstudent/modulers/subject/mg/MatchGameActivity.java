/*
 * Splits the exercise's words into pages of at most five and shows them in the view pager, one
 * match-game fragment per page. When there are six or more words and the count leaves a remainder
 * of one over a multiple of five, the page before the last is cut one word short, so the last page
 * gets two words.
 */
package com.welrinix.vanthinkstudent.modulers.subject.mg;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.welrinix.vanthinkstudent.bean.exercise.SubjectDetailBean;
import com.welrinix.vanthinkstudent.bean.exercise.WordBean;
import com.welrinix.vanthinkstudent.library.widgets.HackViewPager;
import com.welrinix.vanthinkstudent.modulers.subject.activity.BaseExerciseActivity;

import java.util.ArrayList;
import java.util.List;

public class MatchGameActivity extends BaseExerciseActivity {
    @Override
    public void bindPager(HackViewPager viewPager, @NonNull SubjectDetailBean bean) {
        List<WordBean> words = bean.words;
        final List<List<WordBean>> pages = new ArrayList<>();
        List<WordBean> page = new ArrayList<>();
        //避免最后一页只有一个词
        boolean isMod5 = words.size()%5 == 1;
        for (int i = 0; i < words.size(); i++) {
            // Example with 11 words: i = 0–4 fill the first page, i = 5 flushes it, and at i = 9
            // the second page is flushed early with words 5–8, leaving words 9 and 10 together.
            if (page.size() == 5 || (isMod5 && i+2 == words.size())) {
                List<WordBean> p = new ArrayList<>(page);
                ///确保页里面有数据
                if (p.size() > 0) {
                    pages.add(p);
                }
                page.clear();
            }
            page.add(words.get(i));
        }
        // The loop only flushes before adding, so the last partial page is added here.
        if (page.size() > 0) {
            pages.add(page);
        }
        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Each page's word list goes to a new fragment, which stores it in its arguments.
                return MatchGameExercise.newInstance(pages.get(position));
            }

            @Override
            public int getCount() {
                return pages.size();
            }
        });
    }
}
