/*
 * Screen for an exercise built from audio and a sentence, with a row of answer slots in a
 * RichTextView, a three-column word bank, and clear, play and next buttons. The fragment only
 * renders and forwards input: bank taps, slot key-outs and button clicks go to the injected
 * TyljPresenterImpl, which calls back through the TyljView methods to update slots, the bank and
 * the buttons. The presenter must be injected before onViewCreated, because initViews ends by
 * calling presenter.subscribe(). After commit, showResult hides the bank and the clear button and
 * marks wrong slots in red.
 */
package com.welrinix.vanthinkstudent.tylj;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.exercise.game.TyljExerciseBean;
import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.BaseExerciseFragment;
import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.ExercisePresenter;
import com.welrinix.lib.game.widget.RichTextView;
import com.welrinix.vanthinkstudent.widget.VoiceButton;

import java.util.ArrayList;

/**
 * Description：听音连句
 */
public class TyljFragment extends BaseExerciseFragment implements TyljView, View.OnClickListener {

    /**
     * Package-private so TyljFragmentMembersInjector can assign it; it stays null until injected.
     */
    TyljPresenterImpl presenter;


    private RecyclerView wordList;
    private RichTextView sentenceView;
    private FloatingActionButton btnClear;
    private FloatingActionButton btnNext;
    private TextView rightText;
    private TextView explainText;
    private VoiceButton voiceButton;
    private TyljAdapter wordAdapter;


    /**
     * The listeners are attached before presenter.subscribe(), so the sentence and word-bank
     * callbacks that subscribe triggers find every view already set up.
     */
    private void initViews(View view) {
        rightText = (TextView) view.findViewById(R.id.tv_right);
        explainText = (TextView) view.findViewById(R.id.tv_explain);
        btnClear = (FloatingActionButton) view.findViewById(R.id.clear);
        btnClear.setOnClickListener(this);
        // Clear and next both start disabled until the presenter's first updateButtons call sets
        // them from the slot counts.
        btnClear.setEnabled(false);
        btnNext = (FloatingActionButton) view.findViewById(R.id.fab_next);
        btnNext.setOnClickListener(this);
        voiceButton = (VoiceButton) view.findViewById(R.id.play_voice);
        voiceButton.setOnClickListener(this);

        wordList = (RecyclerView) view.findViewById(R.id.rv);
        sentenceView = (RichTextView) view.findViewById(R.id.rich);
        sentenceView.setHighLight(false);
        sentenceView.setRichTextColor(R.color.game_text_main);

        btnNext.setEnabled(false);

        // Three columns; canScrollVertically returns false, so the grid never scrolls vertically.
        wordList.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        sentenceView.setOnKeyOut(new RichTextView.KeyOutListener() {
            @Override
            public void onKeyOut(final int index) {
                // The slot index from the key-out callback goes to returnWordAt, which ignores
                // slots that are already empty.
                presenter.returnWordAt(index);
            }
        });

        sentenceView.setOnInitSpanFinish(new RichTextView.InitSpanFinishListener() {
            @Override
            public void onInitSpanFinish() {
                // Once the slot spans exist, every slot that already holds a word is redrawn into
                // them.
                presenter.restoreMineWords();
            }
        });

        presenter.subscribe();
    }

    @Override
    public void release() {
        voiceButton.release();
    }

    @Override
    public void setSentence(SpannableStringBuilder builder) {
        sentenceView.setText(builder);
    }

    @NonNull
    @Override
    public ExercisePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.clear:
                presenter.reset();
                break;

            case R.id.play_voice:
                presenter.playAudio();
                break;

            case R.id.fab_next:
                presenter.onNextClick();
                break;

            default:
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }


    @Override
    public void setVoiceVisible(boolean b) {
        voiceButton.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    @Override
    public void reset() {
        voiceButton.reset();
    }

    @Override
    public void updateButtons(int first, int second) {
        // The presenter passes the filled-slot count first and the slot total second. Next is
        // enabled only when every slot is filled, and clear whenever at least one is; for example,
        // 2 of 3 enables clear only.
        btnNext.setEnabled(first == second);
        btnClear.setEnabled(first != 0);
    }

    @Override
    public void setWordAt(String word, int index) {
        sentenceView.setSpanText(word, index);
    }

    @Override
    public void showWordBank(ArrayList<Integer> list) {
        // Only the first call creates the adapter. Later calls ignore the passed list and just
        // refresh, so the adapter keeps showing the list it received first.
        if (wordAdapter == null) {
            wordAdapter = new TyljAdapter(list, presenter);
            wordList.setAdapter(wordAdapter);
        } else {
            wordAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showResult(ArrayList<String> usedWords, ArrayList<String> allWords, TyljExerciseBean tyljExerciseBean) {
        rightText.setText(getString(R.string.tylj_right_hint, tyljExerciseBean.sentence));
        explainText.setText(getString(R.string.tylj_explain_hint, tyljExerciseBean.explain));
        btnClear.setVisibility(View.GONE);
        wordList.setVisibility(View.GONE);
        rightText.setVisibility(View.VISIBLE);
        // The explanation line stays hidden when the exercise has no explanation text.
        if (!TextUtils.isEmpty(tyljExerciseBean.explain)) {
            explainText.setVisibility(View.VISIBLE);
        }
        sentenceView.setEnabled(false);
        wordList.setEnabled(false);

        // In the presenter's call, the first list holds the sentence split into words and the
        // second holds the learner's answer for each slot. Each slot whose word differs is
        // coloured red; for example, answer "cats" against "I" at slot 0 marks slot 0.
        for (int i = 0; i < allWords.size(); i++) {
            if (!TextUtils.equals(allWords.get(i), usedWords.get(i))) {
                sentenceView.setSpanValue(Color.RED, i);
                sentenceView.setCaret(Color.RED, i);
            }
        }
    }
}
