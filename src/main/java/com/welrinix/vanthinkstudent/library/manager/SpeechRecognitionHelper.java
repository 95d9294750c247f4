/*
 * Static entry point over two speech engines: "xunfei" goes to IflytekRecognizer with this class's
 * listeners, and any other value goes to BaiduRecognizer with a RecordEventAdapter subclass. Both
 * paths report into one shared static RecognitionCallback, and each successful start call replaces
 * it. iFlytek text chunks are parsed from JSON and collected in resultBuffer, then delivered once
 * on the last chunk. Baidu partial results are forwarded as they arrive. stop and cancel always
 * hit both engines, whichever one was started.
 */
package com.welrinix.vanthinkstudent.library.manager;

import android.os.Bundle;
import android.text.TextUtils;

import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.tencent.bugly.crashreport.CrashReport;
import com.welrinix.vanthinkstudent.StuApplication;
import com.welrinix.vanthinkstudent.utils.FileUtils;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * description：语音识别帮助类，支持百度及讯飞。
 */
public class SpeechRecognitionHelper {

    //语音识别结果回调
    private static RecognitionCallback callback;

    /**
     * Volume values reach onVolume already divided by 100. onReady can fire more than once per
     * iFlytek session, once on init and once when speech begins.
     */
    public interface RecognitionCallback {
        void onReady();

        void onError(int errorCode, int subErrorCode, String message);

        void onVolume(float volume);

        void onResult(String message);
    }

    // 开启识别：参数 1 engine: 是当前的语音识别引擎，"xunfei" 使用讯飞，其他使用百度；参数 2 callback: 识别结果回调
    public static void start(String engine, RecognitionCallback recognitionCallback) {
        // A null callback starts nothing and keeps the previous callback in place.
        if (recognitionCallback == null) {
            return;
        } else {
            callback = recognitionCallback;
        }
        if (TextUtils.equals("xunfei", engine)) {
            // A fresh buffer is created before starting, so text from an earlier session does not
            // leak into this one; the listener appends to it as results come in.
            resultBuffer = new StringBuilder();
            //创建讯飞语音识别
            int code = IflytekRecognizer.start(StuApplication.getAppContext(), null, initListener, recognizerListener);
            // A failed start reports through onError with sub-code 0.
            if (code != 0) {
                //启动识别发生异常
                callback.onError(code, 0, "创建失败");
            }
        } else {
            com.welrinix.vanthinkstudent.library.manager.BaiduRecognizer.getInstance().start(adapterListener, null);
        }
    }

    // 停止识别
    public static void stop() {
        // Calling both is harmless because IflytekRecognizer returns early if it was never
        // started.
        IflytekRecognizer.stop();
        com.welrinix.vanthinkstudent.library.manager.BaiduRecognizer.getInstance().stop();
    }

    // 取消识别
    public static void cancel() {
        IflytekRecognizer.cancel();
        com.welrinix.vanthinkstudent.library.manager.BaiduRecognizer.getInstance().cancel();
    }

    // 获取固定的唯一音频录制 文件位置
    public static String getRecordPath() {
        // Same fixed file that IflytekRecognizer sets as its audio save path.
        return FileUtils.getAudioDir() + "/Record.pcm";
    }

    // init
    private static InitListener initListener = new InitListener() {

        @Override
        public void onInit(int code) {
            // Success is reported as onReady; any other init code is reported as an error with
            // sub-code 0.
            if (code == ErrorCode.SUCCESS) {
                callback.onReady();
            } else {
                //创建引擎失败
                callback.onError(code, 0, "初始化失败");
            }
        }
    };


    private static RecognizerListener recognizerListener = new RecognizerListener() {

        // 开始说话
        @Override
        public void onBeginOfSpeech() {
            callback.onReady();
        }

        // 结束说话
        @Override
        public void onEndOfSpeech() {
        }

        // 音量变化
        @Override
        public void onVolumeChanged(int volume, byte[] data) {
            // The raw volume is scaled by 1/100, so 15 becomes 0.15.
            callback.onVolume(volume / 100f);
        }

        // 识别回调错误
        @Override
        public void onError(SpeechError error) {
            // The failure is sent to the crash reporter before the message is chosen.
            CrashReport.postCatchedException(new Throwable("xunfei  record error : code: " + error.getErrorCode() + "  message:  " + error.getMessage() + "  plainDescription:  " + error.getPlainDescription(true)));
            // Uses the mapped friendly text when one exists, otherwise the SDK's plain
            // description; the sub-code is always 0 here.
            String errorMessage = ErrorMessages.getErrorMessage(error.getErrorCode());
            if (TextUtils.isEmpty(errorMessage)) {
                errorMessage = error.getPlainDescription(true);
            }
            callback.onError(error.getErrorCode(), 0, errorMessage);
        }

        @Override
        public void onResult(RecognizerResult results, boolean isLast) {
            // A chunk that fails to parse adds an empty string, so the rest of the text still
            // accumulates.
            String text = parseResult(results.getResultString());
            resultBuffer.append(text);
            // Only the last chunk triggers the callback, and it carries all chunks joined in
            // arrival order.
            if (isLast) {
                callback.onResult(resultBuffer.toString());
            }
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }
    };


    /**
     * Created anew on each "xunfei" start and read only by the iFlytek result listener.
     */
    private static StringBuilder resultBuffer;

    // 解析iFlytek返回的json
    private static String parseResult(String text) {
        // Takes the first candidate "w" from each "cw" entry of the "ws" array and joins them
        // as-is. For example, ws [{cw:[{w:"good"}]},{cw:[{w:"day"}]}] yields "goodday". Any
        // exception stops parsing and returns what was collected so far.
        StringBuilder ret = new StringBuilder();
        try {
            JSONTokener tokener = new JSONTokener(text);
            JSONObject joResult = new JSONObject(tokener);

            JSONArray words = joResult.getJSONArray("ws");
            for (int i = 0; i < words.length(); i++) {
                // 转写结果词，默认使用第一个结果
                JSONArray items = words.getJSONObject(i).getJSONArray("cw");
                JSONObject obj = items.getJSONObject(0);
                ret.append(obj.getString("w"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret.toString();
    }


    /**
     * Only four hooks are overridden, so Baidu text reaches the callback only through partial
     * results; final segments and onFinish are not forwarded.
     */
    private static RecordEventAdapter adapterListener = new RecordEventAdapter() {
        // 开始说话
        @Override
        public void onBegin() {
            callback.onReady();
        }

        // 部分识别结果
        @Override
        public void onPartialResult(String[] result, SpeechResult speechResult) {
            // Each call passes only the first entry of the current hypothesis. Successive calls
            // replace earlier text rather than add to it.
            callback.onResult(result[0]);
        }

        // 识别错误
        @Override
        public void onRecognizeError(int errorCode, int subErrorCode, String descMessage, String originErrorTip, SpeechResult endEvent) {
            CrashReport.postCatchedException(new Throwable("baidu record error :  code: " + errorCode + " subCode: " + subErrorCode + " msg: " + descMessage));
            // descMessage here is the hint text that RecordEventAdapter took from
            // ErrorMessages.getHintMessage.
            callback.onError(errorCode, subErrorCode, descMessage);
        }

        // 音量百分比转换为 0~1
        @Override
        public void onVolume(int volumePercent, int volume) {
            // For example, a percent of 80 becomes 0.8, and a -1 from a failed parse becomes
            // -0.01.
            callback.onVolume(volumePercent / 100f);
        }
    };
}
