/*
 * Drives the free-typing mode of the gf exercise. It splits the answer into tokens, each being a
 * single letter or a run of non-letters. Each typed letter is appended as a token, and when the
 * answer's next token is a separator, that separator is added automatically. undo removes the last
 * letter together with a separator after it, and every edit re-renders and saves the joined input
 * into the bean. subscribe tokenizes the answer and any saved input, and commit grades by
 * comparing letters only, ignoring case.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.gf;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

import com.welrinix.vanthinkstudent.bean.exercise.game.GfExerciseBean;
import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.BaseExercisePresenter;
import com.welrinix.vanthinkstudent.utils.SpanUtils;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GfTokenPresenter extends BaseExercisePresenter<GfExerciseBean> implements GfPresenter {

    int correctColor;
    int wrongColor;

    private String word;
    private GfView view;
    private ArrayList<String> inputTokens = new ArrayList<>();
    /**
     * Each match is either one ASCII letter or a run of other characters. Example: "ice-cream"
     * yields i, c, e, "-", c, r, e, a, m.
     */
    private Pattern tokenPattern = Pattern.compile("([a-zA-Z])|([^a-zA-Z]+)");

    /**
     * Holds the answer's tokens, against which inputTokens is matched index by index.
     */
    private ArrayList<String> wordTokens = new ArrayList<>();

    public GfTokenPresenter(GfView view) {
        super(view);
        this.view = view;
    }

    /**
     * Rebuilds inputTokens from a saved answer with the same pattern. A saved string typed on this
     * screen therefore splits back into the same tokens.
     */
    private void tokenize(String answer) {
        inputTokens.clear();
        Matcher matcher = tokenPattern.matcher(answer);
        while (matcher.find()) {
            inputTokens.add(matcher.group());
        }
    }

    private boolean isLetterToken(String ch) {
        if (ch.matches("[a-zA-Z]"))
            return true;
        return false;
    }

    private String joinInput() {
        StringBuilder sb = new StringBuilder();
        for (String token : inputTokens) {
            sb.append(token);
        }
        return sb.toString();
    }

    /**
     * Compares letters only, ignoring case, spaces and punctuation. Example: answer "Ice cream"
     * matches typed "icecream".
     */
    private boolean isCorrect() {
        return TextUtils.equals(joinInput().toLowerCase().replaceAll("[^a-zA-Z]+", "").trim(),
                word.toLowerCase().replaceAll("[^a-zA-Z]+", "").trim());
    }

    @Override
    public void append(char word) {
        if (isCommited()) return;
        // at most 40 tokens
        if (inputTokens.size() >= 40) return;

        String ch = String.valueOf(word);
        // Non-letters are rejected because separators come only from wordTokens.
        if (!isLetterToken(ch)) return;

        inputTokens.add(ch);
        // Once the input has as many tokens as the answer, there is no next token to look at.
        // Further letters still append, up to the 40-token cap, but no separator follows them.
        if (inputTokens.size() >= wordTokens.size()) {
            //说明完成
            render(false);
            return;
        }

        // next token
        String nextToken = wordTokens.get(inputTokens.size());
        if (!isLetterToken(nextToken)) {
            inputTokens.add(nextToken);
        }

        render(false);
    }

    @Override
    public void commit() {
        provideExerciseBean().isCommit = true;
        render(true);
        view.showResult(provideExerciseBean().isRight());
    }

    @Override
    public boolean isInputMode() {
        return provideExerciseBean().gameInfo.mode == 2;
    }

    @Override
    public boolean isCommited() {
        return provideExerciseBean().isCommit;
    }

    @Override
    public void undo() {
        if (isCommited()) return;
        if (inputTokens.size() == 0) return;

        //current token is separator
        if (inputTokens.size() > 1 && !isLetterToken(inputTokens.get(inputTokens.size() - 1))) {
            inputTokens.remove(inputTokens.size() - 1);
        }
        inputTokens.remove(inputTokens.size() - 1);

        render(false);
    }

    @Override
    public void playAudio() {
        super.playAudio(provideExerciseBean().audio);
    }

    @Override
    public void subscribe() {
        super.subscribe();
        view.showAnswer(provideExerciseBean().word, provideExerciseBean().explain);

        // Tokenizes the answer before any saved input is restored, because append and render index
        // into wordTokens.
        wordTokens.clear();
        Matcher matcher = tokenPattern.matcher(provideExerciseBean().word);
        while (matcher.find()) {
            wordTokens.add(matcher.group());
        }
        word = provideExerciseBean().word;

        // Without a saved answer nothing renders here, so next stays disabled, as showAnswer left
        // it, until the first key press.
        if (!TextUtils.isEmpty(provideExerciseBean().provideMyAnswer())) {
            tokenize(provideExerciseBean().provideMyAnswer());
            if (provideExerciseBean().isCommit()) {
                commit();
            } else {
                render(false);
            }
        }
        // The hint is shown only in input mode and starts enabled. showWord later disables it once
        // the input is not empty.
        view.setHintState(isInputMode(), true);
    }

    private void render(boolean isCommit) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();

        // A fully correct answer shows the answer's own tokens in correctColor. Otherwise each
        // typed token is compared with the answer token at the same index, ignoring case. A match
        // shows the answer's token uncoloured, while a miss, or any token past the answer's
        // length, shows the typed token in wrongColor. Answer tokens beyond those typed are not
        // drawn.
        if (isCommit) {
            if (isCorrect()) {
                ssb = buildSpans(wordTokens, correctColor);
            } else {
                for (int i = 0; i < inputTokens.size(); i++) {
                    if (i >= wordTokens.size()) {
                        appendToken(ssb, inputTokens.get(i), wrongColor);
                    } else {
                        boolean isOk = TextUtils.equals(wordTokens.get(i).toLowerCase(), inputTokens.get(i).toLowerCase());
                        ArrayList<String> dest = isOk ? wordTokens : inputTokens;
                        appendToken(ssb, dest.get(i), isOk ? 0xFFFFFFFF : wrongColor);
                    }
                }
            }

        } else {
            // Before commit the typed tokens are shown with no colour span.
            ssb = inputTokens.size() == 0 ? new SpannableStringBuilder() : buildSpans(inputTokens, 0xFFFFFFFF);
        }

        String input = joinInput();
        // The joined input is saved to the bean's mine field, which provideMyAnswer presumably
        // reads on the next subscribe.
        provideExerciseBean().mine = input;
        view.showWord(provideExerciseBean().word, input, ssb, provideExerciseBean().isComplete());
    }

    private SpannableStringBuilder buildSpans(ArrayList<String> tokens, int color) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        for (String token : tokens) {
            appendToken(ssb, token, color);
        }
        return ssb;
    }

    // 0xFFFFFFFF means no color span
    private void appendToken(SpannableStringBuilder ssb, String token, int color) {
        // Every token is followed by a transparent space at 0.2 of the text size, including the
        // last token.
        if (color != 0xFFFFFFFF) {
            SpanUtils.appendWithSpan(ssb, token, new ForegroundColorSpan(color), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            ssb.append(token);
        }
        SpanUtils.appendWithSpans(ssb, " ", Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                new RelativeSizeSpan(0.2f), new ForegroundColorSpan(0x00000000));
    }
}
