/*
 * Plays a fixed sample video with an ExoPlayer kept in static fields and shared by every live
 * instance of this activity. initPlayer either rewinds and pauses the existing player or builds a
 * new one. It counts the instance, puts its own listener in place of the previous instance's, and
 * wires the controls. Clicking the overlay plays, tapping the player pauses and shows the overlay,
 * the speed button cycles the playback speed, and the share and back buttons switch orientation.
 * onDestroy removes this instance's listener only if it is still current, and the last instance to
 * go releases and clears the player.
 */
package com.welrinix.student.ui.ai2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.PlaybackParameters;

import com.welrinix.lib.core.base.DataBindingActivity;
import com.welrinix.lib.game.ui.homework.play.wk.WkVideoTimeBarView;
import com.welrinix.lib.game.widget.AnalysisViewModel;
import com.welrinix.lib.media.GestureListener;
import com.welrinix.lib.media.MediaUrls;
import com.welrinix.lib.media.video.DisplayUtils;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.databinding.ActivityVideoPlayerBinding;

import io.reactivex.disposables.Disposable;

public class VideoPlayerActivity extends DataBindingActivity<ActivityVideoPlayerBinding> {
    /**
     * Shared by every instance and released once instanceCount drops back to zero.
     */
    public static SimpleExoPlayer player;
    /**
     * Holds the listener most recently attached by any instance. Each instance also keeps its own
     * in ownListener so onDestroy can tell whether a later instance replaced it.
     */
    public static Player.EventListener playerListener;
    private Disposable disposable;
    private Player.EventListener ownListener;
    /**
     * Counts instances that have run initPlayer and have not yet been destroyed.
     */
    private static int instanceCount;

