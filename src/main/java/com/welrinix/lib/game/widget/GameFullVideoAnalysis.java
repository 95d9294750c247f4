/*
 * Plays one analysis video full screen from the static videoUrl that setVideo writes before start
 * launches the activity. onCreate obtains the view model and then calls setupPlayer, which picks
 * the orientation, reuses or builds the shared player, swaps in a fresh listener, wires the
 * toolbar, controller, play button and tap gesture, and finally prepares a progressive source with
 * autoplay on. The player listener, onPlaybackEnded and onOptionsItemSelected share ParseBean's
 * static flags: reaching the end sets isEnd, and the up button asks for confirmation only while
 * isRight, isAudioPlayEnd and isEnd are all false.
 */
package com.welrinix.lib.game.widget;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import com.welrinix.lib.core.base.DataBindingActivity;
import com.welrinix.lib.game.GameIds;
import com.welrinix.lib.game.GameLayouts;
import com.welrinix.lib.game.bean.ParseBean;
import com.welrinix.lib.game.databinding.PlayerBindingBase;
import com.welrinix.lib.game.ui.ai.AiHomeworkPlayActivity;
import com.welrinix.lib.game.ui.homework.HomeworkPlayActivity;
import com.welrinix.lib.game.ui.homework.play.wk.WkVideoTimeBarView;
import com.welrinix.lib.media.GestureListener;
import com.welrinix.lib.media.MediaUrls;
import com.welrinix.lib.media.video.DisplayUtils;

import io.reactivex.disposables.Disposable;

/**
 * Full-screen activity that plays the analysis video for one ParseBean. player and playerListener
 * are static; onDestroy releases and clears them, so the next launch builds a new player.
 */
public class GameFullVideoAnalysis extends DataBindingActivity<PlayerBindingBase> {

  /**
   * setupPlayer reuses this when it is non-null; onTap and onPause check it for null before use.
   */
  public static SimpleExoPlayer player;
  /**
   * Kept so that the next setupPlayer, or onDestroy, can remove exactly the listener that was
   * attached.
   */
  public static Player.EventListener playerListener;
  /**
   * Disposed and set to null through disposeSubscription each time updatePlayingState sees the
   * playing flag change.
   */
  private Disposable disposable;
  /**
   * Last playWhenReady value handled by updatePlayingState, so repeated reports of the same value
   * are ignored.
   */
  private boolean playing = false;
  /**
   * Built on the first showExitDialog call and shown again on later calls.
   */
  private MaterialDialog exitDialog;
  private AnalysisViewModel viewModel;
  /**
   * Static, so a value set through setVideo on any instance is what the next setupPlayer reads.
   */
  private static String videoUrl;

  /**
   * Rewinds and pauses so the overlay button can replay from the start, and sets ParseBean.isEnd
   * so the up button closes without the dialog.
   */
  private void onPlaybackEnded() {
    player.seekTo(0L);
    player.setPlayWhenReady(false);
    ParseBean.isEnd = true;
  }

  /** Shows or hides [button] with the word that stands beside it in their own row. */
  private static void show(View button, int visibility) {
    button.setVisibility(visibility);
    ((View) button.getParent()).setVisibility(visibility);
  }

  /**
   * Needs viewModel already set, because the time bar's stop-scrubbing hook receives it; onCreate
   * keeps that order.
   */
  private void setupPlayer() {
    //判断全屏显示
    if (HomeworkPlayActivity.pendingValue == "horizontal" || AiHomeworkPlayActivity.lastParam == "horizontal") {
      // Horizontal mode offers only the exit button and forces landscape.
      show(getBinding().exitFullScreen, View.VISIBLE);
      show(getBinding().enterFullScreen, View.GONE);
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);//设置横屏
    } else {
      // Otherwise the requested orientation is left unchanged, and only the enter button shows.
      show(getBinding().exitFullScreen, View.GONE);
      show(getBinding().enterFullScreen, View.VISIBLE);
    }
    // Create a player instance.
    SimpleExoPlayer current = player;
    // A shared player still open is reused instead of creating a second one.
    if (current != null) {
      // The reused player is rewound and paused; the setPlayWhenReady(true) before prepare turns
      // playback back on.
      current.seekTo(0L);
      player.setPlayWhenReady(false);
    } else {
      player = new SimpleExoPlayer.Builder(GameFullVideoAnalysis.this).build();
    }

