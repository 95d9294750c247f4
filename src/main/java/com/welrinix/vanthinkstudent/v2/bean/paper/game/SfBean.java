/*
 * Builds a sentence-based paper exercise. For each sentence it splits the text into tokens, tags
 * them, marks a share of the English words according to difficulty, and stores the result as that
 * sentence's fix list. Alongside this, saveResultBeans holds one answer record per sentence, keyed
 * by sentence id, with the sentence's explain text as its question and the right and mine answers
 * filled in later.
 */
package com.welrinix.vanthinkstudent.v2.bean.paper.game;

import android.text.TextUtils;

import com.welrinix.vanthinkstudent.bean.exercise.FixBean;
import com.welrinix.vanthinkstudent.bean.exercise.ResultBean;
import com.welrinix.vanthinkstudent.bean.exercise.SentenceBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@SuppressWarnings("unused")
public class SfBean extends PaperSentenceBean {
    //保存的答案列表
    public List<SfResultBean> saveResultBeans;

    public static class SfResultBean {
        public int id;
        //正确答案
        public String right;
        //我的答案
        public String mine;
        //问题
        public String question;

        /**
         * A blank or null answer never counts as correct, even when right is also empty; otherwise
         * it is a plain string match.
         */
        public boolean isCorrect() {
            boolean result = false;
            if (!TextUtils.isEmpty(mine)) {
                result = TextUtils.equals(right, mine);
            }
            return result;
        }

        /**
         * Two records are equal when their ids match, whatever their answers, so lookups such as
         * contains or indexOf find a record by sentence id.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof SfResultBean)) return false;

            SfResultBean that = (SfResultBean) o;

            return id == that.id;
        }
    }

    public SfBean() {
    }

    /**
     * Each given sentence is changed in place by createFix, then one answer record per sentence is
     * added in the same order as the sentences.
     */
    public SfBean(List<SentenceBean> sentences, int difficulty) {
        this.sentences = sentences;
        saveResultBeans = new ArrayList<>();
        for (SentenceBean sentence : sentences) {
            createFix(sentence, difficulty);
            SfResultBean bean = new SfResultBean();
            bean.id = sentence.id;
            bean.question = sentence.explain;
            saveResultBeans.add(bean);
        }
    }

    /**
     * 生成fix
     */
    public static void createFix(SentenceBean sentence, int diff) {
        // Difficulty 4 leaves the sentence's existing fix untouched; any other value, including
        // values outside 1 to 3, rebuilds it.
        if (diff != 4) {
            //依据句子生成单词tag
            List<FixBean> fixes = handleFix(sentence.sentence);
            //将英文单词乱置
            randomFix(fixes, diff);
            //将生成fix赋值给句子
            sentence.fix = fixes;
        }
    }

    /**
     * 根据句子生成fix
     */
    private static List<FixBean> handleFix(String sentence) {
        List<FixBean> fixes = new ArrayList<>();
        StringBuffer nowString = new StringBuffer();
        Pattern keyWordPattern = Pattern.compile("([a-zA-Z]+)|(\\s+)|([0-9]+)");
        Matcher matcher = keyWordPattern.matcher(sentence);
        while (matcher.find()) {
            matcher.appendReplacement(nowString, " " + matcher.group() + " ");
        }
        matcher.appendTail(nowString);
        // trim stops a leading space from producing an empty first token in the split.
        String[] kw = nowString.toString().trim().split("\\s+");
        for (String parsed : kw) {
            FixBean fixBean = new FixBean();
            fixBean.word = parsed;
            fixBean.tag = tag(parsed);
            fixes.add(fixBean);
        }
        return fixes;
    }

    /**
     * 随机生成fix
     */
    private static void randomFix(List<FixBean> fixes, int diff) {
        //保存英文单词的位置
        List<Integer> alpha = new ArrayList<>();
        // Positions of word tokens (tag 3) are collected and shuffled; the first change of them
        // keep tag 3 and the rest are set to tag 1, the same tag that digits carry.
        int position = 0;
        for (FixBean fix : fixes) {
            if (fix.tag == 3) alpha.add(position);
            ++position;
        }
        // A sentence with no English words keeps the tags that handleFix set.
        if (alpha.size() == 0) return;
        Collections.shuffle(alpha);
        int change = 0;
        // With six word tokens, difficulty 1 keeps 2, difficulty 2 keeps 4 and difficulty 3 keeps
        // all 6; any other difficulty leaves change at 0.
        switch (diff) {
            case 1:
                change = alpha.size() / 3;
                break;
            case 2:
                change = alpha.size() * 2 / 3;
                break;
            case 3:
                change = alpha.size();
                break;
        }
        // At least one word is always kept: for example, two words at difficulty 1 give 2 / 3 = 0,
        // which is raised here to 1.
        if (change <= 0) change = 1;
        for (int i = 0; i < alpha.size(); i++) {
            if (i < change) {
                fixes.get(alpha.get(i)).tag = 3;
            } else {
                fixes.get(alpha.get(i)).tag = 1;
            }
        }
    }


    /**
     * 用来区分英文字母和数字
     */
    private static int tag(String text) {
        // Only whole tokens are matched: letters give 3, digits give 1, and anything else, such as
        // punctuation, gives 0.
        if (Pattern.matches("[a-zA-Z]+", text)) {
            return 3;
        } else if (Pattern.matches("\\d+", text)) {
            return 1;
        }
        return 0;
    }
}
