// Stand-in for com.baidu.speech.EventManager (Baidu ASR SDK, served in no version here).
package com.baidu.speech;

public interface EventManager {
    void registerListener(EventListener listener);

    void unregisterListener(EventListener listener);

    void send(String name, String params, byte[] data, int offset, int length);
}
