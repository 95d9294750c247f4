/*
 * Static helpers that prepare exercise data for play and for result screens: shuffling option and
 * word lists, breaking sentences into tokens, copying and grouping exercises, matching saved
 * answers to exercises by id, formatting times, and rewriting blank and underline spans in
 * exercise HTML. The HTML helpers share two precompiled patterns and pair the n-th match with the
 * n-th list entry, so list order must follow document order.
 */
package com.welrinix.lib.game.data;

import android.graphics.Color;
import android.text.TextUtils;

import com.google.gson.Gson;

import com.welrinix.lib.core.utils.ResourceUtils;
import com.welrinix.lib.game.GameColorIds;
import com.welrinix.lib.game.bean.AnswerBean;
import com.welrinix.lib.game.bean.ExerciseBean;
import com.welrinix.lib.game.bean.GameInfo;
import com.welrinix.lib.game.bean.MgItemBean;
import com.welrinix.lib.game.bean.OptionExerciseBean;
import com.welrinix.lib.game.bean.ResultBean;
import com.welrinix.lib.game.bean.base.BaseGameModel;
import com.welrinix.lib.game.bean.game.FCWordModel;
import com.welrinix.lib.game.bean.game.GfModel;
import com.welrinix.lib.game.bean.game.MgModel;
import com.welrinix.lib.game.ui.game.play.rs.WordTranslator;
import com.welrinix.lib.game.widget.rich.RichUnderLineTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Utility class for game data operations,
 * including text splitting, option shuffling, exercise manipulation,
 * and HTML blank/underline formatting for results display.
 */
public class GameUtils {

    /**
     * A blank is either a blank span closed by two </span> tags, with its surrounding spaces
     * captured in groups 2 and 4, or a literal {}; for the {} form groups 2 and 4 are null.
     */
    private static Pattern blankPattern = Pattern.compile("(( *)<span class=\"blank\">([\\s\\S]*?)</span></span>( *))|(\\{\\})");
    /**
     * Lazy, so each match ends at the first </span> after an underline span opens.
     */
    private static Pattern underlinePattern = Pattern.compile("(<span class=\"underline\"[\\s\\S]*?</span>)");

    static {
        Pattern.compile("(<div>\\d\\.[^\\{\\}]*?</div>)|(<p>\\d\\.[^\\{\\}]*?</p>)|(<br>\\d\\[^\\{\\}].*?</br>)");
        Pattern.compile("(<div></div>)|(<p></p>)|(<br></br>)");
    }

    // ==================== Option shuffling ====================

    public static void shuffleOptions(OptionExerciseBean bean, String rightStr) {
        // answerIndex is found again by text after the shuffle; with duplicate option texts the
        // last match wins, and if rightStr is absent answerIndex keeps its old value.
        Collections.shuffle(bean.optionList);

        for (int i = 0; i < bean.optionList.size(); i++) {
            if (TextUtils.equals(bean.optionList.get(i), rightStr)) {
                bean.answerIndex = i;
            }
        }
    }

    public static void shuffleOptionsKeepAnswer(OptionExerciseBean bean) {
        // The right text is read before the shuffle, while answerIndex still points at its old
        // position.
        shuffleOptions(bean, bean.optionList.get(bean.answerIndex));
    }

    // ==================== Text splitting ====================

    /**
     * Split text into words; if more than 10 words, merge consecutive words into pairs
     */
    public static List<String> splitWords(String text) {
        List<String> res = new ArrayList<>();
        // Example: a 12-word sentence goes to mergeWordPairs, while an 8-word one is returned word
        // by word.
        String[] words = text.split("\\s+");
        if (words.length <= 10) {
            Collections.addAll(res, words);
        } else {
            res.addAll(mergeWordPairs(words));
        }
        return res;
    }

