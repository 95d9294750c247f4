// Stand-in for com.iflytek.cloud.SpeechRecognizer (iFlytek MSC speech SDK, served in no version here).
// A plain stand-in for the recognition engine, which is not rebuilt here: it goes through the SDK's
// listener calls on the main thread (init, begin of speech, end of speech on stopListening) and,
// having no engine to recognize anything, ends each session with the SDK's no-speech error.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class SpeechRecognizer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private RecognizerListener listener;

    private SpeechRecognizer() {
    }

    public static SpeechRecognizer createRecognizer(Context context, final InitListener listener) {
        SpeechRecognizer recognizer = new SpeechRecognizer();
        if (listener != null) {
            recognizer.handler.post(() -> listener.onInit(ErrorCode.SUCCESS));
        }
        return recognizer;
    }

    /** The stand-in has no engine to tune, so the parameters change nothing. */
    public boolean setParameter(String key, String value) {
        return true;
    }

    public int startListening(RecognizerListener recognizerListener) {
        listener = recognizerListener;
        handler.post(() -> {
            if (listener == recognizerListener) {
                recognizerListener.onBeginOfSpeech();
            }
        });
        return ErrorCode.SUCCESS;
    }

    public void stopListening() {
        final RecognizerListener session = listener;
        listener = null;
        if (session == null) {
            return;
        }
        handler.post(() -> {
            session.onEndOfSpeech();
            session.onError(new SpeechError(ErrorCode.MSP_ERROR_NO_DATA, "no speech was heard"));
        });
    }

    public void cancel() {
        listener = null;
    }
}
