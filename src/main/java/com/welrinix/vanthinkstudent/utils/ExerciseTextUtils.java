/*
 * Turns exercise data into the lists and strings the exercise screens use: answer options are
 * shuffled and their answer index tracked, text is split into word or character tokens, whitespace
 * is cleaned, and blanks in a sentence are filled from answer results. The list-changing methods
 * all work in place on the caller's list. Correctness is read through IResult and IResults.
 * removeCorrectBeans, prepareExercises, hasWrongAnswer and collectResults all treat a bean
 * implementing IResults by its whole set of results, and a plain IResult bean as one result.
 */
package com.welrinix.vanthinkstudent.utils;

import android.text.TextUtils;

import com.welrinix.vanthinkstudent.bean.exercise.base.BaseExerciseBean;
import com.welrinix.vanthinkstudent.bean.exercise.base.IResult;
import com.welrinix.vanthinkstudent.bean.exercise.base.IResults;
import com.welrinix.vanthinkstudent.bean.exercise.base.OptionExerciseBean;
import com.welrinix.vanthinkstudent.ui.exercise.game.rs.WordExplanations;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ExerciseTextUtils {

    /**
     * Each match is one blank: either a blank span together with the spaces around it, or a
     * literal "{}". fillBlanks pairs the matches in order with its result list.
     */
    private static Pattern BLANK_PATTERN = Pattern.compile("(( *)<span class=\"blank\">(.*?)</span></span>( *))|(\\{\\})");

    private static Pattern LINE_PATTERN = Pattern.compile("(<div>\\d\\.[^\\{\\}]*?</div>)|(<p>\\d\\.[^\\{\\}]*?</p>)|(<br>\\d\\[^\\{\\}].*?</br>)");
    private static Pattern EMPTY_LINE_PATTERN = Pattern.compile("(<div></div>)|(<p></p>)|(<br></br>)");

    /**
     * 打乱选项内答案的索引
     */
    public static void shuffleOptionsAndSetAnswer(OptionExerciseBean bean, String rightOption) {

        // The list is shuffled first and then searched for rightOption. If the text appears more
        // than once, the last index wins. If it does not appear, answerIndex keeps its old value.
        Collections.shuffle(bean.optionList);
        for (int i = 0; i < bean.optionList.size(); i++) {
            if (TextUtils.equals(bean.optionList.get(i), rightOption)) {
                bean.answerIndex = i;
            }
        }
    }

    public static List<String> splitTokens(String text) {
        List<String> tokens = tokenizeText(text);
        // tokenizeText splits unmatched text into single characters anyway, so this fallback only
        // changes the result when a whole-match token leaves two or fewer tokens. For example, one
        // match plus one trailing character is re-split into every single character.
        if (tokens.size() <= 2) {
            tokens.clear();
            for (int i = 0; i < text.length(); i++) {
                tokens.add(String.valueOf(text.charAt(i)));
            }
        }
        return tokens;
    }

    public static List<String> splitWords(String text) {
        List<String> result = new ArrayList<>();
        String[] wordsArray = text.split("\\s+");
        // Ten or fewer words stay one per item. Longer text goes through mergeWordPairs, which
        // roughly halves the count.
        if (wordsArray.length <= 10) {
            Collections.addAll(result, wordsArray);
        } else {
            result.addAll(mergeWordPairs(wordsArray));
        }
        return result;
    }

    /**
     * 对列表进行乱序调整 列表全部相等时直接返回
     */
    public static void shuffleUntilChanged(List<String> words) {

        // A null, empty or one-item list has no other order, and a list of all-equal strings could
        // never show a change. Without these returns, the loop below would never end.
        if (words == null || words.size() == 1 || words.size() == 0) {
            return;
        }

        String first = words.get(0);
        boolean allIsSame = true;
        for (int i = 0; i < words.size(); i++) {
            if (!TextUtils.equals(first, words.get(i))) {
                allIsSame = false;
                break;
            }
        }
        if (allIsSame) {
            return;
        }

        // The order is compared through toString. The loop ends only once the shuffled list prints
        // differently from the starting order.
        String old = words.toString();
        Collections.shuffle(words);
        String now = words.toString();

        while (TextUtils.equals(old, now)) {
            Collections.shuffle(words);
            now = words.toString();
        }
    }

    /**
     * 把option类型exercise的options list乱序，并调整answer index为原来的值
     */
    public static void shuffleOptionsKeepingAnswer(OptionExerciseBean bean) {
        // The correct option's text is read before the shuffle, so its new position can be found
        // by value afterwards.
        shuffleOptionsAndSetAnswer(bean, bean.optionList.get(bean.answerIndex));
    }

    /**
     * 去除选对的beans 同时把其余的重置
     */
    public static void removeCorrectBeans(List<? extends BaseExerciseBean> beans) {
        // Passing true resets every wrong bean that is kept, for a fresh attempt. prepareExercises
        // passes false and leaves their answers as they are.
        removeCorrectAndReset(beans, true);
    }

    /**
     * Keeps only the beans answered wrong, with their answers, for a report and its retry round.
     */
    public static void prepareExercises(List<? extends BaseExerciseBean> beans) {
        removeCorrectAndReset(beans, false);
    }

    /**
     * The results are flattened first, so a multi-part bean with any wrong part counts. An empty
     * list gives false.
     */
    public static boolean hasWrongAnswer(List<BaseExerciseBean> beans) {
        for (IResult result : collectResults(beans)) {
            if (!result.isRight()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 去除空字符串
     */
    public static void cleanBlankStrings(List<String> words) {
        // The first pass drops items that are empty or only whitespace. The second collapses each
        // run of whitespace to one space and trims, so "  a \t b " becomes "a b".
        if (words == null || words.size() <= 0) {
            return;
        }

        for (Iterator<String> iterator = words.iterator(); iterator.hasNext(); ) {
            String word = iterator.next();
            if (TextUtils.isEmpty(word) || word.matches("\\s+")) {
                iterator.remove();
            }
        }

        for (int i = 0; i < words.size(); i++) {
            String word = words.get(i).replaceAll("\\s+", " ").trim();
            words.set(i, word);
        }
    }

    private static List<String> mergeWordPairs(String[] wordsArray) {
        List<String> result = new ArrayList<>();
        for (int i = 0; i < wordsArray.length; i++) {
            if (wordsArray[i].matches("[a-zA-Z']+")) {
                result.add(wordsArray[i] + (i == wordsArray.length - 1 ? "" : " " + wordsArray[i + 1]));
                i++;
            } else {
                result.add(wordsArray[i]);
            }
        }
        return result;
    }

    private static List<String> tokenizeText(String text) {

        List<String> tokens = new ArrayList<>();

        // The explanation string is compiled as a regular expression. Every match becomes one
        // token, and all other text becomes one token per character.
        String explanation = WordExplanations.getInstance().getExplanation(text);
        Pattern pattern = Pattern.compile(explanation);
        Matcher matcher = pattern.matcher(text);
        int tempEnd = 0;
        while (matcher.find()) {
            //将match前没有匹配到的进行处理
            String preStr = text.substring(tempEnd, matcher.start());
            for (int i = 0; i < preStr.length(); i++) {
                tokens.add(preStr.substring(i, i + 1));
            }
            //将匹配到的添加到tokens
            tokens.add(matcher.group());
            tempEnd = matcher.end();
        }
        //处理匹配范围外的字符串
        for (int i = tempEnd; i < text.length(); i++) {
            tokens.add(text.substring(i, i + 1));
        }
        //就一个表明没有特殊标签
        if (tokens.size() == 1) {
            tokens.clear();
            for (int i = 0; i < text.length(); i++) {
                tokens.add(text.substring(i, i + 1));
            }
        }
        return tokens;
    }

    /**
     * Blanks are numbered in match order and index into results. With rightAnswer false, every
     * blank becomes " {} ". With rightAnswer true, only a correctly answered blank shows its
     * answer, padded by spaces. Matcher.quoteReplacement keeps any $ or \ in the answer literal.
     */
    public static String fillBlanks(String origin, List<? extends IResult> results, boolean rightAnswer) {

        Matcher matcher = BLANK_PATTERN.matcher(origin);
        StringBuffer sb = new StringBuffer();

        int index = 0;
        while (matcher.find()) {
            if (!rightAnswer) {
                matcher.appendReplacement(sb, " {} ");
            } else {
                IResult result = results.get(index);
                if (result != null && result.isRight()) {
                    matcher.appendReplacement(sb, Matcher.quoteReplacement(" " + result.provideRightAnswer() + " "));
                } else {
                    matcher.appendReplacement(sb, " {} ");
                }
            }

            index++;
        }

        // This check runs before appendTail. A blank count that differs from the number of results
        // ends in the exception rather than a partly built string.
        if (index != results.size()) {
            throw new IllegalArgumentException("数据异常,请联系客服");
        }

        matcher.appendTail(sb);

        return sb.toString();
    }

    private static void removeCorrectAndReset(List<? extends BaseExerciseBean> beans, boolean isRecoverAnswer) {

        for (Iterator<? extends BaseExerciseBean> iterator = beans.iterator(); iterator.hasNext(); ) {
            BaseExerciseBean bean = iterator.next();
            boolean isCorrect = false;
            // IResults is tested first, so a bean implementing both interfaces is judged by
            // isAllRight. A bean implementing neither counts as not correct and is kept.
            if (bean instanceof IResults) {
                isCorrect = ((IResults) bean).isAllRight();
            } else if (bean instanceof IResult) {
                isCorrect = ((IResult) bean).isRight();
            }

            if (isCorrect) {
                // Removing through the iterator is what allows deleting while iterating. Calling
                // remove on the list here would throw ConcurrentModificationException.
                iterator.remove();
            } else if (isRecoverAnswer) {
                bean.reset();
            }
        }
    }

    /**
     * A multi-part bean contributes all of its results in its own order, so a single list can mix
     * results from different beans.
     */
    public static List<IResult> collectResults(List<BaseExerciseBean> baseExerciseBeanList) {
        List<IResult> iResultList = new ArrayList<>();
        for (BaseExerciseBean baseExerciseBean : baseExerciseBeanList) {
            if (baseExerciseBean instanceof IResults) {
                List<IResult> iResults = ((IResults) baseExerciseBean).provideResults();
                for (IResult iResult : iResults) {
                    iResultList.add(iResult);
                }
            } else if (baseExerciseBean instanceof IResult) {
                iResultList.add((IResult) baseExerciseBean);
            }
        }
        return iResultList;
    }
}
