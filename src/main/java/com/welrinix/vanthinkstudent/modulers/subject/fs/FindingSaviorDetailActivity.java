/*
 * Shows a review of a completed listening exercise. The subject detail JSON from the intent
 * supplies the article, whose text, numbered questions and lettered options are flattened into one
 * list for a multi-type adapter. Each option is marked as the correct answer, as a wrong choice by
 * the student, or as neither. A play button, seek bar and progress label drive the shared
 * AudioPlayer, and PlaybackListener feeds the playback position and duration back into them. The
 * duration field starts from the article and is replaced when the player reports its own; playback
 * stops whenever the screen stops.
 */
package com.welrinix.vanthinkstudent.modulers.subject.fs;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.exercise.ArticleBean;
import com.welrinix.vanthinkstudent.bean.exercise.SubjectDetailBean;
import com.welrinix.vanthinkstudent.library.adapter.MultiTypeAdapter;
import com.welrinix.vanthinkstudent.library.activity.BaseActivity2;
import com.welrinix.vanthinkstudent.library.audio.AudioPlayer;
import com.welrinix.vanthinkstudent.library.audio.AudioPlayerListener;
import com.welrinix.vanthinkstudent.modulers.subject.sq.bean.OptionItem;
import com.welrinix.vanthinkstudent.modulers.subject.sq.bean.QuestionItem;
import com.welrinix.vanthinkstudent.modulers.subject.sq.provider.ArticleProvider;
import com.welrinix.vanthinkstudent.modulers.subject.sq.provider.OptionProvider;
import com.welrinix.vanthinkstudent.modulers.subject.sq.provider.QuestionProvider;
import com.welrinix.vanthinkstudent.widget.ChoiceItemView;

import java.util.ArrayList;
import java.util.List;

public class FindingSaviorDetailActivity extends BaseActivity2 {

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    @BindColor(R.color.colorAccent)
    int mColorAccent;
    @BindView(R.id.seek_bar)
    SeekBar mSeekBar;
    @BindView(R.id.iv_play)
    ImageView mIvPlay;
    @BindView(R.id.tv_progress)
    TextView mTvProgress;

    /**
     * Length of the audio in milliseconds, used as the seek bar maximum; a progress equal to it
     * means playback has finished.
     */
    private int duration;



    private PlaybackListener playerListener;

    /**
     * Holds, in display order, the article text and then, for each exercise, its QuestionItem
     * followed by its OptionItems; the adapter picks a provider by each element's class.
     */
    private final List<Object> items = new ArrayList<>();
    private ArticleBean article;