    // Drops the listener from an earlier setupPlayer, so only this activity's listener drives the
    // views.
    Player.EventListener lastListener = playerListener;
    if (lastListener != null) {
      player.removeListener(lastListener);
    }
    playerListener = new Player.EventListener() {
      @Override
      public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // updatePlayingState returns early when the value is unchanged, so calling it on every
        // state report is cheap.
        updatePlayingState(playWhenReady);
        // The overlay play button comes back whenever player.getPlayWhenReady() is false. Only its own click
        // hides it.
        if (!player.getPlayWhenReady()) {
          show(getBinding().playButton, View.VISIBLE);
        }
        // Acts on the end only while playback was requested; once onPlaybackEnded has paused, an
        // ENDED report with playWhenReady false is skipped.
        if (playbackState == Player.STATE_ENDED) {
          if (playWhenReady) {
            onPlaybackEnded();
          }
        }
      }

      @Override
      public void onPlayerError(ExoPlaybackException error) {
        // Shows the player's error message, then a second hint toast one second later through a
        // Handler on the current thread's looper.
        showToast("报错信息：" + error.getMessage());
        new Handler().postDelayed(new Runnable() {
          @Override
          public void run() {
            showToast("播放失败，请重新登录 App 后再尝试播放，如仍未能播放请联系客服微信公众号：示例服务号");
          }
        }, 1000);

      }
    };
    // Attached before prepare, so the first state changes after preparing are seen.
    player.addListener(playerListener);

    // The toolbar becomes the action bar, so its up arrow is routed to onOptionsItemSelected.
    Toolbar toolbar = findViewById(GameIds.analysis_common_toolbar);
    setSupportActionBar(toolbar);
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
    }

    // The controller is shown once at start without auto-show. Its visibility drives the top bar
    // and notch handling through setControllerVisible, and it hides after 10000 ms (10 s) without
    // interaction.
    getBinding().playerView.setControllerAutoShow(false);
    getBinding().playerView.showController();
    getBinding().playerView.setControllerVisibilityListener(
            visibility -> setControllerVisible(visibility == View.VISIBLE));
    getBinding().playerView.setControllerShowTimeoutMs(10000);

    getBinding().playerView.setPlayer(player);

    getBinding().playButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        show(getBinding().playButton, View.GONE);
        player.setPlayWhenReady(true);
      }
    });

    // Every touch is consumed. A tap shows the play button and makes the same player.setPlayWhenReady(false) call
    // that onPause makes.
    getBinding().playerView.setOnTouchListener(new GestureListener() {
      @Override
      public boolean isTouchEnabled() {
        return true;
      }

      @Override
      public void onTap() {
        if (player == null) {
          return;
        }
        show(getBinding().playButton, View.VISIBLE);
        player.setPlayWhenReady(false);
      }

    });


    // MediaUrls.resolve turns the stored value into the URL to play.
    Uri uri = Uri.parse(MediaUrls.resolve(videoUrl));

    // A null bandwidth listener means no transfer reporting. The progressive source treats the URL
    // as a single media file.
    DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this,
            Util.getUserAgent(this, "MyApplication"), null);
    ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(uri);


    // Set before prepare, so playback starts as soon as enough data is buffered.
    player.setPlayWhenReady(true);
    // Prepare the player with the media source.
    player.prepare(mediaSource);

    ((WkVideoTimeBarView) getBinding().playerView.findViewById(GameIds.exo_progress)).setOnInterceptStopScrubbing(
            viewModel);

    // The manual toggles change only the button visibility and the requested orientation,
    // mirroring the initial choice.
    getBinding().exitFullScreen.setOnClickListener(view -> {
      show(getBinding().exitFullScreen, View.GONE);
      show(getBinding().enterFullScreen, View.VISIBLE);
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//设置竖屏
    });
    getBinding().enterFullScreen.setOnClickListener(view -> {
      show(getBinding().exitFullScreen, View.VISIBLE);
      show(getBinding().enterFullScreen, View.GONE);
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    });

  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    // The saved fragment state is removed before super.onCreate, so fragments are not restored
    // from the bundle.
    if (savedInstanceState != null) {
      savedInstanceState.remove("android:support:fragments");
    }
    super.onCreate(savedInstanceState);
    viewModel = obtainViewModel(AnalysisViewModel.class);
    // Lets the layout extend under the status bar.
    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    setupPlayer();
  }

  /**
   * cancelable(false) blocks dismissal by back or by an outside tap; only confirm finishes the
   * activity, and cancel just closes the dialog.
   */
  private void showExitDialog() {
    if (exitDialog == null) {
      MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
      builder.title("提示");
      builder.content("看完解析才能继续答题，是否仍然关闭？");
      builder.cancelable(false);
      builder.negativeText("取消");
      builder.positiveText("确认");
      builder.onPositive((dialog, which) -> finish());
      exitDialog = builder.build();
    }
    exitDialog.show();
  }

  private void disposeSubscription() {
    if (disposable != null) {
      disposable.dispose();
      disposable = null;
    }
  }

  /**
   * INVISIBLE keeps the top bar's layout space, so the video does not shift when the controller
   * toggles.
   */
  private void setControllerVisible(boolean visible) {
    getBinding().topBar.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    DisplayUtils.adaptToNotch(this, visible);
  }

  /**
   * Both branches end up disposing any live subscription; only the stored flag differs. A
   * false→true change disposes and stores true, while a repeated true returns at once.
   */
  private void updatePlayingState(boolean playing) {
    if (this.playing == playing) {
      return;
    }
    if (playing) {
      disposeIfActive();
    } else {
      disposeSubscription();
    }
    this.playing = playing;
  }

  @Override
  protected int getLayoutId() {
    return GameLayouts.game_full_video_analysis;
  }

  @Override
  protected void onDestroy() {
    // Calls super first, then builds a GameVideoAnalysis from the intent's "data" JSON with the
    // position in whole seconds (65432 ms → 65). The player is then paused, unhooked and detached
    // from the view before release.
    super.onDestroy();
    GameVideoAnalysis gameVideoAnalysis = new GameVideoAnalysis(this);
    gameVideoAnalysis.setOptionData(new com.google.gson.Gson().fromJson(getIntent().getStringExtra("data"), ParseBean.class));
    gameVideoAnalysis.setTime(player.getCurrentPosition() / 1000);
    player.setPlayWhenReady(false);
    if (playerListener != null) {
      player.removeListener(playerListener);
      playerListener = null;
    }
    getBinding().playerView.setPlayer(null);
    player.release();
    player = null;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // With isRight, isAudioPlayEnd and isEnd all false, the dialog shows; if any one is true, the
    // activity finishes. Returning true consumes every item, including home.
    if (ParseBean.isRight || ParseBean.isAudioPlayEnd) {
      finish();
    } else if (!ParseBean.isRight && !ParseBean.isEnd) {
      showExitDialog();
    } else {
      finish();
    }
    return true;
  }

  @Override
  protected void onPause() {
    // Only pauses; the player stays prepared, so the play button can resume from the same
    // position.
    super.onPause();
    SimpleExoPlayer current = player;
    if (current != null) {
      current.setPlayWhenReady(false);
    }
  }

  /**
   * disposeSubscription already checks for null, so this behaves the same as calling it directly.
   */
  private void disposeIfActive() {
    if (disposable != null) {
      disposeSubscription();
    }
  }

  /**
   * The bean is serialised with Gson into "data", which onDestroy parses back; "video" carries the
   * URL as a separate extra.
   */
  public static void start(Context context, ParseBean bean) {
    Intent intent = new Intent(context, GameFullVideoAnalysis.class);
    intent.putExtra("data", new com.google.gson.Gson().toJson(bean));
    intent.putExtra("video", bean.video);
    context.startActivity(intent);
  }

  public void setVideo(ParseBean gameItemBean) {
    videoUrl = gameItemBean.video;
  }
}
