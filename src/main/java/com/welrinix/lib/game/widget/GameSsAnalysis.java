/*
 * Shows one ParseBean's analysis in a row with a video button and an audio button, both reading
 * the bean given to setOptionData. The video button passes the bean to GameFullVideoAnalysis
 * through setVideo and then start. The audio button stops whatever AudioManager is playing, then
 * plays the bean's clip. The clip's start, pause, stop and end callbacks run or reset a frame
 * animation through setPlaying. Reaching the end sets ParseBean.isAudioPlayEnd, which lets
 * GameFullVideoAnalysis close without its prompt.
 */
package com.welrinix.lib.game.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.welrinix.lib.game.GameLayouts;
import com.welrinix.lib.game.bean.ParseBean;
import com.welrinix.lib.game.databinding.GameSsItemAnalysisBinding;
import com.welrinix.lib.media.audio.AudioManager;
import com.welrinix.lib.media.audio.AudioPlayAdapter;

import java.lang.ref.WeakReference;

public class GameSsAnalysis extends LinearLayout {

    private GameSsItemAnalysisBinding binding;
    private ParseBean optionData;
    /**
     * Held weakly; setPlaying does nothing once the image view has been collected.
     */
    private WeakReference<ImageView> animationImage;


    public GameSsAnalysis(Context context) {
        this(context, null);
    }

    public GameSsAnalysis(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GameSsAnalysis(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With attachToRoot true, the inflated root becomes a child of this LinearLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), GameLayouts.game_ss_item_analysis, this, true);
        binding.videoButton.setOnClickListener(v -> {
            new GameFullVideoAnalysis().setVideo(optionData);
            GameFullVideoAnalysis.start(getContext(), optionData);
        });
        animationImage = new WeakReference<>(binding.audioAnimation);

        binding.audioButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops first even when the bean has no audio, so a tap always silences the
                // current clip.
                AudioManager.getInstance().stop();
                if (optionData == null || TextUtils.isEmpty(optionData.audio)) {
                    return;
                }
                AudioManager.getInstance().play(optionData.audio, new AudioPlayAdapter() {
                    @Override
                    public void onPlayStart(String url) {
                        setPlaying(true);
                    }

                    @Override
                    public void onPlayEnd(String url) {
                        // Set only on a natural end, not on pause or stop.
                        ParseBean.isAudioPlayEnd = true;
                        setPlaying(false);
                    }

                    @Override
                    public void onPlayPause(String url) {
                        setPlaying(false);
                    }

                    @Override
                    public void onPlayStop(String url) {
                        setPlaying(false);
                    }
                });
            }
        });

    }

    public void setPlaying(boolean isPlaying) {
        if (animationImage == null || animationImage.get() == null) {
            return;
        }
        // The cast requires the image's drawable to be an AnimationDrawable.
        AnimationDrawable animationDrawable = (AnimationDrawable) animationImage.get().getDrawable();
        if (isPlaying) {
            animationDrawable.start();
        } else {
            // Stopping and then selecting frame 0 resets the icon to its still first frame.
            animationDrawable.stop();
            animationDrawable.selectDrawable(0);
        }
    }
    public void setTime(long currentPosition) {

    }

    public void setOptionData(ParseBean gameItemBean) {
        this.optionData = gameItemBean;
        // Pushes the bean into the layout's data binding so the bound views refresh.
        if (binding != null) {
            binding.setBean(gameItemBean);
        }
    }

}
