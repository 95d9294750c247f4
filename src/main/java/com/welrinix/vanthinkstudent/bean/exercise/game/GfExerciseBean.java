/*
 * Models a fill-in-the-letters word exercise whose hint string, fix, is the word with some
 * characters replaced by underscores. init normalizes whitespace in fix and, unless the game mode
 * is 3, overwrites it through createFix; reset clears the answer and commit flag, empties fix
 * outside mode 3 and runs init again, so each reset can yield a different random hint. isRight
 * compares mine with the right answer ignoring case.
 */
package com.welrinix.vanthinkstudent.bean.exercise.game;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import com.welrinix.vanthinkstudent.bean.exercise.base.IDataDeal;
import com.welrinix.vanthinkstudent.bean.exercise.base.WordExerciseBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * 填字母的题.
 */

public class GfExerciseBean extends WordExerciseBean {
    @SerializedName("fix")
    public String fix;


    /**
     * 可作为整体挖空的字母组合.
     */
    public static String[] GroupRegex = new String[]{"air", "are", "ay", "ar",
            "all", "al", "au", "aw", "ai",
            "ch","ck", "dge","dr",
            "ear", "ea", "eer", "ere","ee","er", "ew", "ei",
            "ey",
            "gh",
            "ire", "igh", "ie",
            "ing","ir","ng",
            "oar","oor", "oo", "oa",
            "oy", "ore", "or", "ou", "ow", "oi",
            "ph","qu",
            "sh",
            "sion", "sure", "tion",
            "th", "tr",
            "ture","tch","ure"};

    /**
     * a,e,i,o,u
     */
    public static Character[] VowelRegex = new Character[]{'a', 'e', 'i', 'o', 'u'};

    @NonNull
    @Override
    public IDataDeal init() {
        super.init();
        if (!TextUtils.isEmpty(fix)) {
            fix = fix.replaceAll("\\s+", " ").trim();
        }
        // In mode 3 fix stays as supplied by the data, only whitespace-normalized.
        if (gameInfo.provideGameMode() != 3) {
            createFix();
        }
        return this;
    }

    /**
     * 生成提词字符串.
     */
    private void createFix() {
        if (word.length() > 2) {
            List<String> fixs = new ArrayList<>();
            // Collects every group the word contains, matched case-sensitively; a word equal to a
            // group, ignoring case, empties the list so the vowel path below is taken instead.
            for (String group : GroupRegex) {
                if (TextUtils.equals(word.toLowerCase(), group.toLowerCase())){
                    fixs.clear();
                    break;
                }else{
                    if(word.contains(group)){
                        fixs.add(group);
                    }
                }
            }
            //没有可用的字母组合时,挖去元音字母.
            if (fixs.size() < 1) {
                List<Character> vowels = Arrays.asList(VowelRegex);
                List<Integer> fixIndex = new ArrayList<>();
                for (int i = 0; i < word.length(); i++) {
                    // Only lowercase a, e, i, o, u count, since the list holds lowercase
                    // Characters.
                    if (vowels.contains(word.charAt(i))) {
                        fixIndex.add(i);
                    }
                }

                //挖去40%的字母
                List<Integer> randonNumber = new ArrayList<>();
                // 40% of the length, truncated: 5 characters give 2, 3 or 4 give 1; since this
                // path needs more than two characters it is at least 1.
                int removeNum = (int) (word.length() * .4);
                if (fixIndex.size() > 0) {
                    Collections.shuffle(fixIndex);
                    // Caps the count at the number of vowels. Example: "lemon" matches no group,
                    // has vowels at 1 and 3 and removeNum 2, giving "l_m_n".
                    if (removeNum >= fixIndex.size()) {
                        removeNum = fixIndex.size();
                    }
                    randonNumber = fixIndex.subList(0, removeNum);
                } else {
                    // With no lowercase vowel, removeNum random positions of any character are
                    // blanked instead.
                    for (int i = 0; i < word.length(); i++) {
                        fixIndex.add(i);
                    }
                    Collections.shuffle(fixIndex);
                    randonNumber = fixIndex.subList(0, removeNum);
                }

                StringBuilder asws = new StringBuilder(word);
                for (int c : randonNumber) {
                    asws.replace(c, c + 1, "_");
                }
                fix = asws.toString();
            } else {
                // One matching group is picked at random and every occurrence of it is blanked:
                // "rain" contains only "ai" and becomes "r__n".
                String regex = fixs.get(new Random().nextInt(fixs.size()));
                fix = word.replace(regex, regex.replaceAll("[\\w]", "_"));
            }
        }else{
            // Words of at most two characters have every word character blanked: "go" becomes
            // "__".
            fix = word.replaceAll("[\\w]","_");
        }
    }

    @Override
    public boolean isRight() {
        return mine != null && provideRightAnswer() != null
                && TextUtils.equals(mine.toLowerCase(), provideRightAnswer().toLowerCase());
    }


    @Override
    public String provideMyAnswer() {
        // A right answer is returned in the right answer's own casing.
        return isRight() ? provideRightAnswer() : mine;
    }

    @Override
    public boolean isComplete() {
        if (TextUtils.isEmpty(mine)) {
            return false;
        }
        // Mode 2 uses the superclass rule; in other modes any remaining underscore means a blank
        // is still open.
        if(gameInfo.provideGameMode()==2){
            return super.isComplete();
        }else{
            char[] chars = mine.toCharArray();
            for (char c : chars) {
                if (c == '_') {
                    return false;
                }
            }
            return true;
        }
    }

    @NonNull
    @Override
    public IDataDeal reset(){
        if (gameInfo.provideGameMode() != 3) {
            fix = "";
        }
        mine="";
        isCommit = false;
       return init();
    }

    private boolean isLetter(char c) {
        if (('a' <= c && 'z' >= c) || ('A' <= c && 'Z' >= c)) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isCommit = false;

    @Override
    public boolean isCommit() {
        return isCommit;
    }
}
