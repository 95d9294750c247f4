// Stand-in for com.baidu.speech.EventListener (Baidu ASR SDK, served in no version here).
package com.baidu.speech;

public interface EventListener {
    void onEvent(String name, String params, byte[] data, int offset, int length);
}
