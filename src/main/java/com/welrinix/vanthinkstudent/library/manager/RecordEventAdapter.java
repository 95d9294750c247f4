/*
 * Turns Baidu speech SDK events, identified by name strings, into typed callback methods that do
 * nothing by default. Subclasses such as the one in SpeechRecognitionHelper override only the
 * hooks they need. Result and finish events are parsed from the params JSON through SpeechResult,
 * and volume events are parsed locally into VolumeInfo. Because asr.finish falls through into the
 * asr.long-speech.finish case, onLongSpeechFinish runs after every finish event as well as on its
 * own event.
 */
package com.welrinix.vanthinkstudent.library.manager;

import android.util.Log;

import com.baidu.speech.EventListener;

import org.json.JSONException;
import org.json.JSONObject;

public class RecordEventAdapter implements EventListener {

  @Override
  public void onEvent(String name, String params, byte[] data, int offset, int length) {
    // Event names not listed here are ignored.
    switch (name) {
      case "asr.ready":
        Log.i("RecordEventAdapter", "onEvent: asr.ready");
        onReady();
        break;
      case "asr.begin":
        Log.i("RecordEventAdapter", "onEvent: asr.begin");
        onBegin();
        break;
      case "asr.end":
        Log.i("RecordEventAdapter", "onEvent: asr.end");
        onEnd();
        break;
      case "asr.partial":
        SpeechResult speechResult = SpeechResult.parse(params);
        String[] result = speechResult.getResults();
        Log.i("RecordEventAdapter", "onEvent: asr.partial data: " + result[0]);
        // A partial result is checked first, then a final one, and only then raw text. The
        // raw-text branch decodes the byte slice from offset to offset plus length with the
        // platform default charset, instead of reading params.
        if (speechResult.isPartialResult()) {
          onPartialResult(result, speechResult);
        } else if (speechResult.isFinalResult()) {
          onFinalSegment(result, speechResult);
        } else if (speechResult.isRawText()) {
          onPartialText(new String(data, offset, length));
        }
        break;
      case "asr.finish":
        SpeechResult finish = SpeechResult.parse(params);
        Log.i("RecordEventAdapter", "onEvent: asr.finish finish: " + finish + " desc " + finish.getDesc());
        if (finish.hasError()) {
          //中止事件,内部包括错误
          int code = finish.getError();
          // The short hint from getHintMessage is passed as descMessage, while the SDK's own
          // description goes in as originErrorTip. Subclasses therefore see the friendly text
          // first.
          String error_code = ErrorMessages.getHintMessage(code);
          onRecognizeError(code, finish.getSubError(), error_code, finish.getDesc(), finish);
        } else {
          onFinish(finish);
        }
        // 继续执行下面长语音结束的处理
      case "asr.long-speech.finish":
        // Reached both by its own event and by fall-through from asr.finish after onFinish or
        // onRecognizeError has run.
        Log.i("RecordEventAdapter", "onEvent: asr.long-speech.finish");
        onLongSpeechFinish();
        break;
      case "asr.exit":
        Log.i("RecordEventAdapter", "onEvent: asr.exit");
        onExit();
        break;
      case "asr.volume":
        // If parsing fails, the fields keep their -1 defaults, so onVolume may receive -1 values.
        VolumeInfo volumeInfo = parseVolumeInfo(params);
        onVolume(volumeInfo.volumePercent, volumeInfo.volume);
        break;
      case "asr.audio":
        onAudio(data, offset, length);
        break;

      default:
        break;
    }
  }

  /**
   * If the params are malformed or a key is missing, the stack trace is printed and parsing stops
   * at that point. For example, when volume-percent parses but volume is missing, the result is a
   * real percent with volume still at -1.
   */
  private VolumeInfo parseVolumeInfo(String params) {
    VolumeInfo info = new VolumeInfo();
    info.rawJson = params;
    try {
      JSONObject json = new JSONObject(params);
      info.volumePercent = json.getInt("volume-percent");
      info.volume = json.getInt("volume");
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return info;
  }

  //说话开始
  public void onBegin() {

  }

  //引擎就绪
  public void onReady() {

  }

  //说话结束
  public void onEnd() {

  }

  //识别引擎结束并空闲中
  public void onExit() {

  }

  //长语音 识别结束
  public void onLongSpeechFinish() {

  }

  //最终识别结果
  public void onFinalSegment(String[] result, SpeechResult speechResult) {

  }

  //部分识别结果,不是最终结果，但可做即时呈现
  public void onPartialResult(String[] result, SpeechResult speechResult) {

  }

  //只回一个partial结果，为纯文本格式
  public void onPartialText(String text) {

  }

  //实时录音数据。可供过程中录音使用
  public void onAudio(byte[] data, int offset, int length) {

  }

  //音量：volumePercent 为音量百分比，volume 为原始音量值
  public void onVolume(int volumePercent, int volume) {
  }

  /**
   * 识别结束
   *
   * @param speechResult 识别结果
   */
  public void onFinish(SpeechResult speechResult) {
  }

  /**
   * 返回错误或者异常信息，在这个回调中可以获取到相关错误信息，根据错误做出不同的相应处理
   *
   * @param errorCode         错误码
   * @param subErrorCode      子错误代码
   * @param descMessage       错误意思提示
   * @param originErrorTip    详细语音提示（根据需要）
   * @param endEvent          SpeechResult
   */
  public void onRecognizeError(int errorCode, int subErrorCode, String descMessage, String originErrorTip, SpeechResult endEvent) {
  }

  /**
   * The value -1 marks a field that was not parsed from the event JSON.
   */
  private class VolumeInfo {
    private String rawJson;
    private int volumePercent = -1;
    private int volume = -1;
  }
}
