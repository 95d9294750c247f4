/*
 * Sizes a VideoView so the video keeps its own aspect ratio inside the space the parent offers,
 * and exposes a playback-speed setter. Both features read VideoView's private mMediaPlayer field
 * through reflection, and both simply skip their extra work when that lookup yields null.
 */
package com.welrinix.student.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.VideoView;

import java.lang.reflect.Field;

/**
 * 自定义视频播放器类。
 */
public class CustomVideoView extends VideoView {
    /**
     * 视频资源的宽度。
     */
    private int videoWidth;

    /**
     * 视频资源的高度。
     */
    private int videoHeight;

    public CustomVideoView(Context context) {
        super(context);
    }

    public CustomVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 反射得到VideoView中的 MediaPlayer 对象
     */
    private MediaPlayer getMediaPlayer() {
        // Stays null when the field is missing or cannot be read, and also when VideoView has not
        // yet created its player.
        MediaPlayer mInnerMediaPlayer = null;
        try {
            Field field = VideoView.class.getDeclaredField("mMediaPlayer");
            field.setAccessible(true);
            mInnerMediaPlayer = (MediaPlayer) field.get(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return mInnerMediaPlayer;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        MediaPlayer mediaPlayer = getMediaPlayer();
        if (mediaPlayer != null) {
            // The size is cached in the fields, so a later pass with no player reuses the last
            // known video size.
            videoWidth = mediaPlayer.getVideoWidth();
            videoHeight = mediaPlayer.getVideoHeight();
        }
        // A zero size means no video is known yet, so the full offered size is used unchanged.
        if (videoWidth > 0 && videoHeight > 0) {
            final float ri = (float) videoWidth / videoHeight;
            final float currentRi = (float) width / height;

            // Shrinks whichever side is too long. For example, a 1920x1080 video (ratio 1.78) in a
            // 1000x1000 space gives a current ratio of 1.0, so the width stays 1000 and the height
            // becomes 1000 / 1.78 = 562.
            if (currentRi > ri) {
                width = (int) (height * ri);
            } else {
                height = (int) (width / ri);
            }
        }
        setMeasuredDimension(width, height);
    }

    public void setPlaybackSpeed(float speed) {
        MediaPlayer mediaPlayer = getMediaPlayer();
        // Playback params exist only from API 23 (M); on older devices, or when there is no
        // player, the call does nothing.
        if (mediaPlayer != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mediaPlayer.setPlaybackParams(mediaPlayer.getPlaybackParams().setSpeed(speed));
        }
    }
}