    @OnClick
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_play:
                // Tapping while selected stops playback and clears the playing state.
                if (mIvPlay.isSelected()) {
                    mIvPlay.setSelected(false);
                    AudioPlayer.getInstance().stop();
                } else {
                    // restart from the beginning once playback has reached the end
                    int progress = mSeekBar.getProgress() == duration ? 0 : mSeekBar.getProgress();
                    // Playback starts from the seek bar position, and the listener's onPlayStart
                    // then marks the button as playing.
                    AudioPlayer.getInstance().play(article.audio, playerListener, progress);
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_finding_savior_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        SubjectDetailBean bean = new Gson().fromJson(getIntent().getStringExtra("key_total"), SubjectDetailBean
                .class);
        article = bean.article;
        duration = article.duration;
        mSeekBar.setMax(duration);

        mTvProgress.setText(formatTime(0) + "/" + formatTime(duration));

        playerListener = new PlaybackListener();

        items.clear();
        // Empty article text is skipped, so the list then starts directly with the first question.
        if (!TextUtils.isEmpty(article.article)) {
            items.add(article.article);
        }

        int size = article.exercises.size();

        for (int i = 0; i < size; i++) {
            ArticleBean.ArticleExerciseBean exercisesBean = article.exercises.get(i);
            QuestionItem questionItem = new QuestionItem();
            questionItem.question = exercisesBean.question;
            // A blank own answer marks the question as unanswered.
            questionItem.unanswered = TextUtils.isEmpty(exercisesBean.result.mine);
            questionItem.index = i + 1;
            items.add(questionItem);
            for (int j = 0; j < exercisesBean.optionList.size(); j++) {
                OptionItem optionItem = new OptionItem();
                optionItem.text = exercisesBean.optionList.get(j);
                // 65 is 'A', so options are labelled A, B, C and so on in list order.
                optionItem.label = (char) (65 + j);
                optionItem.state = ChoiceItemView.ChoiceState.UNCLICK;
                // The option at answerIndex is shown as the correct choice.
                if (j == exercisesBean.answerIndex) {
                    optionItem.state = ChoiceItemView.ChoiceState.CLICK;
                }
                // Only for a wrong result is the student's chosen text matched against the
                // options; because it is set last, ERROR wins over CLICK if the two coincide.
                if (!exercisesBean.result.isCorrect()) {
                    if (TextUtils.equals(exercisesBean.result.mine, exercisesBean.optionList.get(j))) {
                        optionItem.state = ChoiceItemView.ChoiceState.ERROR;
                    }
                }
                items.add(optionItem);
            }
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setHasFixedSize(true);

        MultiTypeAdapter adapter = new MultiTypeAdapter(items);
        adapter.register(String.class, new ArticleProvider());
        adapter.register(QuestionItem.class, new QuestionProvider());
        adapter.register(OptionItem.class, new OptionProvider());

        mRecyclerView.setAdapter(adapter);

        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags act here, so progress set by the player listener does not
                // restart playback.
                if (fromUser) {
                    // While playing, a drag restarts the audio at the new position; when idle,
                    // only the label moves, and the next play tap starts from there.
                    if (AudioPlayer.getInstance().isPlaying()) {
                        AudioPlayer.getInstance().stop();
                        AudioPlayer.getInstance().play(article.audio, playerListener, progress);
                    } else {
                        mTvProgress.setText(formatTime(progress) + "/" + formatTime(duration));
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stopping here keeps audio from running after the screen leaves the foreground and resets
        // the button, so a later tap starts playback again.
        AudioPlayer.getInstance().stop();
        mIvPlay.setSelected(false);
    }

    /**
     * Receives player callbacks for this screen and mirrors them on the play button, seek bar and
     * label.
     */
    private class PlaybackListener extends AudioPlayerListener {

        @Override
        public void onPlayStart(String path) {
            super.onPlayStart(path);
            mIvPlay.setSelected(true);
        }

        @Override
        public void onDurationReady(int position, int duration) {
            super.onDurationReady(position, duration);
            // The player's duration replaces the article's, so the end-of-audio check in onClick
            // uses the real length.
            FindingSaviorDetailActivity.this.duration = duration;
            mSeekBar.setMax(duration);
            mSeekBar.setProgress(position);
            mTvProgress.setText(formatTime(position) + "/" + formatTime(duration));
        }

        @Override
        public void onPause(String path) {
            super.onPause(path);
        }

        @Override
        public void onComplete(String path) {
            super.onComplete(path);
            // On completion the bar and label return to zero, so the next play starts from the
            // beginning.
            mSeekBar.setProgress(0);
            mIvPlay.setSelected(false);
            mTvProgress.setText(formatTime(0) + "/" + formatTime(duration));
        }
    }

    /**
     * Converts milliseconds to mm:ss, so 125000 gives 125 seconds and "02:05"; the modulo by 3600
     * drops whole hours, so 3725000 also gives "02:05".
     */
    public String formatTime(int millisSeconds) {
        long second = millisSeconds / 1000L % 3600L;
        int minute = (int) (second / 60L);
        second %= 60L;
        return String.format("%02d", new Object[]{Integer.valueOf(minute)}) + ":" + String.format("%02d",
                new Object[]{second});
    }
}