    /**
     * Merge each plain English word with the token after it (used when word count > 10)
     */
    private static List<String> mergeWordPairs(String[] words) {
        List<String> res = new ArrayList<>();
        for (int i = 0; i < words.length; i++) {
            boolean isWord = words[i].matches("[a-zA-Z']+");
            // Tokens with digits or punctuation, such as "boy," or "3", stay alone and do not
            // pair.
            if (!isWord) {
                res.add(words[i]);
            } else {
                String pair = words[i] + (i == words.length - 1 ? "" : " " + words[i + 1]);
                res.add(pair);
                i++;
            }
        }
        return res;
    }

    /**
     * Split text into tokens; falls back to single characters
     * when two or fewer tokens result
     */
    public static List<String> splitTokens(String text) {
        List<String> res = splitByPattern(text);

        // Two or fewer tokens, e.g. one match plus one leftover letter, are replaced by one token
        // per character of the text.
        if (res.size() <= 2) {
            res.clear();
            for (int i = 0; i < text.length(); i++) {
                res.add(String.valueOf(text.charAt(i)));
            }
        }

        return res;
    }

    /**
     * Split text around matches of a pattern built from the text;
     * everything outside the matches becomes single characters
     */
    private static List<String> splitByPattern(String text) {
        List<String> res = new ArrayList<>();
        // The pattern is built by WordTranslator from this very text; Pattern.compile throws
        // PatternSyntaxException if that output is not a valid regex.
        Pattern pattern = Pattern.compile(
                WordTranslator.getInstance().translate(text)
        );
        Matcher matcher = pattern.matcher(text);
        int start = 0;
        while (matcher.find()) {
            String wordGroup = matcher.group();
            // Text between the previous match and this one is added one character at a time; e.g.
            // for text xABy and a match AB the result is [x, AB, y].
            String left = text.substring(start, matcher.start());
            for (int i = 0; i < left.length(); i++) {
                res.add(left.substring(i, i + 1));
            }
            // A pattern that matches the empty string (WordTranslator gives "" for a word it has
            // no groups for) matches between the letters: those matches are no tokens.
            if (!wordGroup.isEmpty()) {
                res.add(wordGroup);
            }
            start = matcher.end();
        }
        // Characters after the last match are split the same way.
        for (int i = start; i < text.length(); i++) {
            res.add(text.substring(i, i + 1));
        }

        // A lone token, such as one match spanning the whole text, is split into single characters
        // instead.
        if (res.size() == 1) {
            res.clear();
            for (int i = 0; i < text.length(); i++) {
                res.add(text.substring(i, i + 1));
            }
        }

        return res;
    }

    // ==================== Exercise manipulation ====================

    public static void removeBlankStrings(List<String> words) {
        if (words != null && words.size() > 0) {
            // Iterator.remove lets entries be dropped during the walk; removing through the list
            // inside a for-each would throw ConcurrentModificationException.
            Iterator<String> iterator = words.iterator();
            String temp;
            while (iterator.hasNext()) {
                temp = iterator.next();
                if (TextUtils.isEmpty(temp) || temp.matches("\\s+")) {
                    iterator.remove();
                }
            }
            // Second pass over what is left: inner whitespace runs become one space and the ends
            // are trimmed, e.g. " a   b " becomes "a b"; the list must support remove and set.
            for (int i = 0; i < words.size(); i++) {
                words.set(i, words.get(i).replaceAll("\\s+", " ").trim());
            }
        }
    }

    /**
     * Shuffle until the order differs from the original, unless all items are equal.
     */
    public static void shuffleUntilChanged(List<String> words) {
        if (words == null || words.size() == 0 || words.size() == 1) {
            return;
        }

        String temp = words.get(0);
        boolean allSame = true;
        for (int i = 0; i < words.size(); i++) {
            if (TextUtils.equals(temp, words.get(i))) {
                continue;
            }
            allSame = false;
            break;
        }

        // Without this exit the loop below could never end, since no shuffle changes the order of
        // a list of equal items.
        if (allSame) {
            return;
        }

        // Orders are compared through toString, so shuffling repeats until the printed order
        // differs from the one before the first shuffle.
        String list = words.toString();
        Collections.shuffle(words);
        String newList = words.toString();

        while (TextUtils.equals(list, newList)) {
            Collections.shuffle(words);
            newList = words.toString();
        }
    }

