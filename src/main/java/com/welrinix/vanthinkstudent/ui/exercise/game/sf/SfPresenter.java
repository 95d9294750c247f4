/*
 * Presenter for the fill-in-the-blank exercise. subscribe turns the bean's fix items into display
 * text with one blank per answer, and restores saved input from exercise.mine. Each key press or
 * delete edits the view first, then updateMine re-reads all blanks and rewrites mine and mineList,
 * so the bean tracks the latest input. checkAndGoNext registers with flow control once no blank is
 * empty, and commit marks the exercise done and shows the results.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.sf;

import android.text.Html;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.welrinix.vanthinkstudent.bean.exercise.game.FixBean;
import com.welrinix.vanthinkstudent.bean.exercise.game.SfExerciseBean;
import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.BaseExercisePresenter;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SfPresenter extends BaseExercisePresenter<SfExerciseBean> implements SfPresenterContract {

    @NonNull
    private SfView view;
    private SfExerciseBean exercise;
    private ArrayList<String> answers;
    private ArrayList<String> userInput;
    private final Pattern wordPattern = Pattern.compile("\\w");
    // Saved inputs are wrapped in two spaces on each side inside exercise.mine
    private Pattern blankPattern = Pattern.compile("  (.*?)  ");
    private StringBuilder mineBuilder = new StringBuilder();

    public SfPresenter(@NonNull SfView view) {
        super(view);
        this.view = view;
    }

    // Compares only the letters, ignoring case and any other characters
    private boolean isSameLetters(String s1, String s2) {
        // Runs of non-letters become one space before comparing, so "Don't" matches "don t" and
        // "AM" matches "am".
        return TextUtils.equals(s1.toLowerCase().replaceAll("[^a-zA-Z]+", " ").trim(),
                s2.toLowerCase().replaceAll("[^a-zA-Z]+", " ").trim());
    }

    private void showSavedAnswers() {
        Matcher matcher = blankPattern.matcher(exercise.mine);
        ArrayList<String> list = new ArrayList<>();
        while (matcher.find()) {
            // group() is the whole match, so trim strips the padding. An empty blank saved as four
            // spaces yields "", which initSpans skips.
            list.add(matcher.group().trim());
        }
        if (list.size() == 0) {
            return;
        }
        view.initSpans(list);
        userInput = list;
    }

    private void updateMine() {
        userInput = view.provideResults();
        mineBuilder.delete(0, mineBuilder.length());

        int index = 0;
        boolean isStart = true;
        // For fix [I/0, am/3, ./1] with input AM, mine becomes "I  am  .". The blank takes the
        // canonical word, and the full stop gets no leading space because it has no word
        // character.
        for (FixBean bean : exercise.fix) {

            if (bean.tag == 3) {

                if (isSameLetters(userInput.get(index), bean.word)) {
                    userInput.set(index, bean.word);
                }

                mineBuilder.append("  ").append(userInput.get(index)).append("  ");
                index++;
            } else {
                if (!isStart && wordPattern.matcher(bean.word).find()) {
                    mineBuilder.append(" ");
                }
                mineBuilder.append(bean.word);
            }
            isStart = false;
        }
        exercise.mine = mineBuilder.toString();
        exercise.mineList = userInput;
    }

    public void append(char c) {

        // Spaces are dropped, so they never enter a blank.
        if (TextUtils.equals(" ", String.valueOf(c))) {
            return;
        }
        view.appendInputText(String.valueOf(c));
        updateMine();
    }

    @Override
    public void commit() {
        exercise.isCommit = true;
        view.showResult(userInput, answers, exercise.sentence);
    }

    public void checkAndGoNext() {
        if (!view.isAllFilled()) {
            view.showIncomplete();
        } else {
            provideFlowControl().addOnExerciseListener(this);
        }
    }

    @Override
    public boolean isCommited() {
        return exercise.isCommit();
    }

    public void clearInput() {
        view.resetInput();
        updateMine();
    }

    @Override
    public void subscribe() {
        super.subscribe();
        answers = new ArrayList<>();
        exercise = provideExerciseBean();
        StringBuilder sb = new StringBuilder();
        // Tag 3 becomes a blank plus an expected answer, tag 0 a word with a trailing space, and
        // tag 1 a word with a leading space. Other tags are left out of the display.
        for (FixBean s : exercise.fix) {
            if (s.tag == 3) {
                answers.add(s.word);
                sb.append(" {}");
            } else if (s.tag == 0) {
                sb.append(s.word).append(" ");
            } else if (s.tag == 1) {
                sb.append(" ").append(s.word);
            }
        }

        view.showExercise(Html.fromHtml(sb.toString().trim()), provideExerciseBean().explain);
        // Restoring runs after showExercise has set the text whose spans initSpans fills once they
        // are ready.
        if (!TextUtils.isEmpty(exercise.mine)) {
            showSavedAnswers();
        }
    }
}