    private AnalysisViewModel viewModel10;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Dropping the support library's saved fragment state keeps super.onCreate from
            // restoring fragments.
            savedInstanceState.remove("android:support:fragments");
        }
        super.onCreate(savedInstanceState);
        viewModel10 = obtainViewModel(AnalysisViewModel.class);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        initPlayer();
    }

    /**
     * Used when playback ends, so the video waits at its start instead of holding on the last
     * frame.
     */
    private void resetPlayback() {
        player.seekTo(0L);
        player.setPlayWhenReady(false);
    }

    private void initPlayer() {
        getBinding().shareButton.setVisibility(View.GONE);
        getBinding().backButton.setVisibility(View.VISIBLE);
        // Reusing the shared player means a new instance also rewinds and pauses the video behind
        // any older instance still open.
        if (player != null) {
            player.seekTo(0L);
            player.setPlayWhenReady(false);
        } else {
            player = new SimpleExoPlayer.Builder(this).build();
        }
        instanceCount++;
        if (playerListener != null) {
            // Only one listener is attached at a time, so an older instance stops receiving player
            // callbacks here.
            player.removeListener(playerListener);
        }

        Player.EventListener listener = new Player.EventListener() {


            @Override
            public void onPlayerStateChanged(boolean isLoading, int state) {
                // ExoPlayer passes the play-when-ready flag as isLoading and the playback state as
                // state.
                setTimerActive(isLoading);
                if (!player.getPlayWhenReady()) {
                    getBinding().contentLayout.setVisibility(View.VISIBLE);

                }
                // Traced at the end of the video: the state is ENDED with the flag true, so
                // resetPlayback seeks to 0 and pauses. That pause fires this callback again with
                // the flag false, which shows the overlay.
                if (state == Player.STATE_ENDED && isLoading) {
                    resetPlayback();
                }
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                showToast("报错信息：" + error.getMessage());
                // A second, general message follows the error text after 1000 ms.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showToast("播放失败，请重新登录 App 后再尝试播放，如仍未能播放请联系客服微信公众号：示例公众号");
                    }
                }, 1000L);
            }
        };

        // Storing the listener in both fields lets onDestroy remove it only while no later
        // instance has replaced it.
        playerListener = listener;
        ownListener = listener;
        player.addListener(listener);


        Toolbar toolbar = (Toolbar) findViewById(R.id.analysis_common_toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }


        // The controller does not pop up on its own on playback changes. It is shown once here and
        // hides after 10 * 1000 ms, that is 10 seconds.
        getBinding().playerView.setControllerAutoShow(false);
        getBinding().playerView.showController();
        getBinding().playerView.setControllerVisibilityListener(visibility -> setControlsVisible(visibility == View.VISIBLE));
        getBinding().playerView.setControllerShowTimeoutMs(10 * 1000);
        getBinding().playerView.setPlayer(player);
        // Clicking the overlay hides it and calls player.setPlayWhenReady(true). A tap on the player view shows
        // it again and calls player.setPlayWhenReady(false).
        getBinding().contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (player == null) {
                    return;
                }
                getBinding().contentLayout.setVisibility(View.GONE);
                player.setPlayWhenReady(true);

            }
        });

        getBinding().playerView.setOnTouchListener(new GestureListener() {
            @Override
            public void onTap() {
                if (player == null) {
                    return;
                }
                getBinding().contentLayout.setVisibility(View.VISIBLE);
                player.setPlayWhenReady(false);

            }

            @Override
            public boolean isTouchEnabled() {
                return true;
            }
        });
        Uri uri = Uri.parse(MediaUrls.resolveUrl("https://cdn.example/sample.mp4")
        );
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, Util.getUserAgent(this, "MyApplication"), null);
        //MediaSource代表要播放的媒体资源
        // This is the MediaSource representing the media to be played.
        ProgressiveMediaSource videoSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
        // Set before prepare, so playback starts once the source is ready, overriding the pause
        // set on the reuse path.
        player.setPlayWhenReady(true);

        player.prepare(videoSource);
        // The layout's exo_progress view must be a WkVideoTimeBarView, or this assignment throws
        // ClassCastException. viewModel10 receives its stop-scrubbing interception.
        WkVideoTimeBarView wkVideoTimeBarView = getBinding().playerView.findViewById(R.id.exo_progress);
        wkVideoTimeBarView.setOnInterceptStopScrubbing(viewModel10);


        ImageView speedButton = (ImageView) findViewById(R.id.exo_speed);
        // A one-element array lets the anonymous listener change the speed. It cycles 1.0 to 1.5
        // to 2.0 to 0.8 and back to 1.0. The float equality tests hold because the value is only
        // ever set from these literals.
        float[] speedIndex = {1.0f};
        speedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (speedIndex[0] == 1.0f) {
                    speedIndex[0] = 1.5f;
                    speedButton.setImageDrawable(getResources().getDrawable(R.drawable.game_ic_media_speed_two, null));
                } else if (speedIndex[0] == 1.5f) {
                    speedIndex[0] = 2.0f;
                    speedButton.setImageDrawable(getResources().getDrawable(R.drawable.game_ic_media_speed_three, null));
                } else if (speedIndex[0] == 2.0f) {
                    speedIndex[0] = 0.8f;
                    speedButton.setImageDrawable(getResources().getDrawable(R.drawable.game_ic_media_speed_four, null));

                } else {
                    speedIndex[0] = 1.0f;
                    speedButton.setImageDrawable(getResources().getDrawable(R.drawable.game_ic_media_speed_one, null));
                }
                // Applies only the speed, and the pitch stays at its default.
                player.setPlaybackParameters(new PlaybackParameters(speedIndex[0]));
            }
        });
        // The screen starts with share hidden and back visible, and each button swaps the two.
        // Share requests portrait and back requests landscape.
        getBinding().shareButton.setOnClickListener(view -> {
            getBinding().shareButton.setVisibility(View.GONE);
            getBinding().backButton.setVisibility(View.VISIBLE);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        });
        getBinding().backButton.setOnClickListener(view -> {
            getBinding().shareButton.setVisibility(View.VISIBLE);
            getBinding().backButton.setVisibility(View.GONE);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, not only home, closes the activity.
        finish();
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // When a later instance has replaced the listener, this instance leaves it attached and
        // only clears its own reference.
        if (playerListener == ownListener) {
            if (player != null) {
                player.removeListener(ownListener);
            }
            playerListener = null;
        }
        ownListener = null;
        // player is cleared once no instance uses it, so the next instance builds a new one.
        if (--instanceCount == 0 && player != null) {
            player.setPlayWhenReady(false);
            player.release();
            player = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (player != null) {
            // When this instance's listener is attached, pausing here makes it show the overlay.
            player.setPlayWhenReady(false);
        }
    }

    private void disposeTimer() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    private void disposeTimerIfActive() {
        if (disposable != null) {
            disposeTimer();
        }
    }

    private boolean timerActive = false;

    /**
     * Returns early when the flag is unchanged, so repeated callbacks with the same value do
     * nothing. On a change it disposes any held disposable and records the new flag.
     */
    private void setTimerActive(boolean active) {
        if (timerActive == active) {
            return;
        }
        if (active) {
            disposeTimerIfActive();
        } else {
            disposeTimer();
        }
        timerActive = active;
    }

    public static void start(Context context) {
        // No extras are passed, since the video source is fixed in initPlayer.
        context.startActivity(new Intent(context, VideoPlayerActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_player;
    }

    private void setControlsVisible(boolean visible) {
        // INVISIBLE keeps the root layout's space while the controller is hidden.
        getBinding().rootLayout.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        DisplayUtils.adaptToNotch(this, visible);
    }
}