    /**
     * Remove exercises that were answered correctly.
     */
    public static void removeCorrectExercises(List<ExerciseBean> list) {
        filterUnanswered(list, false);
    }

    /**
     * Remove exercises that were answered correctly; if reset is true, the remaining ones are reset.
     */
    private static void filterUnanswered(List<ExerciseBean> list, boolean reset) {
        Iterator<ExerciseBean> iterator = list.iterator();
        ExerciseBean next;
        while (iterator.hasNext()) {
            next = iterator.next();
            // Only exercises whose result is not right stay in the list, in their original order.
            if (next.provideResult().isRight()) {
                iterator.remove();
                continue;
            }
            if (reset) {
                next.reset();
            }
        }
    }

    public static ExerciseBean cloneForGame(ExerciseBean source, GameInfo gameInfo) {
        // Serialising the source model and reading it back gives the new bean its own model
        // objects, so hiding the star or resetting does not change the source.
        String sourceJson = new Gson().toJson(source.getGameModel());
        ExerciseBean bean = new ExerciseBean();
        bean.gameInfo = gameInfo;
        // Only ids 16 and 6 set a model here. For these, the source model is written by Gson and
        // read back as the target model class.
        switch (gameInfo.id) {
            case 16:
                FCWordModel wordModel = new Gson().fromJson(sourceJson, FCWordModel.class);
                bean.setFcWordModel(wordModel);
                wordModel.setShowStar(false);
                break;
            case 6:
                GfModel gfModel = new Gson().fromJson(sourceJson, GfModel.class);
                bean.setGfModel(gfModel);
                break;
        }
        // Both bean and model carry the passed gameInfo, not the one serialised from the source.
        bean.getGameModel().gameInfo = gameInfo;
        bean.reset();
        return bean;
    }

    // ==================== Game model conversion ====================

    public static List<BaseGameModel> toGameModels(List<ExerciseBean> fcWordExercises) {
        // One model per exercise, in exercise order.
        List<BaseGameModel> list = new ArrayList<>();
        for (ExerciseBean b : fcWordExercises) {
            list.add(b.getGameModel());
        }
        return list;
    }

    // ==================== Index lookup helpers ====================

    public static int indexOfOptionId(List<OptionExerciseBean> optionList, long id) {
        // Both id lookups return the first position with a matching id, or -1 when none matches.
        for (int i = 0; i < optionList.size(); i++) {
            if (optionList.get(i).id == id) {
                return i;
            }
        }
        return -1;
    }

    public static int indexOfAnswerId(List<? extends AnswerBean> answerBeanList, long answerId) {
        for (int i = 0; i < answerBeanList.size(); i++) {
            if (answerBeanList.get(i).id == answerId) {
                return i;
            }
        }
        return -1;
    }

    public static int findWordIndex(String words, String word) {
        // \b and the lookahead keep the match to a whole word: the next character must not be a
        // letter, and the space appended to words lets a word at the very end match. Example: in
        // "cats cat" with word cat, cats fails the lookahead and the result is 5.
        Pattern pattern = Pattern.compile("\\b(" + word + ")(?=[^a-zA-Z])");
        Matcher matcher = pattern.matcher(words + " ");

        if (matcher.find()) {
            return matcher.start(1);
        }

        return -1;
    }

    // ==================== Time formatting ====================

    public static String formatMillis(long timeMillis) {
        // Integer division drops partial seconds: 1999 ms formats as 00:01.
        long time = timeMillis / 1000;
        return formatMinutesSeconds(time);
    }

