/*
 * Shows one word quiz question as a page and records the learner's single answer. newInstance
 * packs the word as JSON, together with the mode, into the arguments. initView either builds
 * shuffled options from the word's extras or restores them, with the answered state, from the
 * bundle written by onSaveInstanceState. Picking an option saves a result through
 * exerciseCallback, locks the options, plays the word's audio and enables the next button. The
 * next button then asks the callback to move on.
 */
package com.welrinix.vanthinkstudent.modulers.subject.wordquiz;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.exercise.ResultBean;
import com.welrinix.vanthinkstudent.bean.exercise.WordBean;
import com.welrinix.vanthinkstudent.library.audio.AudioPlayer;
import com.welrinix.vanthinkstudent.library.audio.AudioPlayerListener;
import com.welrinix.vanthinkstudent.library.listener.OnItemClickListener;
import com.welrinix.vanthinkstudent.modulers.subject.base.BaseExerciseFragment;
import com.welrinix.vanthinkstudent.widget.VoiceButton;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * describe：看词辩义 单词习题 Fragment
 */

public class WordQuizExercise extends BaseExerciseFragment {

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    @BindView(R.id.fab_next)
    VoiceButton mFabNext;
    @BindView(R.id.fab_sound)
    VoiceButton mPlayVoice;

    private List<WordQuizItem> selects = new ArrayList<>(); //选项item
    private WordBean word; //单词bean
    /**
     * Becomes false after the first answer and is saved with the state, so a restored page stays
     * locked.
     */
    private boolean adapterClickable = true; //adapter可点击事件
    private WordQuizAdapter adapter;
    private int mode; //看词选义  看义选词  看音选词

    public static WordQuizExercise newInstance(WordBean bean, int mode) {

        WordQuizExercise exercise = new WordQuizExercise();

        Bundle bundle = new Bundle();
        bundle.putString("bean", new Gson().toJson(bean));
        bundle.putInt("mode", mode);
        exercise.setArguments(bundle);

        return exercise;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_word_quiz;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // A fresh page reads the arguments, while a restored page reads its own saved state, whose
        // mode key is gameMode, not mode.
        if (savedInstanceState == null) {
            mode = getArguments().getInt("mode");
            word = new Gson().fromJson(getArguments().getString("bean"), WordBean.class);

            //填充选项item
            selects.clear();
            // Options come only from word.extras, so they must be filled before the page is
            // created; an empty list gives no option rows.
            for (int i = 0, size = word.extras.size(); i < size; i++)
                selects.add(new WordQuizItem(word.extras.get(i)));
            // In mode 2 the sound button stays hidden until an answer is given.
            if (mode == 2) mPlayVoice.setVisibility(View.GONE);
            mFabNext.setEnabled(false);
            //打乱顺序
            Collections.shuffle(selects);
        } else {
            mode = savedInstanceState.getInt("gameMode");
            word = new Gson().fromJson(savedInstanceState.getString("bean"), WordBean.class);
            // The restored list keeps its earlier order and error marks, so options are not
            // reshuffled after a restore.
            selects = (List<WordQuizItem>) savedInstanceState.getSerializable("selects");
            adapterClickable = savedInstanceState.getBoolean("isAdapterClickable");
            mFabNext.setEnabled(savedInstanceState.getBoolean("enable"));
            // Hidden only while a mode 2 question is still unanswered, matching the fresh-start
            // rule.
            mPlayVoice.setVisibility(adapterClickable && mode == 2 ? View.GONE : View.VISIBLE);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);

        adapter = new WordQuizAdapter(getContext(), selects, word, mode);
        adapter.setClickable(adapterClickable);
        mRecyclerView.setAdapter(adapter);
        adapter.setClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The click position counts the head row, hence the minus one.
                WordQuizItem item = selects.get(position - 1);
                //保存结果
                ResultBean result = new ResultBean();
                result.id = word.id;
                // The expected answer matches what the options show: the explanation in mode 1 and
                // the word otherwise.
                if (mode == 1) result.right = word.explain;
                else result.right = word.word;
                result.mine = item.text;
                exerciseCallback.saveResult(result);
                //标记为已选择, 选错时标红.
                item.error = true;
                //播放声音
                if (mode == 2) mPlayVoice.setVisibility(View.VISIBLE);
                // Goes through the sound button's click handler, so the audio plays in every mode
                // after an answer.
                mPlayVoice.performClick();
                //下一题可点击
                mFabNext.setEnabled(true);
                // Stored as well as passed to the adapter, so onSaveInstanceState can keep the
                // locked state.
                adapterClickable = false;
                adapter.setClickable(false);
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("enable", mFabNext.isEnabled());
        outState.putString("bean", new Gson().toJson(word));
        outState.putBoolean("isAdapterClickable", adapterClickable);
        // Needs the option items to be serializable, and every key here must match the one read
        // back in initView.
        outState.putSerializable("selects", (Serializable) selects);
        outState.putInt("gameMode", mode);
    }

    @OnClick({R.id.fab_next, R.id.fab_sound})
    public void onClick(View view) {
        if (view.getId() == R.id.fab_next) {
            exerciseCallback.moveToNext();
        } else if (view.getId() == R.id.fab_sound) {
            AudioPlayer.getInstance().play(word.audio, new AudioPlayerListener() {
                @Override
                public void onStart(String s) {
                    mPlayVoice.startVoiceAnim();
                }

                @Override
                public void onComplete(String s) {
                    mPlayVoice.stopVoiceAnim();
                }

                @Override
                public void onError(String s) {
                    mPlayVoice.stopVoiceAnim();
                }
            });
        }
    }

    @Override
    public void onStop() {
        // Stops any audio from this page when it leaves the screen.
        AudioPlayer.getInstance().stop();
        super.onStop();
    }

    @Override
    protected View getExtraView() {
        return null;
    }
}
