/*
 * Fills the exercise pager with one gap-filling fragment per word of the subject. In game mode 1,
 * or in mode 3 when the first word has no prepared blanked form, bindPager first writes a blanked
 * form into every word's `fix` by fixWords. The adapter then creates each page's
 * GapFillingExercise from the word and the game mode.
 */
package com.welrinix.vanthinkstudent.modulers.subject.gf;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import android.text.TextUtils;

import com.welrinix.vanthinkstudent.bean.exercise.SubjectDetailBean;
import com.welrinix.vanthinkstudent.bean.exercise.WordBean;
import com.welrinix.vanthinkstudent.library.widgets.HackViewPager;
import com.welrinix.vanthinkstudent.modulers.subject.activity.BaseExerciseActivity;

import java.util.List;
import java.util.Random;

public class GapFillingActivity extends BaseExerciseActivity {

    @Override
    public void bindPager(HackViewPager pager, @NonNull SubjectDetailBean subjectDetailBean) {
        List<WordBean> words = subjectDetailBean.words;
        // In mode 3 the first word alone decides for the whole list whether blanks are generated;
        // words.get(0) needs at least one word.
        if ((getGameMode() == 1) || (getGameMode() == 3 && TextUtils.isEmpty(words.get(0).fix))) {
            fixWords(words);
        }

        pager.setAdapter(new WordPagerAdapter(getSupportFragmentManager(),
                words, getGameMode()));
    }

    private static class WordPagerAdapter extends FragmentStatePagerAdapter {

        /**
         * Holds the same list bindPager passed in, so pages see the `fix` values written by
         * fixWords.
         */
        private List<WordBean> words;
        private int mode;

        WordPagerAdapter(FragmentManager fm, List<WordBean> words, int mode) {
            super(fm);
            this.words = words;
            this.mode = mode;
        }

        @Override
        public Fragment getItem(int position) {
            return GapFillingExercise.newInstance(words.get(position), mode);
        }

        @Override
        public int getCount() {
            return words.size();
        }
    }

    // Replaces up to five randomly chosen letters of each word with "_"
    private void fixWords(List<WordBean> words) {
        for (WordBean wordBean : words) {
            // A one-character word becomes a single blank if it is an ASCII letter and is kept
            // unchanged otherwise.
            if (wordBean.word.length() == 1) {
                if (isLetter(wordBean.word.charAt(0))) {
                    wordBean.fix = "_";
                    continue;
                } else {
                    wordBean.fix = wordBean.word;
                    continue;
                }
            }

            // Aims for one blank per two characters, capped at five.
            int length = wordBean.word.length() / 2;
            int count = length > 5 ? 5 : length;

            Random random = new Random();
            StringBuilder fixWord = new StringBuilder(wordBean.word);
            // Splits the word into blocks of `span` characters and picks a random position in
            // each; e.g. "elephant" has length 8, so count = 4, span = 2, and blocks start at 0,
            // 2, 4 and 6.
            int span = wordBean.word.length() / count;
            // The loop ends when `count` runs out, so a long word gets blanks only in its first
            // blocks; e.g. length 13 gives count 5 and span 2, leaving characters from index 10 on
            // untouched.
            for (int i = 0; count > 0 && i < wordBean.word.length(); i += span) {

                count--;
                int offset = random.nextInt(span);

                if (isLetter(fixWord.charAt(i + offset))) {
                    fixWord.replace(i + offset, i + offset + 1, "_");
                } else if (offset < span - 1 && isLetter(fixWord.charAt(i + offset + 1))) {
                    fixWord.replace(i + offset + 1, i + offset + 2, "_");
                } else if (offset >= span - 1 && isLetter(fixWord.charAt(i + offset - 1))) {
                    fixWord.replace(i + offset - 1, i + offset, "_");
                }
            }
            wordBean.fix = fixWord.toString();
        }
    }

    /**
     * Only ASCII letters count, so digits, punctuation and accented letters are never blanked.
     */
    private boolean isLetter(char c) {
        return ('a' <= c && 'z' >= c) || ('A' <= c && 'Z' >= c);
    }
}