    public static String formatMinutesSeconds(long seconds) {
        // Zero and negative durations both show 00:00.
        if (seconds <= 0) {
            return "00:00";
        }

        // Minutes are not wrapped into hours: 125 gives 02:05 and 3725 gives 62:05.
        long minutes = seconds / 60;
        seconds = seconds % 60;
        String m = minutes >= 10 ? String.valueOf(minutes) : "0" + String.valueOf(minutes);
        String s = seconds >= 10 ? String.valueOf(seconds) : "0" + String.valueOf(seconds);

        return m + ":" + s;
    }

    // ==================== Exercise grouping ====================

    /**
     * Split the items into exercises of five; a single leftover item
     * takes one from the previous group so no group has only one item.
     */
    public static List<ExerciseBean> groupIntoExercises(List<MgItemBean> allExerciseList) {
        List<Integer> count = new ArrayList<>();
        if (allExerciseList.size() <= 5) {
            count.add(allExerciseList.size());
        } else {
            int s = allExerciseList.size();
            int a = s / 5;
            int b = s % 5;
            for (int i = 0; i < a; i++) {
                count.add(5);
            }
            // Examples: 7 items give [5, 2], 10 give [5, 5], and 11 give a=2, b=1, so the last
            // five drops to four and the remainder becomes two: [5, 4, 2].
            if (b != 0) {
                if (b == 1) {
                    count.set(count.size() - 1, count.get(count.size() - 1) - 1);
                    b++;
                }
                count.add(b);
            }
        }

        List<ExerciseBean> mgList = new ArrayList<>();
        ExerciseBean exerciseBean;
        MgModel mgModel;
        int i = 0;
        for (Integer c : count) {
            // i is the running start offset, so each subList takes the next c items in order;
            // subList is a view backed by allExerciseList.
            mgModel = new MgModel(allExerciseList.subList(i, i + c));
            // Every group takes its text from the first item of the whole list, not from its own
            // first item.
            mgModel.text = allExerciseList.get(0).text;

            exerciseBean = new ExerciseBean();
            exerciseBean.gameInfo = mgModel.gameInfo;
            exerciseBean.setMgModel(mgModel);
            mgList.add(exerciseBean);

            i += c;
        }
        return mgList;
    }

    // ==================== Answer attachment ====================

    public static void attachMyAnswers(List<ExerciseBean> exercises, List<ResultBean> answers) {
        for (ExerciseBean fcWordExercise : exercises) {
            // Answers are gathered in the order of the exercise's own results; a result id with no
            // saved answer is skipped, so the attached list can be shorter than results.
            List<ResultBean> results = fcWordExercise.provideResult().results;
            List<ResultBean> temp = new ArrayList<>();
            for (ResultBean result : results) {
                ResultBean resultBean = findResultById(result.id, answers);
                if (resultBean != null) {
                    temp.add(resultBean);
                }
            }
            fcWordExercise.setMyAnswer(temp);
        }
    }

    public static ResultBean findResultById(long id, List<ResultBean> results) {
        // The first matching id wins; null when no result has the id.
        for (ResultBean result : results) {
            if (result.id == id) {
                return result;
            }
        }
        return null;
    }

    // ==================== HTML formatting for results display ====================

    /**
     * Replace each underline span in the HTML with an underline holding the word at the same position.
     */
    public static String underlineWords(String html, List<String> words) {
        Matcher matcher = underlinePattern.matcher(html);
        StringBuffer sb = new StringBuffer();
        int index = 0;
        while (matcher.find()) {
            // The n-th underline span takes words.get(n), so words needs at least as many entries
            // as there are spans; quoteReplacement keeps $ and \ in a word literal.
            matcher.appendReplacement(sb, Matcher.quoteReplacement(
                    RichUnderLineTextView.toUnderlineHtml(ResourceUtils.getColor(GameColorIds.colorPrimary),
                            ResourceUtils.getColor(GameColorIds.colorPrimary), words.get(index))));
            index++;
        }
        matcher.appendTail(sb);
        return sb.toString();
    }

