/*
 * Prepares a word quiz exercise and shows it as one pager page per word. filterSubject fills each
 * word's answer options once, when the first word has none, then returns a Gson deep copy of the
 * bean. In result mode that copy keeps only the words not yet answered correctly. fillOptions
 * writes the option texts into each word's extras: explanations in game mode 1 and words
 * otherwise. bindPager gives the pager an adapter that builds a WordQuizExercise for each word in
 * the bean it receives and passes the game mode along.
 */
package com.welrinix.vanthinkstudent.modulers.subject.wordquiz;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.google.gson.Gson;
import com.welrinix.vanthinkstudent.bean.exercise.SubjectDetailBean;
import com.welrinix.vanthinkstudent.bean.exercise.WordBean;
import com.welrinix.vanthinkstudent.library.widgets.HackViewPager;
import com.welrinix.vanthinkstudent.modulers.subject.activity.BaseExerciseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * describe：看词辩义 游戏习题 Activity
 */

public class WordQuizActivity extends BaseExerciseActivity {

    @NonNull
    @Override
    protected SubjectDetailBean filterSubject(SubjectDetailBean bean, boolean isResult) {
        // Only the first word is checked because fillOptions fills every word in one pass. This
        // needs at least one word, and the options are written into the caller's bean, so a later
        // call on the same bean skips the fill.
        if (null == bean.words.get(0).extras || bean.words.get(0).extras.size() == 0)
            fillOptions(bean.words, getGameMode());

        // 通过 Gson 深拷贝
        SubjectDetailBean subjectDetailBean = new Gson().fromJson(new Gson().toJson(bean), SubjectDetailBean.class);
        if (isResult) {
            List<WordBean> words = new ArrayList<>();
            for (WordBean word : subjectDetailBean.words) {
                // A word is kept when it has no result or a wrong one; for example, results right,
                // none and wrong keep the last two words.
                if (word.result == null || !word.result.isCorrect())
                    words.add(word);
            }
            subjectDetailBean.words = words;
        }
        return subjectDetailBean;
    }

    @Override
    public void bindPager(HackViewPager viewPager, @NonNull SubjectDetailBean bean) {
        List<WordBean> words = bean.words;
        viewPager.setAdapter(new WordQuizPagerAdapter(getSupportFragmentManager(), words, getGameMode()));
    }

    // 为每个单词生成最多 4 个选项 (含自身)
    private void fillOptions(List<WordBean> words, int gameMode) {

        List<WordBean> temps = new ArrayList<>();
        Random random = new Random();
        for (int i = 0, size = words.size(); i < size; i++) {
            temps.clear();
            // With more than four words, each word gets itself first plus three distinct random
            // others, drawn until four are collected. With four or fewer, every word gets the
            // whole list, itself included; for example, 10 words give 4 options each and 3 words
            // give 3.
            if (words.size() > 4) {
                temps.add(words.get(i));
                while (temps.size() < 4) {
                    WordBean temp = words.get(random.nextInt(words.size()));
                    if (!temps.contains(temp))
                        temps.add(temp);
                }
            } else {
                temps.addAll(words);
            }

            List<String> things = new ArrayList<>();
            for (int j = 0, size1 = temps.size(); j < size1; j++) {
                if (gameMode == 1)
                    things.add(temps.get(j).explain);
                else
                    things.add(temps.get(j).word);
            }
            words.get(i).extras = things;

        }
    }

    private static class WordQuizPagerAdapter extends FragmentStatePagerAdapter {

        private List<WordBean> words;
        private int mode;

        WordQuizPagerAdapter(FragmentManager fm, List<WordBean> words, int mode) {
            super(fm);
            this.words = words;
            this.mode = mode;
        }

        @Override
        public Fragment getItem(int position) {
            // Each page receives one word and the mode, and the fragment keeps its own JSON copy
            // of that word.
            return WordQuizExercise.newInstance(words.get(position), mode);
        }

        @Override
        public int getCount() {
            return words.size();
        }
    }
}
