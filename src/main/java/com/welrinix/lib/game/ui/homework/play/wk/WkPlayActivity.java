/*
 * Plays a homework video with ExoPlayer and swaps in a question fragment whenever the view model
 * marks a question as pending. onCreate observes the homework data, which starts initPlayer with
 * the first exercise's video, and the pending flag, which adds WkPlayFragment and shows or hides a
 * loading overlay. While playback is requested, a 100 ms timer passes the current position to the
 * view model's onPositionChanged. When the video reaches its end, resetVideo rewinds, pauses and
 * submits the report, and after that back navigation closes the screen without a prompt. The
 * player and its listener are static, shared by every instance, and released in onDestroy.
 */
package com.welrinix.lib.game.ui.homework.play.wk;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.afollestad.materialdialogs.MaterialDialog;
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

import com.welrinix.lib.core.base.DataBindingActivity;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.bean.game.WkModel;
import com.welrinix.lib.game.databinding.GameActivityWkPlayBinding;
import com.welrinix.lib.media.GestureListener;
import com.welrinix.lib.media.MediaUrls;
import com.welrinix.lib.media.video.DisplayUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class WkPlayActivity extends DataBindingActivity<GameActivityWkPlayBinding> {

    /**
     * Holds the last playWhenReady seen by onCheckChanged, so repeated state callbacks with the
     * same value do not restart the timer.
     */
    private boolean lastPlayWhenReady = false;
    /**
     * Static: initPlayer reuses an existing instance and only rewinds and pauses it, and onDestroy
     * releases it and sets it to null.
     */
    public static SimpleExoPlayer player;
    /**
     * Kept so initPlayer can remove the previous listener before adding a new one, which stops two
     * listeners from driving the same player.
     */
    public static Player.EventListener playerListener;
    private Disposable disposable;
    /**
     * Set by resetVideo; once it is true, onBackPressed closes the screen directly instead of
     * asking first.
     */
    private boolean isFinished = false;
    private boolean needRest = false;
    private WkPlayViewModel viewModel;
    private MaterialDialog dialog;
    /**
     * True between an ACTION_DOWN and the next ACTION_UP that dispatchTouchEvent sees while the
     * overlay container is visible.
     */
    private boolean isTouch = false;
    /**
     * A latch so the end-of-video handling in the listener runs resetVideo once per ending; it is
     * cleared when a later callback finds the position back below the duration.
     */
    private boolean isStoped = false;

    /**
     * Acts only when playWhenReady changes: true starts the 100 ms progress timer, false cancels
     * it. lastPlayWhenReady stores the last playWhenReady value.
     */
    private void onCheckChanged(boolean playWhenReady) {
        if (lastPlayWhenReady == playWhenReady) {
            return;
        }
        if (playWhenReady) {
            startTimer();
        } else {
            cancelTimer();
        }
        lastPlayWhenReady = playWhenReady;
    }

    private void setPlayViewChanged(boolean showing) {
        // INVISIBLE rather than GONE keeps the overlay's space in the layout.
        getBinding().overlay.setVisibility(showing ? View.VISIBLE : View.INVISIBLE);
        DisplayUtils.adaptToNotch(this, showing);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Removing the saved fragment state before super.onCreate stops the support fragment
        // manager from recreating fragments, so only the pending observer adds the answer
        // fragment.
        if (savedInstanceState != null) {
            savedInstanceState.remove("android:support:fragments");
        }
        // FLAG_SECURE blocks screenshots and screen recording of this window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        super.onCreate(savedInstanceState);

        viewModel = obtainViewModel(WkPlayViewModel.class);

        viewModel.getHomeworkData().observe(this, data -> {
            // Null or empty data is ignored; otherwise only the first exercise's WkModel drives
            // the player.
            if (data == null || data.exercises.size() <= 0) {
                return;
            }
            initPlayer(data.exercises.get(0).getWk());
        });

        viewModel.getQuestionPending().observe(this, it -> {
            if (it == null) {
                return;
            }
            // When true, the fragment is swapped in and the overlay pauses the video; when false,
            // the overlay hides and playback resumes if the player is ready.
            if (it) {
                // A commit on a finishing or destroyed activity would throw, so in that case the
                // fragment is skipped but the overlay still shows.
                if (!isFinishing() && !isDestroyed()) {
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.answer_content, new WkPlayFragment()).commit();
                }
                setLoading(true);
            } else {
                setLoading(false);
                if (needRest) {
                    resetVideo();
                }
            }
        });

        // The retry button on the status layout runs the same load as startup.
        getBinding().statusLayout.setOnRetryClickListener(view -> LoadingData());

        LoadingData();

    }

    private void resetVideo() {
        // Seeking to 0 moves the position below the duration, which lets the listener clear
        // isStoped on its next callback.
        needRest = false;
        player.seekTo(0L);
        player.setPlayWhenReady(false);
        // Reports under the homework id from the intent, then marks the screen finished for
        // onBackPressed.
        viewModel.submitReport(getHomeworkId());
        isFinished = true;
    }

    private void LoadingData() {
        viewModel.loadHomework(getTestbankId(), getHomeworkId());
    }

    private int getIsStarted() {
        // Defaults to 1 when the extra is absent, as it is after start(); startWithStatus sets it
        // explicitly.
        return getIntent().getIntExtra("isStarted", 1);
    }

    private String getHomeworkId() {
        return getIntent().getStringExtra("key_homework_id");
    }

    private String getTestbankId() {
        return getIntent().getStringExtra("key_testbank_id");
    }



    @Override
    protected int getLayoutId() {
        return R.layout.game_activity_wk_play;
    }

    private void initPlayer(final WkModel wkModel) {

        // A player left over from an earlier instance is rewound and paused instead of being
        // rebuilt.
        if (player != null) {
            player.seekTo(0L);
            player.setPlayWhenReady(false);
        } else {
            player = new SimpleExoPlayer.Builder(this).build();
        }
        if (playerListener != null) {
            player.removeListener(playerListener);
        }
        playerListener = new Player.EventListener() {


            @Override
            public void onTimelineChanged(Timeline timeline, int reason) {

            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

            }


            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                // Updates the timer first; then the play mask follows the player's current
                // playWhenReady.
                onCheckChanged(playWhenReady);
                // The play mask shows while the video stands still, and goes when it plays again
                // (after the questions, too).
                getBinding().controls.setVisibility(player.getPlayWhenReady() ? View.GONE : View.VISIBLE);

                long position = player.getCurrentPosition();
                long duration = player.getDuration();

                // The duration must be above 0 because ExoPlayer reports an unknown duration as a
                // negative value before the media is ready. The end counts as either STATE_ENDED
                // or the position reaching the duration.
                if (duration > 0 && (playbackState == Player.STATE_ENDED || position >= duration)) {
                    if (!isStoped) {
                        isStoped = true;
                        resetVideo();
                    }
                } else if (isStoped) {
                    isStoped = false;
                }

            }

            @Override
            public void onShuffleModeEnabledChanged(boolean isLoading) {

            }

            @Override
            public void onRepeatModeChanged(int shuffleModeEnabled) {

            }

            @Override
            public void onPositionDiscontinuity(int positionDiscontinuity) {

            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                // The toast with the error message is followed one second later by a second toast
                // with guidance.
                showToast("报错信息：" + error.getMessage());
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showToast("播放失败，请重新登录 App 后再尝试播放，如仍未能播放请联系客服微信公众号：示例服务号");
                    }
                }, 1000);
            }
        };
        player.addListener(playerListener);
        getBinding().rightImage.setVisibility(View.VISIBLE);
        getBinding().leftImage.setVisibility(View.GONE);
        // The start index from the intent seeds the view model's questionIndex before playback
        // begins.
        viewModel.questionIndex = getIsStarted();
        // Auto-show is off, but the controller is shown once now. It hides after 10 s without
        // interaction, and its visibility drives setPlayViewChanged.
        getBinding().playerView.setControllerAutoShow(false);
        getBinding().playerView.showController();
        getBinding().playerView.setControllerVisibilityListener(visibility -> setPlayViewChanged(visibility == View.VISIBLE));
        getBinding().playerView.setControllerShowTimeoutMs(10000);
        getBinding().playerView.setPlayer(player);
        getBinding().controls.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getBinding().controls.setVisibility(View.GONE);
                player.setPlayWhenReady(true);
            }
        });
        // A tap pauses the video and shows the play mask, and a click on the mask resumes
        // playback.
        getBinding().playerView.setOnTouchListener(new GestureListener() {
                                                                          @Override
                                                                          public void onTap() {
                                                                              if (player == null) {
                                                                                  return;
                                                                              }
                                                                              getBinding().controls.setVisibility(View.VISIBLE);
                                                                              player.setPlayWhenReady(false);
                                                                          }

                                                                          @Override
                                                                          public boolean isTouchEnabled() {
                                                                              return true;
                                                                          }
                                                                      }
        );
        // MediaUrls.resolve turns the stored video path into the URL that is parsed here.
        Uri videoUri = Uri.parse(MediaUrls.resolve(wkModel.video.video));
        DefaultDataSourceFactory dataSourceFactory =
                new DefaultDataSourceFactory(WkPlayActivity.this, Util.getUserAgent(WkPlayActivity.this,
                        "MyApplication"), null);
        ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(videoUri);
        // playWhenReady is set before prepare, so playback starts as soon as the source is ready.
        player.setPlayWhenReady(true);
        player.prepare(mediaSource);
        WkVideoTimeBarView timeBarView = getBinding().playerView.findViewById(R.id.exo_progress);
        // The view model receives the time bar's stop-scrubbing callbacks.
        timeBarView.setOnInterceptStopScrubbing(viewModel);
        ImageView imageView = (ImageView) findViewById(R.id.exo_speed);
        // A one-element array lets the click listener change the current speed. Each click cycles
        // 1.0 to 1.5 to 2.0 to 0.8 and back to 1.0, and any other value falls back to 1.0.
        float[] a = {1.0f};
        imageView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (a[0] == 1.0f) {
                    a[0] = 1.5f;
                    imageView.setImageDrawable(getResources().getDrawable(R.drawable.game_ic_media_speed_two, null));
                } else if (a[0] == 1.5f) {
                    a[0] = 2.0f;
                    imageView.setImageDrawable(getResources().getDrawable(R.drawable.game_ic_media_speed_three, null));
                } else if (a[0] == 2.0f) {
                    a[0] = 0.8f;
                    imageView.setImageDrawable(getResources().getDrawable(R.drawable.game_ic_media_speed_four, null));
                } else {
                    a[0] = 1.0f;
                    imageView.setImageDrawable(getResources().getDrawable(R.drawable.game_ic_media_speed_one, null));
                }
                player.setPlaybackParameters(new PlaybackParameters(a[0]));
            }
        });

        // rightImage switches to portrait and shows leftImage, and leftImage switches back to
        // landscape.
        getBinding().rightImage.setOnClickListener(view -> {
            getBinding().rightImage.setVisibility(View.GONE);
            getBinding().leftImage.setVisibility(View.VISIBLE);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        });
        getBinding().leftImage.setOnClickListener(view -> {
            getBinding().rightImage.setVisibility(View.VISIBLE);
            getBinding().leftImage.setVisibility(View.GONE);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        // The video is paused before the screen either closes or shows the exit dialog.
        if (player != null) {
            player.setPlayWhenReady(false);
        }
        if (isFinished) {
            super.onBackPressed();
        } else {
            showExitDialog();
        }
    }

    private void showExitDialog() {
        // Built once and reused; it cannot be cancelled with back or an outside touch, and its
        // positive button finishes the activity.
        if (dialog == null) {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
            builder.title("提示");
            builder.content("退出后将不保存做题记录,确定继续退出吗");
            builder.cancelable(false);
            builder.negativeText("取消");
            builder.positiveText("确认");
            builder.onPositive((dialog, which) -> finish());
            dialog = builder.build();
        }
        dialog.show();
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Playback stops whenever the activity leaves the foreground.
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }


    private void setLoading(boolean show) {
        if (show) {
            // Pausing here also stops the progress timer, through onCheckChanged.
            player.setPlayWhenReady(false);
            getBinding().playerView.hideController();
            getBinding().container.setVisibility(View.VISIBLE);
        } else {
            getBinding().container.setVisibility(View.GONE);
            // Playback resumes only when getPlaybackState() is STATE_READY. Otherwise the video stays
            // stopped after the overlay hides.
            if (player.getPlaybackState() == Player.STATE_READY) {
                player.setPlayWhenReady(true);
            }
        }
    }

    public static void start(Context context, String testbankId, String homeworkId) {
        Intent intent = new Intent(context, WkPlayActivity.class);
        intent.putExtra("key_testbank_id", testbankId);
        intent.putExtra("key_homework_id", homeworkId);
        context.startActivity(intent);
    }


    private void startTimer() {
        // Any running timer is disposed first, so only one interval runs at a time.
        if (disposable != null) {
            cancelTimer();
        }
        // Ticks are observed on the main thread because updateProgressUi touches views and the
        // player.
        disposable = (io.reactivex.Observable.interval(100L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<Long>) tick -> {
                    updateProgressUi();
                }, (Consumer<Throwable>) error -> {

                }));
    }

    private void updateProgressUi() {
        viewModel.onPositionChanged(player.getCurrentPosition());
        // Hiding the mask on every tick keeps it gone while the video plays.
        getBinding().controls.setVisibility(View.GONE);
    }

    private void cancelTimer() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    @Override
    protected void onDestroy() {
        if (player != null) {
            // The player is paused before release, and both static fields are cleared so a later
            // instance builds a fresh player.
            if (player.getPlayWhenReady()) {
                player.setPlayWhenReady(false);
            }
            player.release();
            player = null;
        }
        playerListener = null;
        // A visible dialog is dismissed here so its window does not outlive the activity.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
        super.onDestroy();
    }


    public static void startWithStatus(Context context, String testId, String homeworkId, int started) {
        Intent intent = new Intent(context, WkPlayActivity.class);
        intent.putExtra("key_testbank_id", testId);
        intent.putExtra("key_homework_id", homeworkId);
        intent.putExtra("isStarted", started);
        context.startActivity(intent);
    }


    //view不消费触摸事件，拦截到此方法
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The filtering applies only while the overlay container is visible; otherwise events pass
        // through unchanged.
        if (getBinding().container.getVisibility() == View.VISIBLE) {
            switch (ev.getAction()) {

                case MotionEvent.ACTION_DOWN:
                    isTouch = true;
                    break;
                case MotionEvent.ACTION_UP:

                    // An ACTION_UP with no matching ACTION_DOWN becomes ACTION_CANCEL, so a
                    // gesture that began before the overlay appeared cannot click into it.
                    if (!isTouch) {
                        ev.setAction(MotionEvent.ACTION_CANCEL);
                    }
                    isTouch = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Moves with no preceding ACTION_DOWN are consumed here and never reach the
                    // views.
                    if (!isTouch) {
                        return true;
                    }
            }
        }
        return super.dispatchTouchEvent(ev);
    }


}
