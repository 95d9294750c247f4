/*
 * Builds a numbered multiple-choice block for each question of paper.fs, each with a result record
 * fetched by id, and leaves the choices disabled until the audio button is tapped. The tap starts
 * a Handler loop. Each message plays the article audio, or, once article.times is zero, re-enables
 * the host's answer card, menu and navigation and the audio button. Completing a play uses up one
 * of the times and queues the next message after 500 ms. Picking an option writes the question,
 * right answer and chosen text into that question's record. onStop halts the loop, and onStart
 * restarts it if playback had begun.
 */
package com.welrinix.vanthinkstudent.v2.ui.paper.play.fs;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.core.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.exercise.ArticleBean;
import com.welrinix.vanthinkstudent.library.audio.AudioPlayer;
import com.welrinix.vanthinkstudent.library.audio.AudioPlayerListener;
import com.welrinix.vanthinkstudent.v2.bean.paper.PaperResultBean;
import com.welrinix.vanthinkstudent.v2.ui.paper.base.BasePaperFragment;
import com.welrinix.vanthinkstudent.v2.ui.paper.base.PaperCallback;
import com.welrinix.vanthinkstudent.widget.ChoiceItemView;
import com.welrinix.vanthinkstudent.widget.QuizGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Article exercise with audio and multiple-choice questions.
 */

public class FSExercise extends BasePaperFragment implements QuizGroup.OnSelectedChangeListener {
    @BindView(R.id.scroll_view)
    NestedScrollView mScrollView;
    @BindView(R.id.option_container)
    LinearLayout mOptionContainer;
    @BindView(R.id.fab_audio)
    FloatingActionButton mFabAudio;
    @BindView(R.id.tv_hint)
    TextView mTvHint;

    /**
     * The host activity, cast in onAttach. It switches the answer card, menu and navigation on and
     * off around playback.
     */
    private PaperCallback callback;

    private ArticleBean article;
    private List<ArticleBean.ArticleExerciseBean> exercises = new ArrayList<>();
    /**
     * One record per exercise in the same order, so index i in exercises, results and the
     * QuizGroup tag all refer to one question.
     */
    private List<PaperResultBean> results;

