/*
 * Plays the falling-clouds exercise, in which the learner drags words into order in a list fed by
 * FallingCloudsAdapter. After each drag the words are joined into the learner's answer, and a
 * match with the sentence starts an analysis timer. That timer checks the shared ParseBean
 * playback flags once a second to decide which buttons to show. Rotation turns the root layout by
 * 90 degrees and records the orientation in static fields of the two play activities. When the
 * next view is created it reads those fields so the same orientation comes back.
 */
package com.welrinix.lib.game.ui.game.play.falling;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrinix.lib.game.GameDrawables;
import com.welrinix.lib.game.GameLayouts;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.bean.ParseBean;
import com.welrinix.lib.game.databinding.FcFragmentBinding;
import com.welrinix.lib.game.ui.ai.AiHomeworkPlayActivity;
import com.welrinix.lib.game.ui.game.play.base.BaseGameFragment;
import com.welrinix.lib.game.ui.homework.HomeworkPlayActivity;
import com.welrinix.vanthinkstudent.widget.ItemTouchCallback;

import java.util.Timer;
import java.util.TimerTask;

public class FcFragment extends BaseGameFragment<FcFragmentBinding> {

    /**
     * Created in onViewCreated; onStateCommitted and onStateIdle use it, so they expect the view
     * to have been set up with a game model.
     */
    private FallingCloudsAdapter adapter;

    @Override
    protected int getLayoutId() {
        return GameLayouts.game_fragment_fc;
    }

