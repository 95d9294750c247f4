/*
 * Drives one shared speech-recognition session through the Baidu speech SDK's event manager: start
 * sends asr.start with a JSON parameter object, stop sends asr.stop, and cancel sends asr.cancel.
 * The listener given to start is kept so that cancel can unregister it.
 */
package com.welrinix.vanthinkstudent.library.manager;

import com.baidu.speech.EventManager;
import com.baidu.speech.EventManagerFactory;
import com.welrinix.vanthinkstudent.StuApplication;
import com.welrinix.vanthinkstudent.utils.FileUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 百度语音识别
 */

public class BaiduRecognizer {

    private EventManager eventManager;
    private RecordEventAdapter listener;


    public static BaiduRecognizer getInstance() {

        return BaiduRecognizer.Holder.INSTANCE;
    }

    private BaiduRecognizer() {
        eventManager = EventManagerFactory.create(StuApplication.getInstance(), "asr");
    }


    /**
     * Any running session is ended first, then the listener is registered. The entries in args are
     * copied after the defaults, so a key in args replaces the default of the same name.
     */
    public void start(RecordEventAdapter listener, Map<String, Object> args) {
        stop();
        this.listener = listener;
        eventManager.registerListener(listener);

        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("pid", 1737);
        map.put("accept-audio-volume", true);
        map.put("accept-audio-data", true);
        map.put("outfile", FileUtils.getAudioDir() + "/Record.pcm");
        map.put("vad", "touch");
        map.put("vad.endpoint-timeout", 20000);
        if (args != null && args.size() > 0) {
            map.putAll(args);
        }
        String json = new JSONObject(map).toString();
        eventManager.send("asr.start", json, null, 0, 0);
    }

    public void stop() {
        eventManager.send("asr.stop", null, null, 0, 0);
    }

    public void cancel() {
        eventManager.unregisterListener(listener);
        eventManager.send("asr.cancel", null, null, 0, 0);
    }


    /**
     * The instance, and with it the event manager, is built on the first getInstance call.
     */
    private static class Holder {
        static BaiduRecognizer INSTANCE = new BaiduRecognizer();
    }

}
