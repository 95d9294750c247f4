/*
 * Word game payload that, for game type 3, builds a gapped spelling ("fix") for each word by
 * blanking letters with "_", unless the data already supplies one.
 */
package com.welrinix.vanthinkstudent.v2.bean.paper.game;

import android.text.TextUtils;

import com.welrinix.vanthinkstudent.bean.exercise.WordBean;

import java.util.List;
import java.util.Random;

public class GFBean extends PaperWordBean {

    public GFBean() {
    }

    public GFBean(List<WordBean> words, int gameTypeId) {
        this.words = words;
        // Only the first word's fix is tested: if it is set, every word keeps its own. The list
        // must hold at least one word when gameTypeId is 3.
        if (gameTypeId == 3 && TextUtils.isEmpty(words.get(0).fix)) {
            generateFix(this.words);
        }
    }

    // blanks out up to five letters of each word with "_", spread over the word
    private void generateFix(List<WordBean> words) {
        for (WordBean word : words) {
            // A one-character word becomes "_" if it is an ASCII letter; any other character is
            // kept as is.
            if (word.word.length() == 1) {
                if (isLetter(word.word.charAt(0))) {
                    word.fix = "_";
                } else {
                    word.fix = word.word;
                }
            } else {
                // Half the length, capped at 5. The word is cut into blankCount segments of width
                // flag, with one blank tried per segment. For example, "apple" gives 2 blanks with
                // flag 2, tried in positions 0–1 and 2–3.
                int blankCount = word.word.length() / 2;
                if (blankCount > 5) {
                    blankCount = 5;
                }
                Random random = new Random();
                StringBuilder stringBuilder = new StringBuilder(word.word);
                // flag is at least 2, since blankCount is at most half the length, and
                // blankCount*flag never exceeds the length, so every index tried stays inside the
                // word. A 12-letter word gives 5 blanks with flag 2, so only the first 10 letters
                // can be hit.
                int flag = word.word.length() / blankCount;
                int position = 0;
                while (blankCount > 0 && position < word.word.length()) {
                    int rand = random.nextInt(flag);
                    // If the random pick is not a letter, its right neighbour is tried instead, or
                    // its left one when the pick is the segment's last slot; both stay within the
                    // segment. If that neighbour is not a letter either, the segment gets no
                    // blank.
                    if (isLetter(stringBuilder.charAt(position + rand))) {
                        stringBuilder.replace(position + rand, position + rand + 1, "_");
                    } else {
                        if (rand < flag-1 && isLetter(stringBuilder.charAt(position + rand + 1))) {
                            stringBuilder.replace(position + rand+1,position + rand + 2, "_");
                        } else if (rand >= flag-1 && isLetter(stringBuilder.charAt(position + rand -1 ))){
                            stringBuilder.replace(position + rand-1,position + rand , "_");
                        }
                    }
                    position += flag;
                    blankCount--;
                }
                word.fix = stringBuilder.toString();
            }
        }
    }

    /**
     * Only ASCII A–Z and a–z count, so digits, apostrophes, spaces and accented letters are never
     * blanked.
     */
    private boolean isLetter(char c) {
        return (('a' <= c && 'z' >= c) || ('A' <= c && 'Z' >= c));
    }
}
