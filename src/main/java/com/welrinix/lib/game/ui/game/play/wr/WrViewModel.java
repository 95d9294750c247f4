/*
 * Runs a read-aloud recording exercise for the model's wr data. load builds a RecordConfig for the
 * recorder, and RecordView reports status changes back. createRequest uploads the recorded file;
 * the upload result becomes the model's answer and the state is committed. Timeouts and errors
 * commit a blank answer instead. Original, recorded and evaluation audio all go through one
 * OralAudioPlayer, at one of three speeds that nextSpeed cycles and that is shared through
 * HomeworkPlayActivity.playIndex. close keeps the exercise open while every check-record entry is
 * zero and the round is within the limit read from WrPlayFragment.spokenGrade.
 */
package com.welrinix.lib.game.ui.game.play.wr;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.welrinix.lib.core.oss.AliUploadKt;
import com.welrinix.lib.core.utils.AppUtils;
import com.welrinix.lib.game.bean.VoiceVerificationBean;
import com.welrinix.lib.game.bean.game.WrModel;
import com.welrinix.lib.game.ui.game.play.base.BaseGameViewModel;
import com.welrinix.lib.game.ui.game.play.base.BaseProviderViewModel;
import com.welrinix.lib.game.ui.game.play.oral.OralStFragment;
import com.welrinix.lib.game.ui.game.yy.play.oral.OralAudioPlayer;
import com.welrinix.lib.game.ui.homework.HomeworkPlayActivity;
import com.welrinix.lib.game.widget.RecordView;
import com.welrinix.lib.media.audio.AudioManager;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class WrViewModel extends BaseGameViewModel
    implements RecordView.RecordListener, RecordView.CommitAudioProvider<VoiceVerificationBean> {

  /**
   * Playback rates indexed by speedIndex; index 1 is normal speed.
   */
  private static Float[] SPEEDS = new Float[]{0.8F,1.0F,1.2F};

  public ObservableField<VoiceVerificationBean> voiceVerification = new ObservableField<>();
  public MutableLiveData<Boolean> uploadDone = new MutableLiveData<>();
  public ObservableBoolean playing = new ObservableBoolean();
  public ObservableField<RecordView.RecordConfig> recordConfig = new ObservableField<>();
  public com.google.gson.JsonArray comboImages;
  /**
   * Comma-separated log passed to each upload request; onSuccess appends "3," to it.
   */
  private String checkRecordLog = "";
  /**
   * Makes canAutoPlay return true only on its first call for this view model.
   */
  private boolean hasStarted = false;
  public int recordCount;
  public int timeoutSeconds;
  public MutableLiveData<Boolean> uploadSignal = new MutableLiveData<>();
  /**
   * True while the screen is visible; onSuccess plays the new recording only when this is set.
   */
  private boolean autoPlay = true;
  public int scoreLevel;
  public boolean lastAttemptFailed;

  private WrModel getWrModel() {
    return getExerciseBean().getWr();
  }

  private OralAudioPlayer oralPlayer = new OralAudioPlayer();
  /**
   * Starts from the shared static index, so a speed chosen on one exercise carries to the next;
   * onInvisible and close reload it from there.
   */
  private int speedIndex = HomeworkPlayActivity.playIndex;
  private String recordPath = "";
  /**
   * Shows the current rate, e.g. "x0.8" at index 0.
   */
  public ObservableField<String> hint = new ObservableField<>("x" + SPEEDS[speedIndex]);

  private void playRemoteAudio() {
    String audio = getWrModel().audio;
    playWithCallback(audio, this::setResult, new PlaybackParameters(SPEEDS[speedIndex]));
  }

  private void playRecordAudio() {
    RecordView.RecordConfig config = recordConfig.get();
    // Returns without playing when no config has been built yet, before load.
    if (config == null) return;
    String audio = config.getAudioPath();
    playWithCallback(audio, uploadDone::setValue, new PlaybackParameters(SPEEDS[speedIndex]));
  }

  private void stopOralPlayer() {
    if (oralPlayer != null) oralPlayer.stop();
  }

  private RecordView.RecordConfig buildRecordItem(String asrTool) {
    RecordView.RecordConfig config = new RecordView.RecordConfig();
    config.setMaxDuration(getWrModel().asrTime);
    config.setRefText(asrTool);
    config.setPlaceholder(AppUtils.getPlaceholder(String.valueOf(getWrModel().id)));
    // Every config uses the same file path, so each recording is written to one Record.mp3.
    config.setFilePath(AppUtils.getRecordDir() + "/Record.mp3");
    return config;
  }

  /**
   * Cycles 0, 1, 2, then back to 0, e.g. from 1.2x back to 0.8x, and writes the index to the
   * shared static so other screens pick it up.
   */
  public void nextSpeed() {
    if (speedIndex == SPEEDS.length - 1) {
      speedIndex = 0;
    } else {
      speedIndex++;
    }
    HomeworkPlayActivity.playIndex = speedIndex;
    hint.set("x" + SPEEDS[speedIndex]);
  }

  public void clearMine() {
    getWrModel().setMine("");
  }

  @Override
  public void onThresholdReached(int millisecond, RecordView.RecordConfig config) {
    // Any value under the minimum gets the "too short" message; any other value gets the "too
    // long" message.
    String hint = millisecond < config.getMinDuration() ? "录音时长必须大于 " + config.getMinDuration() + "s" : "录音时长不得超过 " + config.getMaxDuration() + "s";
    showToast(hint);
  }

  @Override
  public void onVisible() {
    super.onVisible();
    autoPlay = true;
  }

  public void appendCheckRecord(int i) {
    // Appends the value followed by a comma, e.g. 0 gives "0,", building the list that close
    // parses.
    getWrModel().appendCheckRecord(String.valueOf(i).concat(","));
  }

  public void setScore(int score) {
    getWrModel().setScore(score);
  }

  public void setPhonics(String components) {
    getWrModel().setPhonics(components);
  }

  public void evaluateAudio(String audio) {
    // Evaluation audio always plays at SPEEDS[1], whatever speed the player chose.
    playWithCallback(audio, uploadDone::setValue, new PlaybackParameters(SPEEDS[1]));
  }

  public void setRecordPath(String recordPath) {
    this.recordPath = recordPath;
  }

  @Override
  protected void onCleared() {
    stopOralPlayer();
    super.onCleared();
  }

  @Override
  public void onError(int what, int extra, String message) {
    showToast(message);
  }

  @Override
  public void onStart() {
    showDefaultProgress();
  }

  @Override
  public boolean canAutoPlay() {
    if (!hasStarted) {
      hasStarted = true;
      return true;
    }
    return false;
  }

  @Override
  public void close() {
    Gson helper = new Gson();
    // Reads limit.times from the spokenGrade JSON and stores it in WrPlayFragment.maxTimes before
    // deciding whether to close.
    JsonObject d = helper.fromJson(WrPlayFragment.spokenGrade, JsonElement.class).getAsJsonObject();

    JsonObject details = d.getAsJsonObject("limit");

    WrPlayFragment.maxTimes = details.get("times").getAsInt();

    String checkRecord = getWrModel().getCheckRecord().toString();

    boolean allZero = true;  // 假设全是0

    // Skips empty entries; any non-zero or non-numeric entry clears allZero. An empty record keeps
    // it true, e.g. "0,0," stays true and "0,3," becomes false.
    if (checkRecord != null && !checkRecord.trim().isEmpty()) {
      String[] items = checkRecord.split(",");
      for (String item : items) {
        String trimmedItem = item.trim();
        if (!trimmedItem.isEmpty()) {
          try {
            int value = Integer.parseInt(trimmedItem);
            if (value != 0) {
              allZero = false;
              break;
            }
          } catch (NumberFormatException e) {
            allZero = false;
            break;
          }
        }
      }
    }

    // 全为0且轮次未超过上限时，提示重试而不关闭
    if (allZero && OralStFragment.currentRound <= details.get("times").getAsInt()) {
      showToast("再试试");
    } else {
      // Closing resets the shared round counter to 1, so the next exercise starts its retry count
      // fresh; with times 2, a third all-zero round closes.
      stopOralPlayer();
      OralStFragment.currentRound = 1;
      speedIndex = HomeworkPlayActivity.playIndex;
      super.close();
    }
  }

  public String getRecordPath() {
    return recordPath;
  }

  public void playOriginalAudio() {
    if (TextUtils.isEmpty(getWrModel().audio)) return;
    // Stops the oral player, starts the original audio, then stops AudioManager so only one
    // player is audible.
    oralPlayer.stop();
    playRemoteAudio();
    AudioManager.getInstance().stop();
  }

  public void playRecording() {
    if (oralPlayer != null) {
      oralPlayer.stop();
    }
    playRecordAudio();
  }

  @Override
  protected void load(@NonNull BaseProviderViewModel provider, long id) {
    super.load(provider, id);
    // The config for the first recording takes the model's next ASR tool as its ref text.
    recordConfig.set(buildRecordItem(getWrModel().getNextAsrTool()));
  }

  @Override
  public void onInvisible() {
    super.onInvisible();
    speedIndex = HomeworkPlayActivity.playIndex;
    stopOralPlayer();
    autoPlay = false;
  }

  @Override
  public boolean canStart() {
    // Recording may start when no verification result exists yet, or when the last result allows
    // playing.
    VoiceVerificationBean value = voiceVerification.get();
    return value == null || value.canPlay();
  }

  @Override
  public void onStatusChanged(int status, RecordView.RecordConfig value) {
    // Any non-zero status marks playing. Status 1 stops both players before recording; status 3
    // copies RecordView's recognized text and timestamps into this view model and the model.
    playing.set(status != 0);
    new ObjectMapper();
    if (status == 1) {
      AudioManager.getInstance().stop();
      oralPlayer.stop();
    } else if (status == 3) {
      setRecordPath(RecordView.recognizedText);
      getWrModel().setStartTime(RecordView.recordStartTime);
      getWrModel().setResultTime(RecordView.lastResultTime);
    }
  }

  @Override
  public Observable<VoiceVerificationBean> createRequest(RecordView.RecordConfig item) {
    // Sends the record file with the model id, the next ASR tool and the accumulated check-record
    // log; the other fields are empty.
    return evaluate(
      item.getFilePath(),
      String.valueOf(getWrModel().id),
      "",
      "",
      "",
      getWrModel().getNextAsrTool(),
      checkRecordLog);
  }

  public Observable<VoiceVerificationBean> evaluate(String filePath, String entityId, String entityType, String title, String entitySign, String asrTool, String checkRecord) {
    getWrModel().setAliStartTime(System.currentTimeMillis());
    // Records the start time, uploads the file when subscribed, and fails with a timeout after
    // timeoutSeconds. On success it stores the upload result as the answer, sets the next tool to
    // "shengtong", signals uploadSignal, commits and completes without emitting a
    // VoiceVerificationBean.
    return Observable.just(filePath)
      .map(
        valueHelper -> {
          return AliUploadKt.upload(filePath, null, "spoken", null, null);
        })
      .timeout(timeoutSeconds, java.util.concurrent.TimeUnit.SECONDS)
      .flatMap(
        (io.reactivex.functions.Function) ((io.reactivex.functions.Function<String, ObservableSource>) configResult -> {
          getWrModel().setAliResultTime(System.currentTimeMillis());
          getWrModel().nextAsrTool = "shengtong";
          getWrModel().setMine(configResult);
          uploadSignal.postValue(true);
          lastAttemptFailed = false;
          hideProgress();
          getWrModel().changeStateCommit();
          return Observable.empty();
        }))
      .onErrorResumeNext(
        e -> {
          // Both branches commit a blank " " answer and signal uploadSignal; only non-timeout
          // errors set lastAttemptFailed. The error is then passed on to the subscriber.
          if (e instanceof TimeoutException) {
            getWrModel().setAliResultTime(System.currentTimeMillis());
            getWrModel().setMine(" ");
            hideProgress();
            uploadSignal.postValue(true);
            lastAttemptFailed = false;
            getWrModel().changeStateCommit();
          } else {
            getWrModel().setAliResultTime(System.currentTimeMillis());
            getWrModel().setMine(" ");
            hideProgress();
            uploadSignal.postValue(true);
            lastAttemptFailed = true;
            getWrModel().changeStateCommit();
          }
          return Observable.error((Throwable) e);
        })
      .map(result -> new VoiceVerificationBean());
  }

  @Override
  public void onSuccess(VoiceVerificationBean bean) {
    voiceVerification.set(bean);
    // Rotates the ASR tools: the previous next tool becomes the current one, and the bean's tool
    // becomes the next one and the config's ref text.
    recordConfig.set(buildRecordItem(bean.asrTool));
    checkRecordLog = checkRecordLog.concat("3,");
    getWrModel().asrTool = getWrModel().getNextAsrTool();
    getWrModel().nextAsrTool = bean.asrTool;
    getWrModel().setMine(bean.audioUrl);
    hideProgress();
    getWrModel().changeStateCommit();
    if (autoPlay) {
      playRecording();
    }
  }

  @Override
  public void onFailure(Throwable e) {
    hideProgress();
    showToast(e.getMessage());
  }

  private void playWithCallback(
      String url, OralAudioPlayer.PlayCallback callback, PlaybackParameters option) {
    // Stops any clip already playing first, so only one plays at a time.
    if (oralPlayer != null) {
      oralPlayer.stop();
    }
    oralPlayer.play(url, callback, option);
  }
}
