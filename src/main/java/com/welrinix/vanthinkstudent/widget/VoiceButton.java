package com.welrinix.vanthinkstudent.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The play button of the exercise screens: its AnimationDrawable image runs while the audio plays
 * and is rewound to its first frame when the audio stops.
 */
public class VoiceButton extends com.welrinix.lib.game.widget.VoiceButton {

    public VoiceButton(Context context) {
        super(context);
    }

    public VoiceButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VoiceButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void start() {
        startAnimation();
    }

    public void startVoiceAnim() {
        startAnimation();
    }

    public void stop() {
        resetAnimation();
    }

    public void stopVoiceAnim() {
        resetAnimation();
    }

    public void reset() {
        resetAnimation();
    }

    public void release() {
        resetAnimation();
    }
}