    @Override
    public void onStateCommitted() {
        // Scrolls back to the header so the rows recoloured by the rebind below, and the footer's
        // answer sentence, come into view from the top.
        getBinding().recyclerView.scrollToPosition(0);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onStateIdle() {
        adapter.notifyDataSetChanged();
    }

    /**
     * 计时器
     */
    private Timer timer;
    /**
     * 计时器任务
     */
    private TimerTask timerTask;

    /**
     * 开启分析计时
     */
    public void startAnalysisTimer() {
        // Moves the exercise into its committed state first if the commit button is showing, so
        // the adapter's submitted-state colouring applies.
        if (getExercise().getFc().isShowCommit()) {
            getExercise().getFc().changeStateCommit();
        }
        // The static flag is shared with other code through ParseBean rather than held by this
        // fragment.
        if (getExercise().getFc().isRight()) {
            ParseBean.isRight = true;
        } else {
            ParseBean.isRight = false;
        }
        // Cancels any earlier timer so that only one polling task is running at a time.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        // Polling is used only for a wrong answer whose parse has a video or an audio; this check
        // calls equals on both fields, so it expects them to be non-null.
        if (!getExercise().getFc().isRight() && getExercise().getFc().parse != null) {
            if ((!getExercise().getFc().parse.video.equals("") || !getExercise().getFc().parse.audio.equals(""))) {
                // While neither playback flag is set, the first button and the next-word control
                // are hidden so that only the second button is offered.
                if (!ParseBean.isEnd && !ParseBean.isAudioPlayEnd) {
                    getBinding().btnOne.setVisibility(View.GONE);
                    getBinding().getRoot().findViewById(R.id.fc_next_word).setVisibility(View.GONE);
                    getBinding().btnTwo.setVisibility(View.VISIBLE);
                    timerTask = new TimerTask() {
                        @Override
                        public void run() {
                            // Runs on the Timer's thread every second. Once either playback flag
                            // becomes true, the hide of the second button is posted to that button
                            // so it runs on the UI thread.
                            if (!getExercise().getFc().isRight()) {
                                if (!ParseBean.isEnd && !ParseBean.isAudioPlayEnd) {
                                    getBinding().btnOne.setVisibility(View.GONE);
                                    getBinding().getRoot().findViewById(R.id.fc_next_word).setVisibility(View.GONE);
                                    getBinding().btnTwo.setVisibility(View.VISIBLE);
                                } else {
                                    getBinding().btnTwo.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            getBinding().btnTwo.setVisibility(View.GONE);
                                        }
                                    });
                                }
                            }
                        }
                    };
                    // The first check runs one second after scheduling and then once a second
                    // until the timer is cancelled.
                    timer.schedule(timerTask, 1000, 1000);
                }
            }
        }
    }

    /**
     * 多个单词时开始答题计时，等待拖动排序
     */
    private void startMultipleAnswer() {
        startTimer();
    }

    /**
     * 重置播放状态并重新计时
     */
    public void resetPlayState() {
        // Cancels the timer after clearing the flags, so it expects startAnalysisTimer to have
        // created a timer beforehand.
        startTimer();
        ParseBean.isEnd = false;
        ParseBean.isAudioPlayEnd = false;
        timer.cancel();
    }

    /**
     * 切换横竖屏
     */
    public void toggleRotation() {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getBinding().rootLayout.getLayoutParams();
        int width = getBinding().rootLayout.getMeasuredWidth();
        int height = getBinding().rootLayout.getMeasuredHeight();
        // A non-zero rotation means the layout is currently landscape. Swapping the measured sizes
        // back and resetting X and Y to 0 restores the portrait frame.
        if (getBinding().rootLayout.getRotation() != 0) {
            layoutParams.width = height;
            layoutParams.height = width;
            getBinding().rootLayout.setLayoutParams(layoutParams);
            getBinding().rootLayout.setY(0);
            getBinding().rootLayout.setX(0);
            getBinding().recyclerView.setPadding(20, 60, 20, 0);
            getBinding().rootLayout.setRotation(0);
            getBinding().btnFour.setImageResource(GameDrawables.game_ic_rotate);
            // These static values are what onViewCreated reads the next time, so the following
            // exercise opens in the same orientation.
            HomeworkPlayActivity.orientation = "vertical";
            AiHomeworkPlayActivity.orientation = "vertical";
            HomeworkPlayActivity.pendingValue = "vertical";
            AiHomeworkPlayActivity.lastParam = "vertical";
            getBinding().recyclerView.setAdapter(adapter);
        } else {
            // Swaps the sizes and then shifts the layout so it is still centred after turning
            // around its centre. For a 1080 by 1920 layout, the new frame is 1920 by 1080, Y
            // becomes (1920 − 1080) / 2 = 420 and X becomes −420.
            layoutParams.width = height;
            layoutParams.height = width;
            getBinding().recyclerView.setPadding(60, 90, 42, 0);
            getBinding().rootLayout.setLayoutParams(layoutParams);
            getBinding().rootLayout.setY((height - width) / 2);
            getBinding().rootLayout.setX((width - height) / 2);
            getBinding().rootLayout.setRotation(90);
            getBinding().btnFour.setImageResource(GameDrawables.game_ic_across_change_vertical);
            HomeworkPlayActivity.orientation = "horizontal";
            AiHomeworkPlayActivity.orientation = "horizontal";
            HomeworkPlayActivity.pendingValue = "horizontal";
            AiHomeworkPlayActivity.lastParam = "horizontal";
        }
        getBinding().rootLayout.requestLayout();
        // Sets the adapter on the list again in both branches, so its rows are built anew for the
        // new padding and frame.
        getBinding().recyclerView.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        // Cancelling the timer here keeps the polling task from reaching the binding after the
        // view is gone.
        getBinding().recyclerView.clearListeners();
        if (timer != null) {
            timer.cancel();
        }
        // Only the pending values are cleared; orientation stays set, so the next fragment can
        // restore the same orientation.
        HomeworkPlayActivity.pendingValue = "";
        AiHomeworkPlayActivity.lastParam = "";
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getGameModel() == null) {
            return;
        }
        // The shared playback flags are reset so that state left over from an earlier exercise
        // does not decide this one's buttons.
        ParseBean.isEnd = false;
        ParseBean.isAudioPlayEnd = false;
        getBinding().setItemModel(this);
        // Kept invisible until the posted task below has applied the saved orientation, so the
        // layout never flashes in the wrong one.
        getBinding().rootLayout.setVisibility(View.INVISIBLE);
        // 使当前页面的屏幕方向与上次使用的一致
        getBinding().rootLayout.post(new Runnable() {
            @Override
            public void run() {
                if (getBinding().rootLayout == null) {
                    return;
                }
                if (HomeworkPlayActivity.orientation == "horizontal" || AiHomeworkPlayActivity.orientation == "horizontal") {
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getBinding().rootLayout.getLayoutParams();
                    int width = getBinding().rootLayout.getMeasuredWidth();
                    int height = getBinding().rootLayout.getMeasuredHeight();
                    layoutParams.width = height;
                    layoutParams.height = width;
                    getBinding().rootLayout.setLayoutParams(layoutParams);
                    getBinding().rootLayout.setRotation(90);
                    // Uses the same centring as toggleRotation; for example, 1080 by 1920 gives Y
                    // = 420 and X = −420.
                    getBinding().rootLayout.setY((height - width) / 2);
                    getBinding().rootLayout.setX((width - height) / 2);
                    HomeworkPlayActivity.pendingValue = "horizontal";
                    AiHomeworkPlayActivity.lastParam = "horizontal";
                } else {
                    getBinding().btnFour.setImageResource(GameDrawables.game_ic_rotate);
                    getBinding().recyclerView.setPadding(20, 60, 20, 0);
                    getBinding().recyclerView.setAdapter(adapter);
                    HomeworkPlayActivity.pendingValue = "vertical";
                    AiHomeworkPlayActivity.lastParam = "vertical";
                }
                getBinding().rootLayout.setVisibility(View.VISIBLE);
            }
        });

        adapter = new FallingCloudsAdapter(getContext(), getExercise());
        getBinding().recyclerView.setJustifyContent(0);
        getBinding().recyclerView.setAdapter(adapter);
        getBinding().recyclerView.setOnDragFinishListener(new ItemTouchCallback.OnDragFinishedListener() {
            @Override
            public void onDragFinished() {

                // Any finished drag makes the exercise committable again.
                getExercise().getFc().changeStateCanCommit();

                String s = adapter.joinAnswers();

                // 设置我写的答案
                String answer = getExercise().getFc().provideRightAnswer();
                getExercise().getFc().mine = !TextUtils.equals(answer.trim(),
                        s.replaceAll("\\s+", " ").trim()) ? s : answer;

                // 当前答案与原句一致时开始分析计时
                if (TextUtils.equals(s.trim(), getExercise().getFc().sentence.trim())) {
                    startAnalysisTimer();
                }
            }
        });
        getBinding().recyclerView.setOnDragStartListener(new ItemTouchCallback.OnItemMovedListener() {
            @Override
            public void onMoved() {
                getExercise().getFc().changeStateCanCommit();
            }
        });

        // Chooses the start-up by the number of right answers. None starts the plain timer, one
        // goes straight to the analysis timer, and more waits for the learner to sort the words.
        if (getExercise().getFc().rightAnswer.size() == 0) {
            startTimer();
        } else if (getExercise().getFc().rightAnswer.size() == 1) {
            startAnalysisTimer();
        } else {
            startMultipleAnswer();
        }
    }
}