    /**
     * Last position from onProgress, passed to play so a restarted loop hands it back. It is reset
     * to 0 when a play-through completes.
     */
    private int currentPosition;
    /**
     * Holds the first total reported. A nonzero value means playback has started, which onStart
     * checks before restarting the loop.
     */
    private int totalDuration;

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Example with times 2: the tap plays; completion drops times to 1 and queues a
            // message, which plays again. The next completion drops it to 0, and this branch
            // re-enables the controls.
            if (article.times == 0) {
                //已播放过一遍了
                callback.setAnswerCardEnabled(true);
                callback.setMenuEnabled(true);
                callback.setNavigationEnabled(true);
                mFabAudio.setEnabled(true);
            } else {
                AudioPlayer.getInstance().play(article.audio, new AudioPlayerListener() {
                    @Override
                    public void onStart(String url) {
                        super.onStart(url);
                        callback.setMenuEnabled(false);
                        callback.setNavigationEnabled(false);
                        callback.setAnswerCardEnabled(false);
                        mFabAudio.setVisibility(View.GONE);
                    }

                    @Override
                    public void onProgress(int progress, int total) {
                        currentPosition = progress;
                        if (totalDuration == 0) totalDuration = total;
                    }

                    @Override
                    public void onFinish(String url) {
                        super.onFinish(url);
                        mFabAudio.setEnabled(true);
                        callback.setMenuEnabled(true);
                        callback.setNavigationEnabled(true);
                        callback.setAnswerCardEnabled(true);
                    }

                    @Override
                    public void onComplete(String url) {
                        // Each full play-through uses one of article.times. The next message,
                        // after 500 ms, either plays again or unlocks the controls.
                        article.times--;
                        currentPosition = 0;
                        sendMessageDelayed(obtainMessage(1), 500);
                    }
                }, currentPosition);
            }
        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement PaperCallback, or this cast throws.
        callback = (PaperCallback) context;
    }

    public static FSExercise newInstance(String testBankId) {
        FSExercise exercise = new FSExercise();
        Bundle bundle = new Bundle();
        bundle.putString("testbank_id", testBankId);
        exercise.setArguments(bundle);

        return exercise;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.paper_fs_exercise;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // paper is set during the base class's onViewCreated, so it is read only after super.
        article = paper.fs;
        exercises = article.exercises;
        results = new ArrayList<>();
        // With no plays left, the audio button and hint are hidden.
        if (isTimesExhausted()) {
            mFabAudio.setVisibility(View.GONE);
            mTvHint.setVisibility(View.GONE);
        }

        for (ArticleBean.ArticleExerciseBean exercise : exercises) {
            // Records are collected before renderOptions, which reads results.get(i).custom to
            // preselect saved choices.
            results.add(getPaperResult(exercise.id));
        }
        renderOptions();
    }

    private void renderOptions() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0, size = exercises.size(), k = 1; i < size; i++, k++) {
            ArticleBean.ArticleExerciseBean exercise = exercises.get(i);
            View optionView = inflater.inflate(R.layout.fragment_fs_option, mOptionContainer, false);
            TextView questionTextView = (TextView) optionView.findViewById(R.id.question);
            QuizGroup quizGroup = (QuizGroup) optionView.findViewById(R.id.quiz);
            quizGroup.setOnSelectedChangeListener(this);

            questionTextView.setText(String.valueOf(k) + ". " + exercise.question);
            // The tag holds the exercise index, which onSelectedChanged reads back.
            quizGroup.setTag((k - 1));

            for (int j = 0, jSize = exercise.optionList.size(); j < jSize; j++) {
                ChoiceItemView itemChoiceView = new ChoiceItemView(getContext());
                // Choices start disabled. In this class, only the audio button's click enables
                // them, through setOptionsEnabled.
                itemChoiceView.setEnabled(false);
                itemChoiceView.setLayoutParams(new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                // Letters follow option order: index 0 is A and index 2 is C.
                itemChoiceView.setChar(String.valueOf((char) ('A' + j)));
                itemChoiceView.setItem(exercise.optionList.get(j));
                // A choice whose text equals the saved answer is preselected when the page is
                // shown again. onSelectedChanged saves that same text through getItem().
                if (TextUtils.equals(exercise.optionList.get(j), results.get(i).custom)) {
                    itemChoiceView.setSelected(true);
                }
                quizGroup.addView(itemChoiceView);
            }


            mOptionContainer.addView(optionView);
        }
    }

    @OnClick(R.id.fab_audio)
    public void onClick(FloatingActionButton v) {
        if (v.getId() == R.id.fab_audio) {
            mTvHint.setVisibility(View.GONE);
            // Disabling the button keeps a second tap from queueing more playback messages while
            // the loop runs.
            v.setEnabled(false);
            mScrollView.scrollTo(0, 0);
            handler.sendMessage(handler.obtainMessage(1));
            setOptionsEnabled(true);
        }
    }

    private void setOptionsEnabled(boolean enabled) {
        // Walks from option block to QuizGroup to choice. It reaches only LinearLayout children of
        // mOptionContainer and the QuizGroups directly inside them; other children are skipped.
        for (int i = 0, childCount = mOptionContainer.getChildCount(); i < childCount; i++) {
            View child = mOptionContainer.getChildAt(i);
            if (child instanceof LinearLayout) {
                ViewGroup group = (ViewGroup) child;
                for (int j = 0, childCount1 = group.getChildCount(); j < childCount1; j++) {
                    View child1 = group.getChildAt(j);
                    if (child1 instanceof QuizGroup) {
                        QuizGroup quizGroup = (QuizGroup) child1;
                        for (int k = 0, quizGroupChildCount = quizGroup.getChildCount(); k < quizGroupChildCount; k++) {
                            View childAt = quizGroup.getChildAt(k);
                            childAt.setEnabled(enabled);
                        }
                    }
                }
            }
        }
    }

    private void recordAnswer(int position, String option) {
        PaperResultBean divisionResultBean = results.get(position);
        ArticleBean.ArticleExerciseBean sentenceBean = exercises.get(position);
        divisionResultBean.question = sentenceBean.question;
        // The right answer is the option text at answerIndex, stored next to the chosen text so
        // both can be compared as plain strings.
        divisionResultBean.right = sentenceBean.optionList.get(sentenceBean.answerIndex);
        divisionResultBean.custom = option;
    }

    private boolean isTimesExhausted(){
        return article.times <= 0;
    }


    @Override
    public void onSelectedChanged(QuizGroup group, @IdRes int selectedId) {
        ChoiceItemView view = group.findViewById(selectedId);
        // The tag is the exercise index set in renderOptions, which picks the matching record in
        // recordAnswer.
        int position = (int) group.getTag();
        recordAnswer(position, view.getItem().toString());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Restarts the loop after a stop only if playback had begun, passing the kept
        // currentPosition on to play.
        if (totalDuration != 0) handler.sendMessage(handler.obtainMessage(1));
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping the audio and removing pending messages halts the loop while the fragment is
        // stopped; currentPosition is kept for onStart.
        AudioPlayer.getInstance().stop();
        handler.removeMessages(1);
    }

    @Override
    public void scrollToExercise(int exerciseId) {
        for (int i = 0, size = exercises.size(); i < size; i++) {
            if (exercises.get(i).id == exerciseId) {
                // The option block for question i is read at child i + 1 of mOptionContainer. With
                // no matching id, nothing scrolls.
                View optionView = mOptionContainer.getChildAt(i + 1);
                mScrollView.scrollTo(0, optionView.getTop());
            }
        }
    }

    @Override
    public String getTestbankId() {
        return getArguments().getString("testbank_id");
    }
}
