/*
 * Models a sentence fill-in exercise in which the sentence is split into FixBean tokens and
 * mineList holds one typed answer per blank, in sentence order. Tokens are tagged 0 for non-word
 * tokens, 1 for words that may be blanked and 3 for words currently blanked. init tokenises the
 * sentence unless the tokens come from JSON, picks blanks at random by game mode and creates empty
 * answers. getRichText, isRight, isFinish and provideMyAnswer all walk the tokens and count blanks
 * to pair each blank with its mineList entry. provideMyAnswer and setMyAnswer share a text format
 * in which each answer is wrapped in two spaces on each side.
 */
package com.welrinix.lib.game.bean.game;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import com.welrinix.lib.core.utils.ResourceUtils;
import com.welrinix.lib.game.GameColorIds;
import com.welrinix.lib.game.bean.FixBean;
import com.welrinix.lib.game.bean.ParseBean;
import com.welrinix.lib.game.bean.ResultBean;
import com.welrinix.lib.game.bean.base.BaseGameModel;
import com.welrinix.lib.game.bean.base.Result;
import com.welrinix.lib.game.widget.rich.RichUnderLineTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SfModel extends BaseGameModel {

    /**
     * Matches one wrapped answer as written by provideMyAnswer; the lazy group stops at the first
     * double space that follows.
     */
    private static final Pattern mSplitPattern = Pattern.compile("  (.*?)  ");

    /**
     * Decides in provideMyAnswer whether a token gets a leading space: tokens with no word
     * character, such as punctuation, are attached directly.
     */
    private static final Pattern mCharacterPattern = Pattern.compile("\\w");

    private static final Pattern mWordP = Pattern.compile("[a-zA-Z]+");

    @SerializedName("fix")
    public List<FixBean> fixSf;

    @SerializedName("parse")
    public ParseBean parse;

    public List<String> mineList;

    private void createFix() {
        // Mode 4 keeps the tokens and tags exactly as they are, so fixSf must already be set for
        // init to work.
        int mode = gameInfo.mode;
        if (mode == 4) {
            return;
        }
        if (fixSf != null && fixSf.size() > 0) {
            randomFix(fixSf, mode);
        } else {
            List<FixBean> tmp = handleFix(sentence);
            randomFix(tmp, mode);
            fixSf = tmp;
        }
    }

    /**
     * Compares ignoring case and punctuation: "Hello!" and "hello" both reduce to "hello", and
     * "don't" matches "don t".
     */
    private boolean equals(final String a, final String v) {
        String realA = a.toLowerCase();
        String realV = v.toLowerCase();

        //去除标点，连续的非字母字符替换为一个空格
        String reg = "[^a-zA-Z]+";
        realA = realA.replaceAll(reg, " ").trim();
        realV = realV.replaceAll(reg, " ").trim();
        return TextUtils.equals(realA, realV);
    }

    private List<FixBean> handleFix(String sf) {
        List<FixBean> fixBeans = new ArrayList<>();
        StringBuffer stringBuffer = new StringBuffer();
        // Each letter run is padded with spaces so the split separates words from punctuation:
        // "Hi, you." becomes " Hi ,  you ." and then the tokens "Hi", ",", "you", ".".
        Matcher mat = mWordP.matcher(sf);
        while (mat.find()) {
            mat.appendReplacement(stringBuffer, " " + mat.group() + " ");
        }
        mat.appendTail(stringBuffer);
        String[] tokens = stringBuffer.toString().trim().split("\\s+");
        for (String w : tokens) {
            FixBean bean = new FixBean();
            bean.word = w;
            bean.tag = tag(w);
            fixBeans.add(bean);
        }
        return fixBeans;
    }

    /**
     * Re-picks blanks from scratch: old blanks return to the candidates, the candidate positions
     * are shuffled, and the first count of them become blanks. With 7 candidates, mode 1 gives 7/3
     * = 2 blanks, mode 2 gives 14/3 = 4 and mode 3 gives all 7. Other modes give 0, which is
     * raised to 1 below, as is any count that rounds down to 0.
     */
    private void randomFix(List<FixBean> fixSf, int mode) {
        List<Integer> index = new ArrayList<>();
        int position = 0;
        for (FixBean fixBean : fixSf) {
            if (fixBean.tag == 3) {
                //将所有挖空的置为可空
                fixBean.tag = 1;
            }
            if (fixBean.tag == 1) {
                index.add(position);
            }
            position++;
        }
        if (index.size() == 0) {
            return;
        }
        Collections.shuffle(index);
        int count = 0;
        switch (mode) {
            case 1:
                count = index.size() / 3;
                break;
            case 2:
                count = index.size() * 2 / 3;
                break;
            case 3:
                count = index.size();
                break;
            default:
                break;
        }
        if (count <= 0) {
            count = 1;
        }
        for (int i = 0; i < index.size(); i++) {
            if (i < count) {
                fixSf.get(index.get(i)).tag = 3;
            } else {
                fixSf.get(index.get(i)).tag = 1;
            }
        }
    }

    /**
     * Only tokens made entirely of ASCII letters become blank candidates (tag 1); punctuation and
     * digits get tag 0.
     */
    private int tag(String s) {
        if (Pattern.matches("[a-zA-Z]+", s)) {
            return 1;
        }
        return 0;
    }

    @Override
    public int getCompleteNum() {
        return isFinish() ? 1 : 0;
    }

    @Override
    public int getTotalNum() {
        return 1;
    }

    public String getRichText() {
        StringBuilder sb = new StringBuilder();
        int index = 0;
        // Tags 0 and 1 render identically, and every token, blank or not, is preceded by one
        // space.
        for (FixBean bean : fixSf) {
            if (bean.tag == 3) {
                String text = "";
                if (mineList != null && mineList.size() > index) {
                    // After submission a correct blank shows the expected word with its original
                    // casing; otherwise it shows what the player typed.
                    text = isRight(index) && getState() >= GameConstant.GAME_STATE_SUBMITTED
                            ? bean.word : mineList.get(index);
                }
                sb.append(" ");
                sb.append(RichUnderLineTextView.buildUnderlinedText(
                        ResourceUtils.getColor(GameColorIds.colorPrimary),
                        ResourceUtils.getColor(GameColorIds.colorPrimary),
                        text));
                index++;
            } else if (bean.tag == 0) {
                sb.append(" ");
                sb.append(bean.word);
            } else if (bean.tag == 1) {
                sb.append(" ");
                sb.append(bean.word);
            }
        }
        return sb.toString();
    }

    @Override
    public void init() {
        sentence = sentence.replaceAll("\\s+", " ").trim();
        createFix();
        // One empty answer per blank, so the size of mineList equals the blank count that the
        // pairing loops rely on.
        mineList = new ArrayList<>();
        for (FixBean bean : fixSf) {
            if (bean.tag == 3) {
                mineList.add("");
            }
        }
        changeStateInit();
    }

    public boolean isFinish() {
        for (String s : mineList) {
            if (TextUtils.isEmpty(s)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean isRight() {
        int index = -1;
        for (int i = 0; i < fixSf.size(); i++) {
            if (fixSf.get(i).tag == 3) {
                index++;
                // Fewer answers than blanks counts as wrong; with no blanks at all the result is
                // right.
                if (mineList.size() <= index) {
                    return false;
                }
                if (!equals(fixSf.get(i).word, mineList.get(index))) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public String provideMyAnswer() {
        // With nothing typed, the answer is the empty string rather than the sentence with empty
        // slots.
        int count = 0;
        for (String s : mineList) {
            if (!TextUtils.isEmpty(s)) {
                count++;
            }
        }
        if (count == 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        int index = 0;
        boolean first = true;
        for (FixBean bean : fixSf) {
            if (bean.tag == 3) {
                String itemMyAnswer = mineList.get(index);
                // An answer that matches loosely is replaced by the expected word, so the saved
                // text carries the expected spelling.
                if (equals(itemMyAnswer, bean.word)) {
                    itemMyAnswer = bean.word;
                }
                sb.append("  ");
                sb.append(itemMyAnswer);
                sb.append("  ");
                index++;
            } else {
                // Tokens after the first get a space only if they contain a word character. For
                // tokens [I, blank am, here, .] with the answer "AM", this gives "I  am   here.".
                boolean trimSpace = !first
                        && mCharacterPattern.matcher(bean.word).find();
                if (trimSpace) {
                    sb.append(" ");
                }
                sb.append(bean.word);
            }
            first = false;
        }
        return sb.toString();
    }

    @Override
    public Result provideResult() {
        return getDefaultResult();
    }

    @Override
    public String provideRightAnswer() {
        return sentence;
    }

    @Override
    public void reset() {
        init();
    }

    @Override
    public void setMyAnswer(List<ResultBean> results) {
        ResultBean resultBean = results.get(0);
        mineList.clear();
        if (resultBean.isCorrect()) {
            for (FixBean bean : fixSf) {
                if (bean.tag == 3) {
                    mineList.add(bean.word);
                }
            }
        } else {
            // Collects the wrapped answers in order: with "I  am   here." the only match is "  am
            // ", giving mineList [am].
            Matcher mat = mSplitPattern.matcher(resultBean.mine);
            while (mat.find()) {
                mineList.add(mat.group().trim());
            }
            // init picks new blanks at random: the blanks again become the tokens the answers
            // stand in place of, as provideMyAnswer wrote them.
            for (int i = 0, at = 0; i < fixSf.size() && mineList.size() > 0; i++) {
                FixBean bean = fixSf.get(i);
                // A token that is not tagged 0 becomes a blank when a wrapped answer starts
                // exactly at the cursor. Continuing the example, at=1 matches "  am  " for am and
                // moves the cursor to 7.
                if (bean.tag != 0 && mat.region(at, resultBean.mine.length()).lookingAt()) {
                    bean.tag = 3;
                    at = mat.end();
                } else {
                    // Otherwise the token is not a blank, and the cursor moves past the token's
                    // next occurrence: "here" is found at 8, which moves the cursor to 12. A token
                    // that is not found leaves the cursor in place.
                    bean.tag = bean.tag == 3 ? 1 : bean.tag;
                    int word = resultBean.mine.indexOf(bean.word, at);
                    at = word < 0 ? at : word + bean.word.length();
                }
            }
            int blanks = 0;
            for (FixBean bean : fixSf) {
                // Pads with empty answers when more tokens became blanks than answers were parsed,
                // keeping one entry per blank.
                if (bean.tag == 3 && ++blanks > mineList.size()) {
                    mineList.add("");
                }
            }
        }
    }

    /**
     * Checks one blank by position. mineList must hold an entry at answerIndex, and an index past
     * the last blank returns false.
     */
    public boolean isRight(int answerIndex) {
        int index = -1;
        for (int i = 0; i < fixSf.size(); i++) {
            if (fixSf.get(i).tag == 3) {
                index++;
                if (index == answerIndex) {
                    return equals(fixSf.get(i).word, mineList.get(index));
                }
            }
        }
        return false;
    }
}
