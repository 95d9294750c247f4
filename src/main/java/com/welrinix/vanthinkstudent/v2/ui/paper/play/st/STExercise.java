/*
 * Runs one sentence-building page. The correct sentence is split into words, and those words plus
 * any comma-separated extras are shuffled into a hint list. Tapping a hint fills the first empty
 * answer blank, and tapping a filled blank returns its word to the hints. The parent
 * SynTransPaperFragment supplies the grammar item, the per-page blank and hint state, and the
 * result bean, all by one id. After each tap, updateAnswer rebuilds the joined answer into
 * result.custom and marks each blank right or wrong.
 */
package com.welrinix.vanthinkstudent.v2.ui.paper.play.st;

import android.os.Bundle;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.exercise.GrammarBean;
import com.welrinix.vanthinkstudent.library.listener.OnItemClickListener;
import com.welrinix.vanthinkstudent.modulers.subject.base.BaseExerciseFragment;
import com.welrinix.vanthinkstudent.ui.exercise.game.st.StRecyclerView;
import com.welrinix.vanthinkstudent.modulers.subject.st.adapter.StAnswerAdapter;
import com.welrinix.vanthinkstudent.modulers.subject.st.adapter.StHintAdapter;
import com.welrinix.vanthinkstudent.modulers.subject.st.bean.AnswerBlank;
import com.welrinix.vanthinkstudent.modulers.subject.st.bean.HintWord;
import com.welrinix.vanthinkstudent.v2.bean.paper.PaperResultBean;
import com.welrinix.vanthinkstudent.v2.bean.paper.game.STBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class STExercise extends BaseExerciseFragment {

    @BindView(R.id.rv_answer)
    StRecyclerView mRvAnswer;
    @BindView(R.id.rv_hint)
    StRecyclerView mRvHint;
    @BindView(R.id.tv_question)
    TextView mTvQuestion;
    @BindView(R.id.tv_answer)
    TextView mTvAnswer;
    @BindView(R.id.bt_clear)
    FloatingActionButton mFabClear;

    private StAnswerAdapter answerAdapter;
    private StHintAdapter hintAdapter;

    private GrammarBean grammar;
    private STBean.STExerciseBean exerciseBean;
    private PaperResultBean result;
    /**
     * The correct sentence split on whitespace; index i is the expected word for blank i.
     */
    private List<String> answers = new ArrayList<>();

    /**
     * Counts non-empty blanks; hint taps stop once it reaches the number of blanks.
     */
    private int filledCount = 0;

    public static STExercise newInstance(int exerciseId) {
        STExercise exercise = new STExercise();
        Bundle bundle = new Bundle();
        bundle.putInt("id", exerciseId);
        exercise.setArguments(bundle);
        return exercise;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.paper_st_exercise;
    }

    @Override
    protected View getExtraView() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The "id" argument is a grammar id, and the same id selects grammar, exercise state and
        // result from the parent.
        int grammarId = getArguments().getInt("id");

        // The cast requires this page to be hosted as a child of SynTransPaperFragment.
        grammar = ((SynTransPaperFragment) getParentFragment()).getGrammar(grammarId);

        exerciseBean = ((SynTransPaperFragment) getParentFragment()).getExerciseBean(grammarId);

        result = ((SynTransPaperFragment) getParentFragment()).getPaperResult(grammarId);
        // The question and the full answer are recorded on the result before any tap.
        result.question = grammar.question;
        result.right = grammar.answer;
        answers.clear();
        answers.addAll(Arrays.asList(grammar.answer.trim().split("\\s+")));

        // Recounted from the stored blanks, so a recreated page keeps its count.
        filledCount = countFilled();

        // Blanks and hints are built only when both lists are empty; otherwise the stored state,
        // including its order, is reused.
        if (exerciseBean.answerList.size() == 0 && exerciseBean.hintList.size() == 0) {
            prepareAnswers();
        }

        setupRecyclerViews();

        bindListeners();
    }

    private int countFilled() {

        int count = 0;
        if (exerciseBean.answerList != null) {

            for (AnswerBlank blank : exerciseBean.answerList) {
                if (!TextUtils.isEmpty(blank.getWord())) {
                    count++;
                }
            }
        }
        return count;
    }

    private void prepareAnswers() {

        exerciseBean.answerList.clear();
        exerciseBean.hintList.clear();

        for (int i = 0; i < answers.size(); i++) {
            // One empty blank per answer word, so answerList and answers have the same length.
            exerciseBean.answerList.add(new AnswerBlank(""));
        }

        for (int i = 0, len = answers.size(); i < len; i++) {
            exerciseBean.hintList.add(new HintWord(answers.get(i), true));
        }

        if (!TextUtils.isEmpty(grammar.extras)) {
            // Splits on a comma plus optional whitespace: "cat, dog,run" becomes ["cat", "dog",
            // "run"].
            List<String> extras = Arrays.asList(grammar.extras.trim().split(",\\s*"));
            for (int i = 0, len = extras.size(); i < len; i++) {
                exerciseBean.hintList.add(new HintWord(extras.get(i), true));
            }
        }

        // Shuffling mixes the extras with the real words and hides the answer order.
        Collections.shuffle(exerciseBean.hintList);
    }

    private void setupRecyclerViews() {

        mTvQuestion.setText(grammar.question);
        mTvAnswer.setText("答案：" + grammar.answer);

        // Scrolling is disabled so both lists just wrap their items into rows. Each RecyclerView
        // gets its own manager because a layout manager can be attached to only one view.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext()) {

            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);

        FlexboxLayoutManager flexboxLayoutManager2 = new FlexboxLayoutManager(getContext()) {

            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        flexboxLayoutManager2.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager2.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager2.setJustifyContent(JustifyContent.FLEX_START);

        mRvAnswer.setHasFixedSize(true);
        mRvAnswer.setLayoutManager(flexboxLayoutManager);
        mRvHint.setHasFixedSize(true);
        mRvHint.setLayoutManager(flexboxLayoutManager2);

        // The adapters share the bean lists, so changing a word or its enabled flag and then
        // notifying is enough to redraw.
        answerAdapter = new StAnswerAdapter(exerciseBean.answerList, false);
        mRvAnswer.setAdapter(answerAdapter);
        hintAdapter = new StHintAdapter(exerciseBean.hintList);
        mRvHint.setAdapter(hintAdapter);
    }

    private void bindListeners() {

        answerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // Finds the first disabled hint with the same text, re-enables it and clears the
                // blank; with duplicate words, any matching used hint serves.
                String ans = exerciseBean.answerList.get(position).getWord();

                for (int i = 0, len = exerciseBean.hintList.size(); i < len; i++) {
                    HintWord hintWord = exerciseBean.hintList.get(i);
                    if (TextUtils.equals(ans, hintWord.getWord()) && !hintWord.isEnabled()) {
                        hintWord.setEnabled(true);
                        filledCount--;
                        exerciseBean.answerList.get(position).setWord("");
                        answerAdapter.notifyDataSetChanged();
                        hintAdapter.notifyDataSetChanged();
                        break;
                    }
                }
                updateAnswer();
            }
        });

        hintAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // All blanks are full, so the tap is ignored.
                if (filledCount >= exerciseBean.answerList.size()) {
                    return;
                }

                // Fills the leftmost empty blank, so a gap left by a returned word is filled
                // first.
                for (int i = 0, len = exerciseBean.answerList.size(); i < len; i++) {
                    if (TextUtils.isEmpty(exerciseBean.answerList.get(i).getWord())) {
                        filledCount++;
                        exerciseBean.answerList.get(i).setWord(exerciseBean.hintList.get(position).getWord());
                        exerciseBean.hintList.get(position).setEnabled(false);
                        answerAdapter.notifyDataSetChanged(); //refresh current view
                        hintAdapter.notifyDataSetChanged(); //for refresh next view
                        break;
                    }
                }
                updateAnswer();
            }
        });
    }

    @OnClick(R.id.bt_clear)
    void clear(View view) {
        // bt_clear is the only id bound to this handler.
        switch (view.getId()) {
            case R.id.bt_clear:
                for (AnswerBlank blank : exerciseBean.answerList) {
                    blank.setWord("");
                }
                for (HintWord hint : exerciseBean.hintList) {
                    hint.setEnabled(true);
                }
                answerAdapter.notifyDataSetChanged();
                hintAdapter.notifyDataSetChanged();

                // Resets the count and the stored answer to match the now-empty blanks.
                filledCount = 0;

                result.custom = "";
        }
    }

    private void updateAnswer() {

        StringBuilder answer = new StringBuilder();
        StringBuilder rightAnswer = new StringBuilder();

        for (int i = 0, len = exerciseBean.answerList.size(); i < len; i++) {

            AnswerBlank blank = exerciseBean.answerList.get(i);
            blank.setRight(TextUtils.equals(blank.getWord(), answers.get(i)));
            if (i < len - 1) {
                answer.append(blank.getWord()).append(" ");
                rightAnswer.append(answers.get(i)).append(" ");
            } else {
                answer.append(blank.getWord());
                rightAnswer.append(answers.get(i));
            }
        }

        result.custom = answer.toString();
        result.right = rightAnswer.toString();

        Log.e(getClass().getSimpleName(), "***" + result.custom + "***");
    }
}
