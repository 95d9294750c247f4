/*
 * Plays one video full screen with ExoPlayer, taking its path from the "video" intent extra that
 * start puts in. onCreate sets keep-screen-on and full-screen layout flags, wires the orientation
 * button, then calls initPlayer. initPlayer builds the player, turns the path into a Uri through
 * MediaUrls.resolveUrl, prepares a progressive source and starts playback. A tap on the player
 * toggles play and pause, and the controller's visibility drives the root overlay. The player is
 * paused in onStop and stopped and released in onDestroy.
 */
package com.welrinix.lib.media.video.play;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.PlaybackParameters;

import com.welrinix.lib.media.GestureListener;
import com.welrinix.lib.media.LayoutIds;
import com.welrinix.lib.media.MediaUrls;
import com.welrinix.lib.media.databinding.PlayerBinding;
import com.welrinix.lib.media.video.BaseMediaActivity;
import com.welrinix.lib.media.video.DisplayUtils;

public class ExoPlayerActivity extends BaseMediaActivity<PlayerBinding> {
    /**
     * Built in initPlayer. onStop and onDestroy call it directly, so they expect onCreate to have
     * run initPlayer first.
     */
    private SimpleExoPlayer player;


    private void initPlayer(String videoPath) {

        // When the controller is VISIBLE the root overlay is shown, and for any other value
        // (INVISIBLE or GONE) it is hidden.
        getBinding().playerView.setControllerVisibilityListener(visibility -> setControlsVisible(visibility == View.VISIBLE));
        getBinding().playerView.setOnTouchListener(new GestureListener() {
            @Override
            public void onTap() {
                if (player == null) {
                    return;
                }
                // Flips the play-when-ready flag, so a tap during playback pauses and a tap while
                // paused resumes.
                player.setPlayWhenReady(!player.getPlayWhenReady());
            }

            @Override
            public boolean isTouchEnabled() {
                return true;
            }
        });
        player = new SimpleExoPlayer.Builder(this).build();
        getBinding().playerView.setPlayer(player);
        Uri uri = Uri.parse(MediaUrls.resolveUrl(videoPath)
        );
        // The user agent is built from a fixed app-name string. The null third argument is the
        // transfer listener, so no bandwidth meter is attached.
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, Util.getUserAgent(this, "MyApplication"), null);
        //MediaSource代表要播放的媒体资源
        // This is the MediaSource representing the media to be played.
        ProgressiveMediaSource videoSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(uri);

        // Only onPlayerError does anything here; all other callbacks are left empty.
        player.addListener(new Player.EventListener() {
            @Override
            public void onSeekProcessed() {

            }

            @Override
            public void onTimelineChanged(Timeline timeline, int reason) {

            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

            }

            @Override
            public void onLoadingChanged(boolean isLoading) {

            }

            @Override
            public void onPlayerStateChanged(boolean z, int i) {

            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                // Reports the exception text to the user and does not retry the playback.
                showMessage("播放失败: " + error.getMessage());
            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters parameters) {

            }

            @Override
            public void onShuffleModeEnabledChanged(boolean b) {

            }

            @Override
            public void onPositionDiscontinuity(int i) {

            }
        });
        // Once the source is prepared, playback starts as soon as enough is buffered.
        player.prepare(videoSource);
        player.setPlayWhenReady(true);
    }

    private String getVideoPath() {
        return getIntent().getStringExtra("video");
    }

    private void setControlsVisible(boolean visible) {
        if (getBinding().root == null) {
            return;
        }
        // INVISIBLE keeps the overlay's layout space, so hiding it does not shift the player view.
        getBinding().root.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        DisplayUtils.adaptToNotch(this, visible);
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.media_activity_exo_player;
    }

    @Override
    public void onBackPressed() {
        // In landscape the first back press only flips to portrait, and a second press in portrait
        // leaves the activity.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            DisplayUtils.toggleOrientation(this);
            return;
        }

        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //设置屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        //设置全屏显示
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // getBinding is used only after super.onCreate, so the binding must exist once it returns.
        super.onCreate(savedInstanceState);
        getBinding().imageView.setOnClickListener(v -> DisplayUtils.toggleOrientation(this));
        initPlayer(getVideoPath());
    }

    @Override
    protected void onDestroy() {

        // Stops and then releases the player, and the field still refers to the released player
        // afterwards.
        player.stop();
        player.release();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pauses but keeps the position. This class sets play-when-ready back to true only in
        // initPlayer and on a tap.
        player.setPlayWhenReady(false);
    }

    public static void start(Context context, String videoPath) {
        Intent intent = new Intent(context, ExoPlayerActivity.class);
        // Stored under the "video" key that getVideoPath reads back.
        intent.putExtra("video", videoPath);
        context.startActivity(intent);
    }
}
