/*
 * Runs one sentence-ordering page. The sentence is split on whitespace into tiles, with words
 * paired when there are more than ten, and the tiles are shuffled into a wrapping flexbox list
 * that the student reorders by long-press drag. backList keeps the tiles in sentence order and
 * wordList holds the displayed order, and a drag that ends with wordList matching the sentence
 * submits on its own. The next button works in two stages: the first press saves a ResultBean and
 * marks each tile right or wrong, and the second press asks the exercise callback to move on. The
 * sentence, both lists and the button, drag and result flags go into the saved-state bundle and
 * are read back in onViewCreated.
 */
package com.welrinix.vanthinkstudent.modulers.subject.fc;

import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.gson.Gson;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.exercise.ResultBean;
import com.welrinix.vanthinkstudent.bean.exercise.SentenceBean;
import com.welrinix.vanthinkstudent.modulers.subject.base.BaseExerciseFragment;
import com.welrinix.lib.core.widget.DragCallback;
import com.welrinix.lib.core.widget.RecyclerGestureHandler;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * description : 下落云朵answer
 */
public class FallingCloudsExercise extends BaseExerciseFragment {
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    @BindView(R.id.fab_next)
    FloatingActionButton mFabNext;
    private SentenceBean sentenceBean;
    private FCWordAdapter adapter;
    /**
     * Tiles in the sentence's own order; serves as the answer key for buildRightAnswer and
     * markResults.
     */
    private List<CharTile> backList = new ArrayList<>();
    /**
     * Tiles in display order, handed to the adapter and compared with the sentence after each
     * drag. It is filled with the same CharTile objects as backList and then shuffled.
     */
    private List<CharTile> wordList = new ArrayList<>();
    /**
     * Matches one or more whitespace characters; it is used both to split the sentence and to
     * collapse the sentence's spacing before comparison.
     */
    private String splitPattern = "\\s+";
    /**
     * Cleared once the order is correct or the answer is submitted, after which long presses no
     * longer start a drag.
     */
    private boolean allowDrag = true;
    private StringBuilder answerBuilder = new StringBuilder();
    /**
     * True once results are shown; it is saved so that a restored page keeps showing them.
     */
    private boolean visible = false;

    /**
     * The sentence travels as JSON in the fragment arguments and is parsed back in initWords on a
     * fresh start.
     */
    public static FallingCloudsExercise newInstance(SentenceBean sentenceBean) {
        FallingCloudsExercise wordExerciseActivity = new FallingCloudsExercise();
        Bundle bundle = new Bundle();
        bundle.putString("bean", new Gson().toJson(sentenceBean));
        wordExerciseActivity.setArguments(bundle);
        return wordExerciseActivity;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A fresh start builds and shuffles the tiles and keeps the button disabled until a tile
        // moves. A restore reuses the saved lists, so the shuffled order is not redrawn.
        if (savedInstanceState == null) {
            mFabNext.setEnabled(false);
            initWords();
        } else {//还原数据
            sentenceBean = new Gson().fromJson(savedInstanceState.getString("bean"), SentenceBean.class);
            mFabNext.setEnabled(savedInstanceState.getBoolean("enable"));
            mFabNext.setSelected(savedInstanceState.getBoolean("select"));
            backList.addAll((List<CharTile>) savedInstanceState.getSerializable("backList"));
            wordList.addAll((List<CharTile>) savedInstanceState.getSerializable("list"));
            allowDrag = savedInstanceState.getBoolean("isAllowDrag");
            visible = savedInstanceState.getBoolean("isVisiable");
        }
        // Runs after either branch because the adapter is created on the already-filled wordList.
        setupRecycler();

        // The adapter is new on every setup, so result visibility from before the restore has to
        // be applied again.
        if (savedInstanceState != null && visible) {
            adapter.setResultVisible(visible);
            adapter.notifyDataSetChanged();
        }

    }

    private void setupRecycler() {
        // Rows wrap to fit the width, so the tiles flow like words in a line and the list scrolls
        // only vertically.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        recyclerView.setLayoutManager(layoutManager);
        DragCallback callback = new DragCallback();
        final ItemTouchHelper touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(recyclerView);
        adapter = new FCWordAdapter(getContext(), wordList, sentenceBean);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new RecyclerGestureHandler(recyclerView) {
            @Override
            public void onItemPress(RecyclerView.ViewHolder vh) {
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
                //禁用placeholder
                if (vh.getAdapterPosition() > 0 && vh.getAdapterPosition() <= wordList.size()) {
                    if (allowDrag) {
                        touchHelper.startDrag(vh);
                    }
                }
            }
        });
        callback.setOnClearListener(new DragCallback.OnClearListener() {
            @Override
            public void onCleared() {
                answerBuilder.delete(0, answerBuilder.length());
                for (CharTile charTile : wordList) {
                    answerBuilder.append(charTile.getText() + " ");
                }

                if (TextUtils.equals(answerBuilder.toString().trim(), sentenceBean.sentence.trim().replaceAll(splitPattern, " "))) {
                    allowDrag = false;
                    //无需选中状态直接设为可点
                    mFabNext.setEnabled(true);
                    //如果排序正确，就自动触发就像点击提交一样的效果
                    mFabNext.performClick();
                }
            }
        });

