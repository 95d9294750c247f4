/*
 * Plays each option's audio through the shared AudioPlayer and keeps the view in step with
 * playback. audioListener receives the player's callbacks: onStart sets the current index and the
 * playing flag, and onProgress records the position. onError and onCompletion clear the flag, and
 * each start and stop posts a PlLoadingEvent. While the bean's isFirst flag is set, page changes
 * play nothing and each completion queues the next option. Finishing the last option clears the
 * flag, enables the controls and may show a hint.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.pl;

import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.welrinix.vanthinkstudent.bean.exercise.game.PlExerciseBean;
import com.welrinix.vanthinkstudent.library.manager.AudioPlayer;
import com.welrinix.vanthinkstudent.library.manager.PlayerListenerAdapter;
import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.BaseExercisePresenter;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class PlPresenterImpl extends BaseExercisePresenter<PlExerciseBean>
    implements PlPresenter, PlAdapter.OnItemClickListener {

  @NonNull
  private PlView view;

  @Inject
  SharedPreferences preferences;
  /**
   * Playback position in milliseconds, taken from onProgress and used by togglePlay as the start
   * offset. onCompletion resets it to 0; onError leaves it unchanged.
   */
  private int playingIndex = 0;

  public PlPresenterImpl(@NonNull PlView view) {
    super(view);
    this.view = view;
  }

  public int getCurrentAudioIndex() {
    return provideExerciseBean().currentAudioIndex;
  }

  /**
   * True from onStart until onError or onCompletion. Only setPlaying changes it, so the view
   * refreshes on every change.
   */
  private boolean playing = false;

  public boolean isPlaying() {
    return playing;
  }

  @Override
  public void commit() {

  }

  @Override
  public boolean isCommited() {
    return true;
  }

  @Override
  public void subscribe() {
    view.showExercise(provideExerciseBean());
    super.subscribe();
  }

  public void stopAudio2() {
    AudioPlayer.getInstance().handleError();
  }

  public void togglePlay() {
    if (playing) {
      stopAudio2();
    } else {
      // Resumes the option at currentAudioIndex from the last recorded position rather than from
      // its start.
      playAudio2(provideExerciseBean().option.get(getCurrentAudioIndex()).audio, playingIndex);
    }
  }

  public void onPageSelected(int position) {
    // On the first pass the completion chain drives playback, so page swipes start nothing.
    if (provideExerciseBean().isFirst) {
      return;
    }
    playOption(position);
  }

  private void setPlaying(boolean playing) {
    this.playing = playing;
    view.refreshStatus();
  }

  @Override
  public void onViewAppear() {

  }

  @Override
  public void onViewDisappear() {
    stopAudio2();
  }

  public void playOption(int i) {
    // Out-of-range indices are ignored. The completion chain relies on this when it asks for the
    // option after the last one.
    if (i >= provideExerciseBean().option.size()) {
      return;
    }
    playAudio2(provideExerciseBean().option.get(i).audio, 0);
  }

  public void setCurrentAudioIndex(int currentAudioIndex) {
    provideExerciseBean().currentAudioIndex = currentAudioIndex;
    view.scrollTo(currentAudioIndex);
  }

  @Override
  public void onItemClick(int i) {
    if (playing) {
      return;
    }
    playOption(i);
  }

  private void playAudio2(String audio, int milliseconds) {
    AudioPlayer.getInstance().play(audio, audioListener, milliseconds);
  }

  private PlayerListenerAdapter audioListener = new PlayerListenerAdapter() {

    @Override
    public void onStart(String path) {
      // indexOfAudio gives -1 when the path matches no option, and that value is stored and
      // scrolled to as it is.
      setCurrentAudioIndex(indexOfAudio(path));
      setPlaying(true);
      mRxBus.post(new PlLoadingEvent(true));
    }

    @Override
    public void onProgress(int currentPosition, int duration) {
      super.onProgress(currentPosition, duration);
      playingIndex = currentPosition;
    }

    @Override
    public void onError(String path) {
      setPlaying(false);
      mRxBus.post(new PlLoadingEvent(false));
    }

    @Override
    public void onCompletion(String path) {
      playingIndex = 0;
      setPlaying(false);
      mRxBus.post(new PlLoadingEvent(false));
      // Example with 3 options: completing index 2 while isFirst is set makes this true, while
      // completing index 0 or 1 leaves it false.
      final boolean isFirst = getCurrentAudioIndex() == provideExerciseBean().option.size() - 1
          && provideExerciseBean().isFirst;
      if (isFirst) {
        provideExerciseBean().isFirst = false;
        view.enableControls();
        // The hint appears only when pl_dont_need_hint is unset or false, the key that
        // saveDontNeedHint writes.
        if (!preferences.getBoolean("pl_dont_need_hint", false)) {
          view.showHintDialog();
        }
      }
      // after a short delay, go on with the next audio
      io.reactivex.Observable
          .timer(10L, TimeUnit.MILLISECONDS)
          .doOnSubscribe((Consumer<Disposable>) PlPresenterImpl.this::addDisposable)
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) {
              // The local flag covers the last option, whose bean flag was just cleared;
              // playOption then receives size and returns. While the bean flag is set, the next
              // option plays. After the first pass, nothing advances automatically.
              if (isFirst || provideExerciseBean().isFirst) {
                playOption(getCurrentAudioIndex() + 1);
              }
            }
          });
    }
  };

  /**
   * apply() writes asynchronously. The value is read back under the same key in onCompletion.
   */
  public void saveDontNeedHint(boolean dontNeedHint) {
    SharedPreferences.Editor editor = preferences.edit();
    editor.putBoolean("pl_dont_need_hint", dontNeedHint);
    editor.apply();
  }

  /**
   * Linear search for the first option whose audio equals the path. TextUtils.equals treats two
   * nulls as equal, and -1 means no match.
   */
  private int indexOfAudio(String audio) {
    List<PlExerciseBean.OptionBean> option = provideExerciseBean().option;
    for (int i = 0; i < option.size(); i++) {
      if (TextUtils.equals(audio, option.get(i).audio)) {
        return i;
      }
    }
    return -1;
  }
}
