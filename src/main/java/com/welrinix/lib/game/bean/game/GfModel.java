/*
 * Models a spelling game in which the player fills in blanked letters of a target word, or in mode
 * 2 builds the word from scratch. init normalises whitespace and, unless the mode is 3, derives
 * the blanked template fixGf from word via createFix. It then seeds mineWord, which the
 * Add/replace/remove methods edit and which data binding observes through BR.mineWord. Scoring
 * joins mineWord into a string and compares it, ignoring case, with word, while completion depends
 * on whether any '_' placeholder is left.
 */
package com.welrinix.lib.game.bean.game;

import android.text.TextUtils;

import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;

import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.bean.ResultBean;
import com.welrinix.lib.game.bean.base.BaseGameModel;
import com.welrinix.lib.game.bean.base.Result;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class GfModel extends BaseGameModel {
    /**
     * The player's current letters: in mode 2 this starts empty and grows, otherwise it starts as
     * the characters of fixGf, where each '_' is a blank still to fill.
     */
    private List<Character> mineWord; // 答案或答哪个

    @SerializedName("fix")
    public String fixGf;

    /**
     * Filled with the characters of word only in mode 2, where there is no template to show.
     */
    public ArrayList<Character> rightWords;

    public GfModel() {
        mineWord = new ArrayList<>();
    }

    @Override
    public void init() {
        // 去除多余空格再做判断
        if (!TextUtils.isEmpty(word)) {
            // Collapses runs of whitespace to one space so word and fixGf line up character by
            // character, e.g. "ice  cream " becomes "ice cream".
            word = word.replaceAll("\\s+", " ").trim();
        }
        if (!TextUtils.isEmpty(fixGf)) {
            fixGf = fixGf.replaceAll("\\s+", " ").trim();
        }
        // 构造填空形态
        if (gameInfo.mode != 3) {
            createFix();
        }
        // 构造可供选择/排序的词表
        List<Character> gf = new ArrayList<>();

        if (gameInfo.mode == 2) { // 拼字母模式2，正确字母取自word，作答从空开始
            rightWords = new ArrayList<>();
            for (int i = 0; i < word.length(); i++) {
                char x = word.charAt(i);
                rightWords.add(x);
            }
        } else {
            for (int i = 0; i < fixGf.length(); i++) {
                char x = fixGf.charAt(i);
                gf.add(x);
            }
        }

        // In mode 2 gf is still empty here, so the answer starts blank.
        setMineWord(gf);
        changeStateInit();
    }


    @Override
    public boolean isRight() {
        // Case is ignored, so "Cat" typed against "cat" counts as right.
        return TextUtils.equals(provideMyAnswer().toLowerCase(),
                provideRightAnswer().toLowerCase());

    }

    @Override
    public String provideMyAnswer() {
        StringBuilder myAnswer = new StringBuilder();
        for (char x : mineWord) {
            myAnswer.append(x);
        }
        return myAnswer.toString();
    }

    @Override
    public String provideRightAnswer() {
        return word;
    }

    @Override
    public Result provideResult() {
        return getDefaultResult();
    }

    @Override
    public void reset() {
        init();
    }

    // 获取总数
    @Override
    public int getTotalNum() {
        return 1;
    }

    // 获取完成数
    @Override
    public int getCompleteNum() {
        // Mode 2 has no placeholders, so any typed letter counts as complete; other modes need
        // every '_' replaced.
        if (gameInfo.mode == 2) {
            return TextUtils.isEmpty(provideMyAnswer()) ? 0 : 1;
        }
        for (char x : mineWord) {
            if (x == '_') {
                return 0;
            }
        }
        return 1;
    }

    /**
     * 添加一个字母
     */
    public void AddMine(char s) {
        mineWord.add(s);
        notifyPropertyChanged(BR.mineWord);
    }

    /**
     * 添加一个字母(第一位）
     */
    public void AddFirstMine(char s) {
        mineWord.add(0, s);
        notifyPropertyChanged(BR.mineWord);
    }

    /**
     * 替换一个字母
     */
    public void replaceMine(int index, char s) {
        // index must be below the current size, since List.set does not grow the list.
        mineWord.set(index, s);
        notifyPropertyChanged(BR.mineWord);
    }

    /**
     * 删除字母
     */
    public void removeMine() {
        // Removing from an empty answer is a no-op rather than an error.
        if (this.mineWord.size() > 0) {
            List<Character> replace = this.mineWord;

            replace.remove(replace.size() - 1);

            notifyPropertyChanged(BR.mineWord);
        }
    }

    @Bindable
    public List<Character> getMineWord() {
        return mineWord;
    }

    /**
     * 答案是否填字母都填满
     */
    public boolean isFinish() {
        if (gameInfo.mode == 2) {
            return mineWord.size() > 0;
        }
        for (char x : mineWord) {
            if (x == '_') {
                return false;
            }
        }
        return true;
    }


    public void setMineWord(List<Character> mineWord) {
        this.mineWord = mineWord;
        notifyPropertyChanged(BR.mineWord);
    }


    /**
     * Letter groups checked in array order; every group the word contains is collected, so
     * overlapping ones such as "ear", "ea" and "er" can all be candidates.
     */
    private static String[] GroupRegex = {
            "air", "are", "ay", "ar",
            "all",
            "al",
            "au", "aw", "ai",
            "ch", "ck",
            "dge", "dr",
            "ear", "ea", "eer", "ere", "ee", "er", "ew", "ei", "ey",
            "gh",
            "ire", "igh", "ie", "ing", "ir",
            "ng",
            "oar", "oor", "oo", "oa", "oy", "ore", "or", "ou", "ow", "oi",
            "ph",
            "qu",
            "sh", "sion", "sure",
            "tion", "th", "tr", "ture", "tch",
            "ure"};
    private static Character[] VowelRegex = {
            'a', 'e', 'i', 'o', 'u'
    };

    private void createFix() {
        if (word.length() > 2) {
            ArrayList<String> groups = new ArrayList<>();
            String targetWord = word;
            for (String i : GroupRegex) {
                // A word that is itself a group skips group blanking and falls through to vowel
                // blanking.
                if (TextUtils.equals(targetWord, i)) {
                    groups.clear();
                    break;
                } else if (targetWord.contains(i)) {
                    groups.add(i);
                }
            }
            if (groups.size() < 1) {
                List<Character> vowels = Arrays.asList(VowelRegex);
                List<Integer> vowelIndex = new ArrayList<>();

                for (int i = 0; i < targetWord.length(); i++) {
                    // Only lowercase vowels match, so an uppercase vowel is treated like a
                    // consonant.
                    if (vowels.contains(targetWord.charAt(i))) {
                        vowelIndex.add(i);
                    }
                }
                List<Integer> randomIndex = new ArrayList<>();

                // Blanks about 40% of the length, floored: "cat" gives 3 * 0.4 = 1.2, so 1, and
                // its only vowel at index 1 yields "c_t"; since length is above 2, c is at least
                // 1.
                int c = (int) (targetWord.length() * 0.4);
                if (vowelIndex.size() > 0) {
                    Collections.shuffle(vowelIndex);
                    c = c >= vowelIndex.size() ? vowelIndex.size() : c;
                    randomIndex = vowelIndex.subList(0, c);
                } else {

                    // A word with no vowels blanks randomly chosen ASCII letters instead.
                    for (int i = 0; i < targetWord.length(); i++) {
                        if (isLetter(targetWord.charAt(i))) {
                            randomIndex.add(i);
                        }
                    }
                    Collections.shuffle(randomIndex);
                    c = c >= randomIndex.size() ? randomIndex.size() : c;
                    randomIndex = randomIndex.subList(0, c);
                }
                StringBuilder target = new StringBuilder(targetWord);
                for (int x : randomIndex) {
                    // Each replacement swaps one character for one, so the remaining indices stay
                    // valid.
                    target = target.replace(x, x + 1, "_");
                }
                fixGf = target.toString();
            } else {
                // One contained group is picked at random, and String.replace blanks every
                // occurrence of it with the same number of underscores, e.g. "ship" contains only
                // "sh" and becomes "__ip".
                String group = groups.get(new Random().nextInt(groups.size()));
                // 将组替换为__
                StringBuilder replace = new StringBuilder();
                for (int j = 0; j < group.length(); j++) {
                    replace.append("_");
                }
                fixGf = targetWord.replace(group, replace.toString());
            }
        } else {
            // Words of two characters or fewer are fully blanked, e.g. "go" becomes "__".
            fixGf = word.replaceAll("[\\w]", "_");
        }
    }

    private boolean isLetter(char c) {
        String text = String.valueOf(c);
        String pattern = "[a-zA-Z]";
        return text.matches(pattern);
    }

    @Override
    public void setMyAnswer(List<ResultBean> list) {
        // Only the first result is read; a correct result replaces the stored text with the right
        // word before it is split into letters.
        ResultBean resultBean = list.get(0);
        if (resultBean.isCorrect()) {
            resultBean.mine = provideRightAnswer();
        }
        List<Character> mine = new ArrayList<>();
        for (int i = 0; i < resultBean.mine.length(); i++) {
            mine.add(resultBean.mine.charAt(i));
        }
        setMineWord(mine);
    }
}