        callback.setOnMoveListener(new DragCallback.OnMoveListener() {
            @Override
            public void onItemMoved() {
                // Any move enables the button, so the student can also submit an order that is not
                // yet correct.
                mFabNext.setEnabled(true);
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("enable", mFabNext.isEnabled());
        // The selected flag records that the first press happened; restoring it keeps the button
        // in its second stage.
        outState.putBoolean("select", mFabNext.isSelected());
        outState.putSerializable("backList", (Serializable) backList);
        outState.putSerializable("list", (Serializable) wordList);
        outState.putString("bean", new Gson().toJson(sentenceBean));
        outState.putBoolean("isAllowDrag", allowDrag);
        outState.putBoolean("isVisiable", visible);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_falling_clouds;
    }

    @Override
    protected View getExtraView() {
        return null;
    }

    @OnClick(R.id.fab_next)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fab_next:
                // First press: lock dragging, then record and show the results. Every later press
                // only advances, since the button stays selected.
                if (!mFabNext.isSelected()) {
                    allowDrag = false;
                    mFabNext.setSelected(true);
                    ResultBean resultBean = new ResultBean();
                    resultBean.id = sentenceBean.id;
                    resultBean.right = buildRightAnswer();
                    resultBean.mine = buildMineAnswer();
                    exerciseCallback.saveResult(resultBean);
                    // Sets checked and right on the wordList tiles, which the adapter shows once
                    // setResultVisible(true) is applied below.
                    markResults();
                    visible = true;
                    adapter.setResultVisible(visible);
                    recyclerView.scrollToPosition(0);
                    adapter.notifyDataSetChanged();
                } else {
                    exerciseCallback.moveToNext();
                }
                break;
        }
    }

    /**
     * Joins backList with single spaces and no trailing space; for example, tiles "He's a" and
     * "boy ." give "He's a boy .".
     */
    private String buildRightAnswer() {
        StringBuilder stringBuilder = new StringBuilder();
        int length = backList.size();
        for (int i = 0; i < length; i++) {
            CharTile charTile = backList.get(i);
            if (i == length - 1) {
                stringBuilder.append(charTile.getText());
            } else {
                stringBuilder.append(charTile.getText()).append(" ");
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Same joining as buildRightAnswer, but in the student's current order.
     */
    private String buildMineAnswer() {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < wordList.size(); i++) {
            if (i == wordList.size() - 1) {
                stringBuilder.append(wordList.get(i).getText());
            } else {
                stringBuilder.append(wordList.get(i).getText());
                stringBuilder.append(" ");
            }
        }
        return stringBuilder.toString();
    }

    private void markResults() {
        // Compares slot by slot; wordList is as long as backList because it was filled from it. A
        // tile counts as right when its text equals the key's text in that slot, so duplicate
        // words such as two "the" tiles are interchangeable.
        int total = backList.size();
        for (int i = 0; i < total; i++) {
            wordList.get(i).setChecked(true);
            if (TextUtils.equals(backList.get(i).getText(), wordList.get(i).getText())) {
                wordList.get(i).setRight(true);
            }
        }
    }


    private void initWords() {
        sentenceBean = new Gson().fromJson(getArguments().getString("bean"), SentenceBean.class);
        String[] words = sentenceBean.sentence.split(splitPattern);
        // A whitespace-only sentence splits into no tokens, and in that case the callback is asked
        // to move to the next page.
        if (words.length == 0) {
            exerciseCallback.moveToNext();
        }
        //每句话的单词超过10个则合并相邻单词
        if (words.length <= 10) {
            for (String word : words) {
                backList.add(new CharTile(word));
            }
        } else {
            // This local list of strings shadows the wordList field, which is filled only
            // afterwards.
            List<String> wordList = mergeWords(words);
            for (String word : wordList) {
                backList.add(new CharTile(word));
            }
        }
        wordList.addAll(backList);
        // A single tile cannot be reordered, so it is left unshuffled and the button is enabled at
        // once.
        if (wordList.size() == 1) {
            mFabNext.setEnabled(true);
        } else {
            Collections.shuffle(wordList);//shuffle集合
        }
    }

    /**
     * Joins each purely alphabetic word with the word after it; other tokens stay on their own.
     */
    private List<String> mergeWords(String[] words) {
        List<String> strings = new ArrayList<>();
        int i = 0;
        int length = words.length;
        while (i < length) {
            String word = words[i];
            // A token with any character outside letters and apostrophes, such as "." or "5",
            // becomes a tile on its own.
            if (!word.matches("[a-zA-Z']+")) {
                strings.add(word);
                i++;
                continue;
            }

            // An alphabetic token takes the next token with it, whatever that token is, while a
            // final alphabetic token stays alone. Example: He's, a, boy, . gives "He's a" and "boy
            // .".
            if (++i < length) {
                strings.add(words[i - 1] + " " + words[i]);
            } else {
                strings.add(words[i - 1]);
            }
            i++;
        }
        return strings;
    }
}
