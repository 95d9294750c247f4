/*
 * Drives a listen-then-answer exercise: a Handler loop plays the exercise audio until recordTimes
 * reaches times. Progress is saved so the loop can pause in onStop and resume from the same point.
 * Each answer and each finished loop rechecks whether submit may be shown and enabled. Play-state
 * events are posted on the bus around playback.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.fs;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.welrinix.vanthinkstudent.bean.exercise.base.OptionExerciseBean;
import com.welrinix.vanthinkstudent.bean.exercise.game.FsExerciseBean;
import com.welrinix.vanthinkstudent.event.PlayStateEvent;
import com.welrinix.vanthinkstudent.library.manager.AudioPlayer;
import com.welrinix.vanthinkstudent.library.manager.PlayerListenerAdapter;
import com.welrinix.vanthinkstudent.rx.RxBus;
import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.BaseExercisePresenter;

public class FsPresenter extends BaseExercisePresenter<FsExerciseBean> implements FsPresenterContract {

    /**
     * Assigned outside the constructor; the loop posts to it, so it must be set before the first
     * loop message is handled.
     */
    RxBus mEventBus;

    /**
     * Position reported by the player; nonzero means playback was interrupted, and it is the
     * offset the next play starts from.
     */
    private int mCurrentProgress = 0;

    @NonNull
    private FsView mView;

    public FsPresenter(@NonNull FsView view) {
        super(view);
        mView = view;
    }

    @Override
    public void subscribe() {
        super.subscribe();
        refreshState();
        mView.showOptions(provideExerciseBean().exercises);
    }

    /**
     * Any empty answer disables submit and stops. For example, with three items and two answered,
     * submit stays disabled. Once all are answered, submit shows and is enabled only when every
     * required play has happened.
     */
    private void refreshState() {
        updateProgress();
        for (OptionExerciseBean bean : provideExerciseBean().exercises) {
            if (TextUtils.isEmpty(bean.mine)) {
                mView.setSubmitEnabled(false);
                return;
            }
        }
        mView.setSubmitVisible(true);
        mView.setSubmitEnabled(provideExerciseBean().times == provideExerciseBean().recordTimes);
    }

    public void setAnswer(int index, String answer) {
        provideExerciseBean().exercises.get(index).mine = answer;
        refreshState();
    }

    /**
     * The hint is hidden and the audio button disabled so the loop cannot be started twice;
     * message 1 starts it.
     */
    public void startRecordLoop() {
        mView.setHintVisible(false);
        mView.setAudioEnabled(false);
        mHandler.sendMessage(mHandler.obtainMessage(1));
    }

    public void resumeRecordLoop() {
        // At zero there is nothing to resume, so the loop waits for the audio button.
        if (mCurrentProgress != 0) {
            mHandler.sendMessage(mHandler.obtainMessage(1));
        }
    }

    @Override
    public boolean isCommited() {
        // Completion comes from the bean; commit below does nothing.
        return provideExerciseBean().isAllCommit();
    }

    @Override
    public void commit() {

    }

    public void onStop() {
        mHandler.removeMessages(1);
    }

    /**
     * Each message either finishes or plays once. For example, with times 2 it plays at
     * recordTimes 0 and 1 and finishes at 2. Each completion increments recordTimes, resets
     * progress and sends the next message.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (provideExerciseBean().times == provideExerciseBean().recordTimes) {
                refreshState();
                mView.setSubmitVisible(true);
                mView.setAudioVisible(false);
                // Playback is marked finished only here; each play above first posts false.
                mEventBus.post(new PlayStateEvent(true));
            } else {
                mEventBus.post(new PlayStateEvent(false));
                AudioPlayer.getInstance().play(provideExerciseBean().audio, new PlayerListenerAdapter() {
                    @Override
                    public void onError(String url) {
                        // A playback error re-enables the audio button for a retry without
                        // counting a play.
                        mView.setAudioEnabled(true);
                    }

                    @Override
                    public void onProgress(int current, int total) {
                        mCurrentProgress = current;
                    }

                    @Override
                    public void onCompletion(String url) {
                        provideExerciseBean().recordTimes++;
                        mCurrentProgress = 0;
                        mHandler.sendMessage(mHandler.obtainMessage(1));
                    }
                }, mCurrentProgress);
            }
        }
    };
}
