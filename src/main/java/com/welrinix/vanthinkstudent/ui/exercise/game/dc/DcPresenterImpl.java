/*
 * Drives a spelling exercise in which the target word and the learner's input are each split into
 * tokens of one letter or one run of non-letters. subscribe builds the word tokens and restores
 * any saved answer. append and deleteLast edit the input a letter at a time, and commit freezes it
 * and renders a coloured comparison. Every refresh writes the joined input back to the exercise
 * bean and enables Next only when that input is non-empty. subscribe must run before editing,
 * because append looks ahead in the word tokens to insert separators.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.dc;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

import androidx.annotation.NonNull;

import com.welrinix.vanthinkstudent.bean.exercise.game.DcExerciseBean;
import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.BaseExercisePresenter;
import com.welrinix.vanthinkstudent.utils.SpanUtils;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DcPresenterImpl extends BaseExercisePresenter<DcExerciseBean> implements DcPresenter{

    private ArrayList<String> wordTokens = new ArrayList<>();
    private ArrayList<String> inputTokens = new ArrayList<>();
    /**
     * Splits text into single ASCII letters or maximal non-letter runs; "ice-cream" gives i, c, e,
     * "-", c, r, e, a, m.
     */
    private Pattern tokenPattern = Pattern.compile("([a-zA-Z])|([^a-zA-Z]+)");
    /**
     * Package-private so DcPresenterFieldInjector can set both colours after construction; they
     * stay 0 until then.
     */
    int correctColor;
    int errorColor;
    @NonNull
    private DcView view;

    public DcPresenterImpl(@NonNull DcView view) {
        super(view);
        this.view = view;
    }
    /**
     * Rebuilds inputTokens from a saved answer with the same pattern used for the word, so token
     * positions line up for the final comparison.
     */
    private void tokenize(String ans) {
        inputTokens.clear();
        Matcher m = tokenPattern.matcher(ans);
        while (m.find()) {
            inputTokens.add(m.group());
        }
    }
    private boolean isLetter(String str) {
        return str.matches("[a-zA-Z]");
    }
    private String joinInput() {
        StringBuilder inputJoin = new StringBuilder();
        for (String s : inputTokens) {
            inputJoin.append(s);
        }
        return inputJoin.toString();
    }
    /**
     * Compares letters only and ignores case, so spaces, hyphens and punctuation in either string
     * do not affect the result.
     */
    private boolean isAnswerCorrect() {
        return TextUtils.equals(
                joinInput().toLowerCase().replaceAll("[^a-zA-Z]+", "").trim(),
                provideExerciseBean().word.toLowerCase().replaceAll("[^a-zA-Z]+", "").trim());
    }
    private void applyResult() {
        boolean correct = provideExerciseBean().isRight();
        view.setUnderlineColor(correct);
        view.setAnswerVisible(correct);
    }
    public void append(char c) {
        if (isCommited()) return;
        // The cap counts tokens, including auto-inserted separators, not just typed letters.
        if (inputTokens.size() >= 40) return; //answer too long

        String token = String.valueOf(c);
        if (!isLetter(token)) return; // no other character can be added except [a-zA-Z]

        inputTokens.add(token);

        // Skips the lookahead once the input is as long as the word, so wordTokens.get never reads
        // past its end.
        if (inputTokens.size() >= wordTokens.size()) {
            refreshView(false);
            return;
        }
        // If the next word token is a non-letter run, it is added automatically; after typing i,
        // c, e of "ice-cream", the "-" follows without a keypress.
        token = wordTokens.get(inputTokens.size());
        if (!isLetter(token)) {
            inputTokens.add(token);
        }
        refreshView(false);
    }
    @Override
    public void commit() {
        provideExerciseBean().isCommit = true;
        refreshView(true);
        applyResult();
    }
    @Override
    public boolean isCommited() {
        return provideExerciseBean().isCommit();
    }
    public void deleteLast() {
        if (isCommited()) return;
        if (inputTokens.size() == 0) return;
        // Removes an auto-inserted separator together with the letter before it, undoing a single
        // append; a lone first token is removed by itself.
        if (inputTokens.size() > 1 && !isLetter(inputTokens.get(inputTokens.size() - 1))) {
            inputTokens.remove(inputTokens.size() - 1);
        }
        inputTokens.remove(inputTokens.size() - 1);
        refreshView(false);
    }
    @Override
    public void playAudio() {
        super.playAudio(provideExerciseBean().audio);
    }
    @Override
    public void subscribe() {
        super.subscribe();
        view.showAnswer(provideExerciseBean().word, provideExerciseBean().explain);
        this.view.setNextEnabled(false);
        wordTokens.clear();
        Matcher m = tokenPattern.matcher(provideExerciseBean().word);
        while (m.find()) {
            wordTokens.add(m.group());
        }
        // A committed saved answer is re-rendered as the final result and an uncommitted one as
        // plain input; with no saved answer the display is left as it is.
        if (!TextUtils.isEmpty(provideExerciseBean().provideMyAnswer())) {
            tokenize(provideExerciseBean().provideMyAnswer());
            if (provideExerciseBean().isCommit) {
                commit();
            } else {
                refreshView(false);
            }
        }
    }
    private void refreshView(boolean showFinalResult) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        if (showFinalResult) {
            if (isAnswerCorrect()) {
                spannableStringBuilder = buildSpannable(wordTokens, correctColor);
            } else {
                // Extra input tokens get the error colour; a matching token shows the word's own
                // casing uncoloured, and a mismatch shows the learner's token in the error colour.
                for (int i = 0; i < inputTokens.size(); i++) {
                    if (i >= wordTokens.size()) {
                        appendToken(spannableStringBuilder, inputTokens.get(i), errorColor);
                    } else {
                        boolean correct = TextUtils.equals(
                            wordTokens.get(i).toLowerCase(),
                            inputTokens.get(i).toLowerCase());
                        appendToken(spannableStringBuilder, correct ? wordTokens.get(i) : inputTokens.get(i), correct ? Color.WHITE : errorColor);
                    }
                }
            }
        } else {
            if (inputTokens.size() != 0) {
                spannableStringBuilder = buildSpannable(inputTokens, Color.WHITE);
            }
        }
        String input = joinInput();
        provideExerciseBean().mine = input;
        view.setNextEnabled(!TextUtils.isEmpty(provideExerciseBean().mine));
        view.showWord(input, spannableStringBuilder);
    }
    private SpannableStringBuilder buildSpannable(ArrayList<String> tokens, int color) {
        SpannableStringBuilder sp = new SpannableStringBuilder();
        for (String t: tokens) {
            appendToken(sp, t, color);
        }
        return sp;
    }
    @Override
    public boolean isNeedFirstPlay() {
        return true;
    }
    /**
     * Color.WHITE acts as "no colour span". Each token is followed by a transparent space at a
     * fifth of the text size, which keeps tokens slightly apart without a visible character.
     */
    private void appendToken(SpannableStringBuilder sp, String value, int color) {
        if (color != Color.WHITE) {
            SpanUtils.appendWithSpan(sp, value, new ForegroundColorSpan(color), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            sp.append(value);
        }
        SpanUtils.appendWithSpans(sp,
                " ",
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                new RelativeSizeSpan(0.2f),
                new ForegroundColorSpan(Color.TRANSPARENT));
    }
}
