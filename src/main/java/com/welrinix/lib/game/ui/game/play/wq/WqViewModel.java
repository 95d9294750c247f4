/*
 * Handles a listening exercise whose data sits on the exercise bean's wq model. submitMine stores
 * the player's answer, then tries to commit it. When the model shows a commit, the answer is
 * marked submitted, its audio plays and the game is scheduled to finish. Auto-play is allowed only
 * in game modes 1, 3 and 4.
 */
package com.welrinix.lib.game.ui.game.play.wq;

import androidx.lifecycle.MutableLiveData;

import com.welrinix.lib.game.bean.game.GameConstant;
import com.welrinix.lib.game.bean.game.WqModel;
import com.welrinix.lib.game.ui.game.play.base.BaseGameViewModel;
import com.welrinix.lib.media.audio.AudioManager;
import com.welrinix.lib.media.audio.AudioPlayAdapter;

public class WqViewModel extends BaseGameViewModel {

  /**
   * True while audio started by playAudioWithState is playing; it stays unset until the first
   * playback callback arrives.
   */
  private MutableLiveData<Boolean> playingState = new MutableLiveData<>();

  private WqModel getWqModel() {
    return getExerciseBean().getWq();
  }

  public void submitMine(String mine) {
    getExerciseBean().getWq().setMine(mine);
    commitState();
  }

  @Override
  public void commitState() {
    WqModel model = getWqModel();
    // Does nothing unless the model shows a commit, so submitMine stores the answer but only
    // commits, plays audio and ends the game in that case.
    if (model.isShowCommit()) {
      model.setState(GameConstant.GAME_STATE_SUBMITTED);
      playAudio();
      scheduleFinish(1);
    }
  }

  @Override
  public boolean canAutoPlay() {
    int mode = getExerciseBean().gameInfo.mode;
    return mode == 1
        || mode == 3
        || mode == 4;
  }

  MutableLiveData<Boolean> getPlayingState() {
    return playingState;
  }

  public void playAudio() {
    String audio = getWqModel().audio;
    // Passes this view model as the listener, so this call never updates playingState.
    AudioManager.getInstance().play(audio, this);
  }

  public void playAudioWithState() {
    String audio = getWqModel().audio;

    // Start sets the state to true; end, pause and stop all set it to false, so observers can
    // toggle a play button.
    AudioManager.getInstance().play(audio, new AudioPlayAdapter() {
      @Override
      public void onPlayStart(String path) {
        playingState.setValue(true);
      }

      @Override
      public void onPlayEnd(String path) {
        playingState.setValue(false);
      }

      @Override
      public void onPlayPause(String path) {
        playingState.setValue(false);
      }

      @Override
      public void onPlayStop(String path) {
        playingState.setValue(false);
      }
    });
  }
}
