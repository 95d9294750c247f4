/*
 * Same analysis row as GameSsAnalysis, with a different layout: videoContainer opens
 * GameFullVideoAnalysis with the bean, and audioLayout plays the bean's audio. AudioManager
 * callbacks drive the frame animation through setPlaying. A finished clip sets
 * ParseBean.isAudioPlayEnd. stopAudio lets a holder silence playback. GameFullVideoAnalysis also
 * constructs one in onDestroy and gives it the bean and position.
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
import com.welrinix.lib.game.databinding.BaseVideoParseBinding;
import com.welrinix.lib.media.audio.AudioManager;
import com.welrinix.lib.media.audio.AudioPlayAdapter;

import java.lang.ref.WeakReference;

public class GameVideoAnalysis extends LinearLayout {

  private BaseVideoParseBinding binding;
  private ParseBean optionData;
  /**
   * Weak, so setPlaying becomes a no-op once the image view is gone.
   */
  private WeakReference<ImageView> animationImage;

  public GameVideoAnalysis(Context context) {
    this(context, null);
  }

  public GameVideoAnalysis(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public GameVideoAnalysis(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Attached to this view, so the layout's root becomes its child.
    binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
            GameLayouts.game_item_video_analysis, this, true);

    binding.videoContainer.setOnClickListener(v -> {
      new GameFullVideoAnalysis().setVideo(optionData);
      GameFullVideoAnalysis.start(getContext(), optionData);
    });
    animationImage = new WeakReference<>(binding.analysisAudio);

    binding.audioLayout.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        // Any clip already playing is stopped before the empty-audio check returns.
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
            // Marks the audio as heard only on a natural end.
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

  public void setOptionData(ParseBean gameItemBean) {
    this.optionData = gameItemBean;
    // binding.setParseBean updates the layout's bound values.
    if (binding != null) {
      binding.setParseBean(gameItemBean);
    }
  }

  public void setTime(long currentPosition) {
  }

  /**
   * Stops the shared AudioManager, whichever row started the clip.
   */
  public void stopAudio() {
    AudioManager.getInstance().stop();
  }

  public void setPlaying(boolean isPlaying) {
    if (animationImage == null || animationImage.get() == null) {
      return;
    }
    // Requires the image's drawable to be an AnimationDrawable.
    AnimationDrawable animationDrawable = (AnimationDrawable) animationImage.get().getDrawable();
    if (isPlaying) {
      animationDrawable.start();
    } else {
      animationDrawable.stop();
      // Returns the animation to its still first frame.
      animationDrawable.selectDrawable(0);
    }
  }
}
