// Stand-in for com.baidu.speech.EventManagerFactory and its "asr" EventManager (Baidu ASR SDK, served in no version here).
// A plain stand-in for the recognition engine, which is not rebuilt here: it answers the SDK's
// commands with the SDK's events on the main thread. asr.start gives asr.ready and asr.begin;
// asr.stop gives asr.end, then, having no engine to recognize anything, asr.finish with the
// SDK's no-speech error (6), then asr.exit; asr.cancel gives asr.exit.
package com.baidu.speech;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventManagerFactory {
    private static final String NO_SPEECH =
            "{\"error\":6,\"sub_error\":0,\"desc\":\"no speech was heard\"}";

    private EventManagerFactory() {
    }

    public static EventManager create(Context context, String name) {
        return new Asr();
    }

    private static final class Asr implements EventManager {
        private final Handler handler = new Handler(Looper.getMainLooper());
        private final List<EventListener> listeners = new CopyOnWriteArrayList<>();
        private boolean started;

        @Override
        public void registerListener(EventListener listener) {
            listeners.add(listener);
        }

        @Override
        public void unregisterListener(EventListener listener) {
            listeners.remove(listener);
        }

        @Override
        public void send(String name, String params, byte[] data, int offset, int length) {
            switch (name) {
                case "asr.start":
                    started = true;
                    post("asr.ready", null);
                    post("asr.begin", null);
                    break;
                case "asr.stop":
                    if (started) {
                        started = false;
                        post("asr.end", null);
                        post("asr.finish", NO_SPEECH);
                        post("asr.exit", null);
                    }
                    break;
                case "asr.cancel":
                    if (started) {
                        started = false;
                        post("asr.exit", null);
                    }
                    break;
                default:
                    break;
            }
        }

        private void post(String event, String params) {
            handler.post(() -> {
                for (EventListener listener : listeners) {
                    listener.onEvent(event, params, null, 0, 0);
                }
            });
        }
    }
}
