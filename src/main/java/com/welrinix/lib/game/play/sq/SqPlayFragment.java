/*
 * Shows a single-choice options view for the exercise's sq model and controls when committing
 * becomes allowed. Picking an option records the answer and marks the model submitted. When the
 * answer is wrong and the parse has audio or video, commit stays disabled until a one-second
 * polling timer sees the parse's audio-ended flag. The timer field is shared by the selection
 * handler, resetState and onDestroyView, each of which cancels it.
 */
package com.welrinix.lib.game.play.sq;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrinix.lib.game.GameLayouts;
import com.welrinix.lib.game.bean.game.GameConstant;
import com.welrinix.lib.game.databinding.SqOptionsBinding;
import com.welrinix.lib.game.ui.game.play.base.BaseGameFragment;
import com.welrinix.lib.game.widget.OptionsView;
import com.welrinix.lib.media.audio.AudioManager;

import java.util.Timer;
import java.util.TimerTask;

public class SqPlayFragment extends BaseGameFragment<SqOptionsBinding> {
  /**
   * Holds the current polling timer, or null when none is running. Each new selection replaces it.
   */
  private Timer timer;
  private TimerTask timerTask;

  @Override
  protected int getLayoutId() {
    return GameLayouts.game_fragment_sq;
  }

  @Override
  public void onStateCommitted() {
    // The result is drawn only when the model says commit should be shown. Otherwise the committed
    // state leaves the view unchanged.
    if (getExercise().getSq().isShowCommit()) {
      getBinding().optionsView.showResult(getExercise().getSq().getOptionBean());
    }
  }

  @Override
  public void onStateIdle() {
    getBinding().optionsView.setOption(getExercise().getSq().getOptionBean());
  }

  /**
   * Stops audio and cancels this fragment's polling timer. The timer field is private, so
   * startTimer in the base class cannot be what sets it.
   */
  public void resetState() {
    AudioManager.getInstance().stop();
    startTimer();
    if (timer != null) {
      timer.cancel();
      timer = null;
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    AudioManager.getInstance().stop();
  }

  @Override
  public void onDestroyView() {
    if (timer != null) {
      timer.cancel();
      timer = null;
    }
    super.onDestroyView();
  }

  @Override
  public void onStart() {
    super.onStart();
    // isEnd, isAudioPlayEnd and isRight are static flags of ParseBean, reached through the bound model
    if (getBinding().getSqModel().parse.isEnd && !"".equals(getBinding().getSqModel().getMine())) {
      getExercise().getSq().setCommitEnabled(true);
    }
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Without a game model no listener is attached, so selections do nothing.
    if (getGameModel() == null) {
      return;
    }

    getBinding().setAnswer(this);
    getBinding().optionsView.setShowIndex(false);
    getBinding().optionsView.setOption(getExercise().getSq().getOptionBean());
    getBinding().optionsView.setOnSelectedChangeListener(new OptionsView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(int index, String value) {
        // Clears both end flags so that a new selection waits for a fresh end signal instead of
        // one left over from earlier playback.
        getBinding().getSqModel().parse.isEnd = false;
        getBinding().getSqModel().parse.isAudioPlayEnd = false;
        getExercise().getSq().getOptionBean().setMine(value);
        getExercise().getSq().setState(GameConstant.GAME_STATE_SUBMITTED);
        getBinding().getSqModel().parse.isRight = getExercise().getSq().isRight();
        if (getBinding().getSqModel().parse != null) {
          // A wrong answer with non-empty audio disables commit. A wrong answer with empty audio
          // but non-empty video also disables it. A right answer, or empty audio with empty or
          // null video, enables it.
          if (!getBinding().getSqModel().parse.audio.equals("") && !getExercise().getSq().isRight()) {
            getExercise().getSq().setCommitEnabled(false);
          } else {
            if (getBinding().getSqModel().parse.video != null) {
              if (!getBinding().getSqModel().parse.video.equals("") && !getExercise().getSq().isRight()) {
                getExercise().getSq().setCommitEnabled(false);
              } else {
                getExercise().getSq().setCommitEnabled(true);
              }
            } else {
              getExercise().getSq().setCommitEnabled(true);
            }
          }
        } else {
          getExercise().getSq().setCommitEnabled(true);
        }
        // A cancelled Timer cannot be scheduled again, so the old one is stopped and a new one is
        // created.
        if (timer != null) {
          timer.cancel();
        }
        // The timer is captured in a final local so the task cancels its own timer even after the
        // field points to a newer one.
        final Timer pollTimer = new Timer();
        timer = pollTimer;
        timerTask = new TimerTask() {
          @Override
          public void run() {
            if (getBinding().getSqModel().parse.isAudioPlayEnd){
              getExercise().getSq().setCommitEnabled(true);
              // Apart from a new selection or the view being destroyed, polling stops only once
              // audio has ended. Until then the task keeps firing every second.
              pollTimer.cancel();
            }
          }
        };
        // The first check runs after 1000 ms and then every 1000 ms on the Timer's background
        // thread, not the UI thread.
        timer.schedule(timerTask, 1000, 1000);
      }
    });
  }
}
