/*
 * Wires the article view, the custom keyboard and the next button to TbPresenterImpl, which must
 * already be set when onViewCreated subscribes it. Typed keys go to the presenter's append and
 * delete, which read the selected blank back through provideCurrentBlank and redraw through
 * showInputs. The article from showExercise is kept, so every later redraw, including showResult,
 * rebuilds the rich text from the same source with new blank texts.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.tb;

import android.os.Bundle;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welrinix.lib.game.widget.RichTextView;
import com.welrinix.lib.game.widget.VtKeyboardView;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.BaseExerciseFragment;
import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.ExercisePresenter;

import java.util.List;

/**
 * Treasure breaking: the article's blanks are chosen by tapping them and filled on the keyboard.
 */
public class TbFragment extends BaseExerciseFragment implements TbView, VtKeyboardView.OnKeyboardInputListener {

    TbPresenterImpl presenter;

    private TextView prompt;
    private RichTextView content;
    private View keyboardContainer;
    private FloatingActionButton fabNext;
    private Spanned article;

    @NonNull
    @Override
    public ExercisePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        prompt = view.findViewById(R.id.prompt);
        content = view.findViewById(R.id.tb_content);
        keyboardContainer = view.findViewById(R.id.keyboard_container);
        fabNext = view.findViewById(R.id.fab_next);
        VtKeyboardView keyboard = view.findViewById(R.id.keyboard_view);
        keyboard.setOnKeyboardInputListener(this);
        view.findViewById(R.id.keyboard_hide).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                keyboardContainer.setVisibility(View.GONE);
            }
        });
        fabNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.checkAndGoNext();
            }
        });
        // A tapped blank brings back a keyboard hidden by the hide button; the index is unused
        // because the selected blank is read from the view later.
        content.setOnKeyOut(new RichTextView.KeyOutListener() {
            @Override
            public void onKeyOut(int index) {
                keyboardContainer.setVisibility(View.VISIBLE);
            }
        });
        presenter.subscribe();
    }

    @Override
    public void showExercise(Spanned article, String promptText, List<String> inputs) {
        this.article = article;
        prompt.setText(promptText);
        keyboardContainer.setVisibility(View.VISIBLE);
        // Blank 0 is selected on first display.
        showInputs(inputs, 0);
    }

    @Override
    public void showInputs(List<String> inputs, final int currentBlank) {
        // Set before setRichText so that currentBlank is selected once the new spans are built,
        // keeping the cursor on the blank just edited, for example blank 2 after a letter is typed
        // into it.
        content.setOnInitSpanFinish(new RichTextView.InitSpanFinishListener() {
            @Override
            public void onInitSpanFinish() {
                content.selectSpan(currentBlank);
            }
        });
        content.setRichText(article, inputs);
    }

    @Override
    public int provideCurrentBlank() {
        return content.getCurrentImgSpanPosition();
    }

    @Override
    public void showResult(List<String> results) {
        keyboardContainer.setVisibility(View.GONE);
        fabNext.setSelected(true);
        content.setEnabled(false);
        // Clearing the listener stops the last showInputs callback from selecting a blank; with
        // the view disabled, the results are shown read-only.
        content.setOnInitSpanFinish(null);
        content.setRichText(article, results);
    }

    @Override
    public void setNextEnabled(boolean enable) {
        fabNext.setEnabled(enable);
    }

    @Override
    public void release() {
    }

    @Override
    public void reset() {
    }

    @Override
    public void append(char letter) {
        presenter.append(letter);
    }

    @Override
    public void onDelete() {
        presenter.delete();
    }

    @Override
    public void onDone() {
        // The keyboard's done key acts like the next button: it jumps to the first empty blank or
        // moves on.
        presenter.checkAndGoNext();
    }
}
