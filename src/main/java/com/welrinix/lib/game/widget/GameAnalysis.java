/*
 * Shows one analysis item bound through data binding and plays its audio clip when the audio
 * button is tapped. A frame-by-frame icon animates while playback runs. setOptionData stores the
 * ParseBean that both the binding and the click handler use. Playback goes through the shared
 * AudioManager instance: each tap stops current playback first, and the callbacks start or reset
 * the animation. Normal completion also sets the static ParseBean.isAudioPlayEnd flag.
 */
package com.welrinix.lib.game.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.welrinix.lib.game.GameLayouts;
import com.welrinix.lib.game.bean.ParseBean;
import com.welrinix.lib.game.databinding.ParseItemBindingBase;
import com.welrinix.lib.media.audio.AudioManager;
import com.welrinix.lib.media.audio.AudioPlayAdapter;

import java.lang.ref.WeakReference;

public class GameAnalysis extends LinearLayout {

    private ParseItemBindingBase binding;
    /**
     * setPlaying does nothing once this reference has been cleared.
     */
    private WeakReference<ImageView> animImageRef;

    private ParseBean parseBean;

    public GameAnalysis(Context context) {
        this(context, null);
    }

    public GameAnalysis(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GameAnalysis(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                GameLayouts.game_item_analysis, this, true);
        animImageRef = new WeakReference<>(binding.audioAnim);
        binding.audioButton.setOnClickListener(view -> {
            // Stop runs on every tap, even when this item has no audio, so any current playback
            // through the shared manager ends first.
            AudioManager.getInstance().stop();
            if (parseBean != null && !TextUtils.isEmpty(parseBean.audio)) {
                AudioManager.getInstance().play(parseBean.audio, new AudioPlayAdapter() {

                    @Override
                    public void onPlayStart(String s) {
                        setPlaying(true);
                    }

                    @Override
                    public void onPlayEnd(String s) {
                        // Only normal completion sets this static flag; pause and stop leave it
                        // unchanged.
                        ParseBean.isAudioPlayEnd = true;
                        setPlaying(false);
                    }

                    @Override
                    public void onPlayPause(String s) {
                        setPlaying(false);
                    }

                    @Override
                    public void onPlayStop(String s) {
                        setPlaying(false);
                    }
                });
            }
        });
    }

    public void setOptionData(ParseBean parseBean) {
        this.parseBean = parseBean;
        if (binding != null) {
            binding.setParseBean(parseBean);
        }
    }

    public void setPlaying(boolean isPlaying) {
        if (animImageRef != null && animImageRef.get() != null) {
            // The icon's drawable must be an AnimationDrawable; any other drawable makes this cast
            // throw ClassCastException.
            AnimationDrawable animationDrawable = (AnimationDrawable) animImageRef.get().getDrawable();
            if (isPlaying) {
                animationDrawable.start();
            } else {
                animationDrawable.stop();
                // selectDrawable(0) returns the icon to its first frame, so a stopped clip always
                // shows the same resting image.
                animationDrawable.selectDrawable(0);
            }
        }
    }

}