    /**
     * Replace blanks in HTML text with numbered underlines holding the user's answers.
     * When showRight is set, correctly answered blanks show the right answer as plain text
     * and the other blanks stay empty.
     */
    public static String fillBlanksWithResults(String blanksHtml, List<ResultBean> results, boolean showRight) {
        Matcher matcher = blankPattern.matcher(blanksHtml);
        StringBuffer sb = new StringBuffer();
        int index = 0;
        // index walks every blank and its result, while blankIndex numbers only the blanks that
        // keep an underline.
        int blankIndex = 1;
        String html;
        ResultBean result;
        while (matcher.find()) {
            result = results.get(index);
            // The spaces a filled blank took in are given back around it, so a word never runs into its neighbours.
            String before = matcher.group(2) == null ? "" : matcher.group(2);
            String after = matcher.group(4) == null ? "" : matcher.group(4);
            if (showRight) {
                // In this mode a null result counts as not correct; a correct one replaces the
                // whole match, its spaces included, with the right answer between single spaces.
                if (result != null && result.isCorrect()) {
                    html = " " + result.right + " ";
                    matcher.appendReplacement(sb, Matcher.quoteReplacement(html));
                } else {
                    html = RichUnderLineTextView.toUnderlineHtml(ResourceUtils.getColor(GameColorIds.colorPrimary),
                            ResourceUtils.getColor(GameColorIds.colorPrimary), "");
                    html = before + wrapBlank(blankIndex, html) + after;
                    matcher.appendReplacement(sb, html);
                    blankIndex++;
                }
            } else {
                // Without showRight every blank shows the user's own answer, so no result may be
                // null here.
                html = RichUnderLineTextView.toUnderlineHtml(ResourceUtils.getColor(GameColorIds.colorPrimary),
                        ResourceUtils.getColor(GameColorIds.colorPrimary), result.mine);
                html = before + wrapBlank(blankIndex, html) + after;
                matcher.appendReplacement(sb, Matcher.quoteReplacement(html));
                blankIndex++;
            }
            index++;
        }
        // Fewer results than blanks make results.get throw inside the loop; this check catches
        // results left over after the last blank.
        if (index != results.size()) {
            throw new IllegalArgumentException("数据异常,请联系客服");
        }
        matcher.appendTail(sb);
        return sb.toString();
    }

    /**
     * Replace blanks with numbered right answers; for wrong ones the user's answer,
     * or a not-answered mark, follows in red.
     */
    public static String markBlanksWithAnswers(String analysisHtml, List<ResultBean> answers) {
        Matcher matcher = blankPattern.matcher(analysisHtml);
        StringBuffer sb = new StringBuffer();
        int index = 0;
        ResultBean result;
        while (matcher.find()) {
            result = answers.get(index);
            // The second colour is the accent colour for a correct answer and red otherwise.
            String right = RichUnderLineTextView.toRightAnswerHtml(
                    ResourceUtils.getColor(GameColorIds.colorAccent),
                    result.isCorrect() ? ResourceUtils.getColor(GameColorIds.colorAccent) : Color.RED,
                    result.right);
            String mine = result.isCorrect() ? "" :
                    RichUnderLineTextView.toWrongAnswerHtml(
                            Color.RED,
                            Color.RED,
                            TextUtils.isEmpty(result.mine) ? "(未作答)" : "(" + result.mine + ")"
                    );
            // Incremented before wrapBlank, so numbering starts at 1 while answers.get used the
            // zero-based value; a short answers list makes get throw.
            index++;
            matcher.appendReplacement(sb, Matcher.quoteReplacement(wrapBlank(index, right + mine)));
        }
        matcher.appendTail(sb);
        return sb.toString();
    }

    private static String wrapBlank(int index, String html) {
        // Output is a blank span holding a numbered span such as " 3." followed by the given HTML.
        return "<span class=\"blank\"><span class=\"no\"> " + index + ".</span>" + html + "</span>";
    }
}
