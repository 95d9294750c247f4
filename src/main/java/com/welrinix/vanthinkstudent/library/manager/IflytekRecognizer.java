/*
 * Runs one iFlytek cloud recognition session, kept in a single static field shared by all callers.
 * start builds a new recognizer on each call and sets defaults for English JSON results. It also
 * saves raw PCM audio to a fixed file, applies any caller overrides, and returns the
 * startListening code. stop and cancel always act on the most recently created recognizer and do
 * nothing before the first start.
 */
package com.welrinix.vanthinkstudent.library.manager;

import android.content.Context;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechRecognizer;
import com.welrinix.vanthinkstudent.utils.FileUtils;

import java.util.Map;

public class IflytekRecognizer {

  /**
   * Replaced on every start, so an earlier recognizer is no longer reachable through stop or
   * cancel.
   */
  private static SpeechRecognizer recognizer;

  public static int start(Context context, Map<String, String> previous, InitListener initListener, RecognizerListener recognizerListener) {

    //创建 SpeechRecognizer 对象
    recognizer = SpeechRecognizer.createRecognizer(context, initListener);

    recognizer.setParameter(SpeechConstant.ENGINE_TYPE, SpeechConstant.TYPE_CLOUD);
    recognizer.setParameter(SpeechConstant.RESULT_TYPE, "json");
    recognizer.setParameter(SpeechConstant.LANGUAGE, "en_us");
    recognizer.setParameter(SpeechConstant.ACCENT, null);
    // Both endpoint timeouts are in milliseconds: 20000 allows 20 seconds of silence before speech
    // starts and after it ends.
    recognizer.setParameter(SpeechConstant.VAD_BOS, "20000");
    recognizer.setParameter(SpeechConstant.VAD_EOS, "20000");
    recognizer.setParameter(SpeechConstant.ASR_PTT, "0");
    recognizer.setParameter(SpeechConstant.AUDIO_FORMAT, "pcm");
    // This path must stay equal to SpeechRecognitionHelper.getRecordPath, which hands the same
    // file to other code.
    recognizer.setParameter(SpeechConstant.ASR_AUDIO_PATH, FileUtils.getAudioDir() + "/Record.pcm");

    // Overrides are applied after the defaults so they replace them; a null or empty map leaves
    // the defaults unchanged.
    if (previous != null && previous.size() > 0) {
      for (String key:previous.keySet()) {
        recognizer.setParameter(key, previous.get(key));
      }
    }

    // SpeechRecognitionHelper treats any non-zero return as a failed start.
    return recognizer.startListening(recognizerListener);
  }

  // 停止录音
  public static void stop() {
    if (recognizer == null) {
      return;
    }
    // stopListening ends recording but still lets the session deliver its result, unlike cancel
    // below.
    recognizer.stopListening();
  }

  // 取消录音
  public static void cancel() {
    if (recognizer == null) {
      return;
    }
    //以cancel方式结束录音
    recognizer.cancel();
  }

}
