/*
 * Runs one word-ordering question: the expected answer is split into words and shown as empty
 * blanks, while the same words plus any extra distractors are shuffled into a list of tappable
 * hints. Tapping a hint fills the first empty blank and disables that hint; tapping a filled blank
 * empties it and re-enables a matching hint, with filledCount tracking how many blanks hold a
 * word. When every blank is filled the next button turns on; its first press grades the blanks by
 * position and reports a ResultBean through exerciseCallback, and its second press moves on.
 * Blanks, hints, the count and the submitted flag go into the saved Bundle as JSON so the page
 * survives recreation.
 */
package com.welrinix.vanthinkstudent.modulers.subject.st;

import android.os.Bundle;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.exercise.GrammarBean;
import com.welrinix.vanthinkstudent.bean.exercise.ResultBean;
import com.welrinix.vanthinkstudent.library.listener.OnItemClickListener;
import com.welrinix.vanthinkstudent.modulers.subject.base.BaseExerciseFragment;
import com.welrinix.vanthinkstudent.modulers.subject.st.adapter.StAnswerAdapter;
import com.welrinix.vanthinkstudent.modulers.subject.st.adapter.StHintAdapter;
import com.welrinix.vanthinkstudent.modulers.subject.st.bean.AnswerBlank;
import com.welrinix.vanthinkstudent.modulers.subject.st.bean.HintWord;
import com.welrinix.vanthinkstudent.ui.exercise.game.st.StRecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class SynTransExercise extends BaseExerciseFragment {

    @BindView(R.id.rv_answer)
    StRecyclerView mRvAnswer;

    @BindView(R.id.rv_hint)
    StRecyclerView mRvHint;

    @BindView(R.id.tv_question)
    TextView mTvQuestion;

    @BindView(R.id.tv_answer)
    TextView mTvAnswer;

    @BindView(R.id.fab_next)
    FloatingActionButton mFabNext;

    @BindView(R.id.bt_clear)
    FloatingActionButton mFabClear;

    /**
     * Expected words in order; blank i is graded against answers.get(i), so answerItems is built
     * with the same length and order.
     */
    private List<String> answers = new ArrayList<>();
    private List<AnswerBlank> answerItems = new ArrayList<>();
    private List<HintWord> hintItems = new ArrayList<>();

    //已填写答案的个数
    private int filledCount = 0;
    /**
     * Set only by submitAnswers or from saved state; once true, the clear button does nothing and
     * the next button advances instead of grading.
     */
    private boolean submitted = false;

    private GrammarBean grammar;

    private StAnswerAdapter answerAdapter;
    private StHintAdapter hintAdapter;

    /**
     * The grammar travels as JSON in the arguments, the Bundle that survives fragment recreation,
     * and initView parses it back under the same "bean" key.
     */
    public static SynTransExercise newInstance(GrammarBean grammar) {
        Bundle args = new Bundle();
        SynTransExercise fragment = new SynTransExercise();
        args.putString("bean", new Gson().toJson(grammar));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.game_fragment_st;
    }

    @Override
    protected View getExtraView() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        grammar = new Gson().fromJson(getArguments().getString("bean"), GrammarBean.class);
        // answers are rebuilt from the arguments on every creation and never saved; for example "
        // I  am here " trims and splits on whitespace runs into [I, am, here].
        answers.addAll(Arrays.asList(grammar.answer.trim().split("\\s+")));

        if (savedInstanceState == null) {
            resetState();
            // A fresh page has no filled blanks, so next stays off until hint taps fill them all.
            mFabNext.setEnabled(false);

        } else {
            submitted = savedInstanceState.getBoolean("isSubmit");
            answerItems = new Gson()
                    .fromJson(savedInstanceState.getString("answer_list"), new TypeToken<List<AnswerBlank>>() {
                    }.getType());
            hintItems = new Gson()
                    .fromJson(savedInstanceState.getString("hint_list"), new TypeToken<List<HintWord>>() {
                    }.getType());

            filledCount = savedInstanceState.getInt("num");
            // After a restore, next is usable either to advance once submitted or to submit when
            // every blank was already filled.
            mFabNext.setEnabled(submitted || filledCount == answerItems.size());

            // Restores the same visibility that submitAnswers and the clear button leave behind.
            if (submitted) {
                mRvHint.setVisibility(View.GONE);
                mTvAnswer.setVisibility(View.VISIBLE);
                mFabClear.setVisibility(View.GONE);
            } else {
                mRvHint.setVisibility(View.VISIBLE);
                mTvAnswer.setVisibility(View.GONE);
                mFabClear.setVisibility(View.VISIBLE);
            }
        }

        // Must run after the lists are restored or reset, because the adapters are given the
        // current answerItems and hintItems objects.
        setupRecyclerViews();

        // Needs the adapters that setupRecyclerViews has just created.
        setupListeners();

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // These keys must match the ones read back in initView.
        outState.putString("answer_list", new Gson().toJson(answerItems));
        outState.putString("hint_list", new Gson().toJson(hintItems));

        // Read back in initView under the same keys; answers is not saved since it is rebuilt from
        // the arguments.
        outState.putBoolean("isSubmit", submitted);
        outState.putInt("num", filledCount);

    }

    private void resetState() {
        answerItems.clear();
        hintItems.clear();

        for (int i = 0; i < answers.size(); i++) {
            answerItems.add(new AnswerBlank(""));
        }

        // Each answer word becomes its own hint, so a word that appears twice in the answer is
        // offered twice.
        for (int i = 0, size = answers.size(); i < size; i++) {
            hintItems.add(new HintWord(answers.get(i), true));
        }

        if (!TextUtils.isEmpty(grammar.extras)) {
            // Extras are split on commas with any following spaces, so "is, are,was" becomes [is,
            // are, was].
            List<String> extras = Arrays.asList(grammar.extras.trim().split(",\\s*"));
            for (int i = 0, size = extras.size(); i < size; i++) {
                hintItems.add(new HintWord(extras.get(i), true));
            }
        }

        // Only the hints are shuffled; the blanks stay in answer order, which grading relies on.
        Collections.shuffle(hintItems);
    }

    private void setupRecyclerViews() {

        mTvQuestion.setText(grammar.question);
        mTvAnswer.setText("答案：" + grammar.answer);

        // Turning scrolling off in both directions lets the flexbox wrap words into rows while
        // StRecyclerView grows tall enough to show every row.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };

        manager.setFlexDirection(FlexDirection.ROW);
        manager.setFlexWrap(FlexWrap.WRAP);
        manager.setJustifyContent(JustifyContent.FLEX_START);

        // A second manager is needed because one LayoutManager can be attached to only one
        // RecyclerView at a time.
        FlexboxLayoutManager manager2 = new FlexboxLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };

        manager2.setFlexDirection(FlexDirection.ROW);
        manager2.setFlexWrap(FlexWrap.WRAP);
        manager2.setJustifyContent(JustifyContent.FLEX_START);

        mRvAnswer.setHasFixedSize(true);
        mRvAnswer.setLayoutManager(manager);

        mRvHint.setHasFixedSize(true);
        mRvHint.setLayoutManager(manager2);

        // The adapters share these list objects with the fragment, so the listeners change items
        // in place and then notify rather than swapping lists.
        answerAdapter = new StAnswerAdapter(answerItems, submitted);
        mRvAnswer.setAdapter(answerAdapter);

        hintAdapter = new StHintAdapter(hintItems);
        mRvHint.setAdapter(hintAdapter);
    }

    private void setupListeners() {
        answerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                String answer = answerItems.get(position).getWord();
                for (int i = 0, size = hintItems.size(); i < size; i++) {
                    HintWord word = hintItems.get(i);
                    // Only a disabled hint with the same word is re-enabled, so tapping an empty
                    // blank finds no match and leaves the count alone, and with duplicate words
                    // the first used copy in hint order comes back.
                    if (TextUtils.equals(answer, word.getWord()) && !word.isEnabled()) {
                        word.setEnabled(true);
                        filledCount--;
                        answerItems.get(position).setWord("");

                        answerAdapter.notifyDataSetChanged();
                        hintAdapter.notifyDataSetChanged();

                        break;
                    }
                }

                // Next goes off on every blank tap, whether or not a blank was actually emptied.
                mFabNext.setEnabled(false);
            }
        });

        hintAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // While next is on, every blank already holds a word, so there is nowhere to put
                // another hint.
                if (mFabNext.isEnabled()) {
                    return;
                }

                // Fills the leftmost empty blank: with blanks [I, "", here], tapping the hint "am"
                // fills index 1 and disables that hint.
                for (int i = 0, size = answerItems.size(); i < size; i++) {
                    if (TextUtils.isEmpty(answerItems.get(i).getWord())) {
                        filledCount++;
                        answerItems.get(i).setWord(hintItems.get(position).getWord());
                        hintItems.get(position).setEnabled(false);

                        answerAdapter.notifyDataSetChanged();
                        hintAdapter.notifyDataSetChanged();

                        break;
                    }
                }

                // Each fill adds one and each emptying subtracts one, so the count equals the
                // number of blanks only when none is empty.
                if (filledCount == answerItems.size()) {
                    mFabNext.setEnabled(true);
                }
            }
        });
    }


    /**
     * One handler serves both buttons and tells them apart by view id.
     */
    @OnClick({R.id.fab_next, R.id.bt_clear})
    void clear(View v) {
        if (v.getId() == R.id.bt_clear) {
            if (submitted) {
                return;
            }

            // Empties every blank and re-enables every hint, returning to the start state without
            // reshuffling.
            for (AnswerBlank answerItem : answerItems) {
                answerItem.setWord("");
            }

            for (HintWord hintItem : hintItems) {
                hintItem.setEnabled(true);
            }

            answerAdapter.notifyDataSetChanged();
            hintAdapter.notifyDataSetChanged();

            filledCount = 0;
            mFabNext.setEnabled(false);

        } else if (v.getId() == R.id.fab_next) {
            // The first press grades and hides the clear button for good; later presses go to the
            // next question.
            if (!submitted) {
                mFabClear.setVisibility(View.GONE);
                submitAnswers();
            } else {
                exerciseCallback.moveToNext();
            }
        }
    }

    private void submitAnswers() {
        StringBuilder mine = new StringBuilder();
        StringBuilder right = new StringBuilder();
        for (int i = 0, size = answerItems.size(); i < size; i++) {
            AnswerBlank item = answerItems.get(i);
            // Grades by position: blanks [I, here, am] against [I, am, here] mark true, false,
            // false.
            item.setRight(TextUtils.equals(item.getWord(), answers.get(i)));

            if (i < size - 1) {
                mine.append(item.getWord()).append(" ");
                right.append(answers.get(i)).append(" ");
            } else {
                mine.append(item.getWord());
                right.append(answers.get(i));
            }
        }

        ResultBean resultBean = new ResultBean();
        resultBean.id = grammar.id;
        resultBean.mine = mine.toString();
        resultBean.right = right.toString();

        exerciseCallback.saveResult(resultBean);

        // The answer adapter is told the page is submitted and redrawn with the per-blank results
        // set above.
        answerAdapter.setSubmitted(true);
        answerAdapter.notifyDataSetChanged();

        mRvHint.setVisibility(View.GONE);
        mTvAnswer.setVisibility(View.VISIBLE);

        // Set only after the result has been reported, so the next press of fab_next calls
        // moveToNext instead of grading again.
        submitted = true;
    }
}
