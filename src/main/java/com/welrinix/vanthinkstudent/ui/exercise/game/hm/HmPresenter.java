/*
 * Runs the hangman game for one exercise bean: it reveals letters of the answer as they are
 * guessed, counts wrong guesses and tells HmView what to draw. subscribe loads the answer and the
 * bean's own typed-letter buffer, replays earlier guesses onto the keyboard and enables input
 * last. append records each new letter, while commit marks the bean submitted and reveals the
 * whole word before either playing audio or waiting three seconds to call proceed. renderWord is
 * the single place that builds the displayed word.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.hm;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import androidx.annotation.NonNull;

import com.welrinix.vanthinkstudent.bean.exercise.game.HmExerciseBean;
import com.welrinix.vanthinkstudent.span.ColoredUnderlineSpan;
import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.BaseExercisePresenter;
import com.welrinix.vanthinkstudent.utils.SpanUtils;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class HmPresenter extends BaseExercisePresenter<HmExerciseBean> implements HmComponent {
    private String answer = "";
    /**
     * Same StringBuilder object as the bean's mMineWord, so appending here also updates the bean;
     * null until subscribe runs.
     */
    private StringBuilder typed;
    /**
     * wrongColor, rightColor, charStyle and letterSize are set through HmPresenterFieldSetter and
     * read by every renderWord call.
     */
    int wrongColor;
    int rightColor;
    int charStyle;
    float letterSize;

    private float sizeScale = 1;

    private HmView view;

    public HmPresenter(@NonNull HmView view) {
        super(view);
        this.view = view;
    }

    private void renderWord(boolean isCompleted) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Transparent dashes keep the letters apart.
        SpanUtils.appendWithSpans(
                builder, "-",
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                new RelativeSizeSpan(sizeScale),
                new ForegroundColorSpan(Color.TRANSPARENT));
        // For answer "cat" with typed "a" before completion the text is -_-a-_- with every dash
        // transparent, so only underscores and letters show.
        for (int i = 0; i < answer.length(); i++) {
            char letter = answer.charAt(i);
            if (TextUtils.equals(" ", String.valueOf(letter))) {
                builder.append(" ");
            } else {
                char c = '_';
                int color = 0;
                // Matching ignores case both ways, so one guess reveals every occurrence of that
                // letter whatever its case.
                if (typed.toString().toLowerCase().contains(String.valueOf(letter).toLowerCase())) {
                    c = letter;
                    color = rightColor;
                } else if (isCompleted) {
                    c = letter;
                    color = wrongColor;
                }

                SpanUtils.appendWithSpans(builder, String.valueOf(c),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                        new ColoredUnderlineSpan(charStyle, color, letterSize),
                        new StyleSpan(Typeface.BOLD)
                );
            }
            SpanUtils.appendWithSpans(
                    builder, "-",
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                    new RelativeSizeSpan(sizeScale),
                    new ForegroundColorSpan(Color.TRANSPARENT));
        }
        view.showWord(builder);
    }

    private void goNext() {
        onNextClick();
    }


    public void append(char letter) {
        // Input is dropped once the bean reports completion or submission, so late key presses
        // change nothing.
        if (provideExerciseBean().isComplete() || provideExerciseBean().isCommit()) {
            return;
        }
        if (isLetter(letter)) {
            typed.append(letter);
            // The letter is compared as given against the lower-cased answer, so an upper-case
            // guess counts as wrong; the keyboard keys send lower case.
            boolean isRight = answer.toLowerCase().contains(String.valueOf(letter));
            if (!isRight) {
                provideExerciseBean().errorNum++;
                view.onError(provideExerciseBean().errorNum);
            }
            view.markLetter(letter, isRight);
            renderWord(false);
            // Completion is decided by the bean from its own state after this guess.
            if (provideExerciseBean().isComplete()) {
                goNext();
            }
        }
    }

    @Override
    public void commit() {
        provideExerciseBean().isCommit = true;
        renderWord(true);
        // Audio plays only in mode 2 with a non-empty audio value; otherwise proceed runs after
        // three seconds on the main thread.
        if (provideExerciseBean().gameInfo.mode == 2 && !TextUtils.isEmpty(provideExerciseBean().audio)) {
            playAudio();
        } else {
            addDisposable(Observable.timer(3, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                    .subscribe(aLong -> proceed()));
        }
    }

    public void proceed() {
        provideFlowControl().addOnExerciseListener(this);
    }

    @Override
    public boolean isCommited() {
        return provideExerciseBean().isCommit();
    }

    @Override
    public void playAudio() {
        playAudio(provideExerciseBean().audio);
    }

    @Override
    public void subscribe() {
        super.subscribe();
        answer = provideExerciseBean().word;
        typed = provideExerciseBean().mMineWord;
        // Replays guesses already stored in the bean so the keys of a resumed exercise are
        // coloured and disabled again.
        for (int i = 0; i < typed.length(); i++) {
            char letter = typed.charAt(i);
            boolean isRight = answer.toLowerCase().contains(String.valueOf(letter));
            view.markLetter(letter, isRight);
        }
        view.onError(provideExerciseBean().errorNum);
        renderWord(provideExerciseBean().isComplete());
        // Sent last because the fragment attaches its keyboard listener here; a key press before
        // typed is assigned would reach a null builder.
        view.showExplain(provideExerciseBean().explain);
    }

    private boolean isLetter(char c) {
        // Only ASCII letters pass, so digits, punctuation and accented letters are ignored by
        // append.
        return (('a' <= c) && (c <= 'z')) || (('A' <= c) && (c <= 'Z'));
    }
}
