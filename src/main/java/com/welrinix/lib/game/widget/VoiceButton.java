/*
 * Floating action button that can run or rewind an AnimationDrawable set as its image. Each
 * constructor calls resetAnimation, which stops the animation and shows its first frame, while
 * startAnimation starts it. Both do nothing when the image is not an AnimationDrawable.
 */
package com.welrinix.lib.game.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class VoiceButton extends FloatingActionButton {

    public VoiceButton(Context context) {
        super(context);

        initView();
    }

    private void initView() {

        resetAnimation();

    }

    public void startAnimation() {
        if (getDrawable() != null && getDrawable() instanceof AnimationDrawable) {
            ((AnimationDrawable) getDrawable()).start();
        }
    }

    public void resetAnimation() {

        if (getDrawable() != null && getDrawable() instanceof AnimationDrawable) {
            AnimationDrawable drawable = (AnimationDrawable) getDrawable();
            drawable.stop();
            // Going back to frame 0 after stopping shows the idle frame, so the next start begins
            // from the first frame.
            drawable.selectDrawable(0);
        }
    }

    @Override
    public void setImageResource(int resId) {
        // Only delegates, so setting a new image does not reset or start any animation here.
        super.setImageResource(resId);
    }


    public VoiceButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public VoiceButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

}
