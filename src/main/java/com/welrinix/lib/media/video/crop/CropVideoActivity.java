/*
 * Lets the user pick a time segment of a video and returns it to the caller. The crop settings
 * arrive as JSON in the "data" extra, and a horizontal strip of thumbnails is built from
 * MediaMetadataRetriever frames. A RangeSlider over the strip marks the segment, and applyRange
 * turns its pixel positions plus the strip's scroll offset into start and end milliseconds. An
 * ExoPlayer previews the segment, with a 500 ms timer moving the slider's progress marker until
 * the segment end. The result goes back as JSON in "video_data", with the scroll offset and thumb
 * positions so a later launch can restore them.
 */
package com.welrinix.lib.media.video.crop;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.gson.Gson;

import com.welrinix.lib.media.LayoutIds;
import com.welrinix.lib.media.MediaUrls;
import com.welrinix.lib.media.databinding.TrimBinding;
import com.welrinix.lib.media.video.BaseMediaActivity;
import com.welrinix.lib.media.video.bean.VideoFragmentBean;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class CropVideoActivity extends BaseMediaActivity<TrimBinding> {


    /**
     * Holds the thumbnail bitmaps; it is filled first with blank placeholders, then with decoded
     * frames as they arrive.
     */
    private VideoFrameAdapter frameAdapter;
    /**
     * Opened in initRetriever; supplies both the video duration and the thumbnail frames, and is
     * released in onDestroy.
     */
    private MediaMetadataRetriever retriever;

    /**
     * Parsed lazily from the launch intent by getCropData and reused; returnResult writes the
     * chosen range into this same object.
     */
    private VideoDealBean cropData;
    private SimpleExoPlayer player;
    /**
     * Pixel width of the whole thumbnail strip, set by loadFrames; together with duration it maps
     * strip pixels to milliseconds, so it must be set before applyRange or onProgressDragged run.
     */
    private int totalWidth;

    /**
     * Video length in milliseconds, read from the retriever's metadata.
     */
    private float duration;
    private Disposable progressDisposable;

    private Disposable frameDisposable;

    /**
     * Set once applyRange has run; back navigation and the time text only return a result after
     * that.
     */
    private boolean rangeSelected = false;

    /**
     * Selected segment bounds, in milliseconds of video time.
     */
    private float rangeStart;
    private float rangeEnd;

    /**
     * Parses the "data" extra on the first call only; later calls return the cached object, so
     * edits made to it persist until returnResult serialises it.
     */
    private VideoDealBean getCropData() {
        if (cropData == null) {
            cropData = new Gson().fromJson(getIntent().getStringExtra("data"), VideoDealBean.class);
        }
        return cropData;
    }

    /**
     * Computes how far the strip has scrolled, in pixels, taking every item to be as wide as the
     * first visible one. Example: first visible item 3, width 100, its right edge at 60 on screen
     * gives 3*100 - 60 + 100 = 340. Returns 0 while the layout manager or the item view is not
     * available.
     */
    private int getScrollOffset() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) getBinding().recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return 0;
        }
        int pos = layoutManager.findFirstVisibleItemPosition();
        View itemView = layoutManager.findViewByPosition(pos);
        if (itemView == null) {
            return 0;
        }
        int itemWidth = itemView.getWidth();
        return pos * itemWidth - itemView.getRight() + itemWidth;
    }

    /**
     * Converts the thumb positions, shifted by the scroll offset, into segment start and end
     * times, then pauses, seeks to the start and shows the segment length. Example: offset 200,
     * left thumb at 50, totalWidth 1000, duration 60000 gives a start of 250/1000*60000 = 15000
     * ms.
     */
    private void applyRange() {
        int scrollOffset = getScrollOffset();
        int rightX = scrollOffset + getBinding().rangeSlider.getLeftX();
        int leftX = scrollOffset + getBinding().rangeSlider.getRightX();
        //修改范围不能越界。
        float newStart = rightX * 1.f / totalWidth * duration;
        float newEnd = leftX * 1.f / totalWidth * duration;

        // The span is held between frameRate and thumbnailSize seconds by moving only the end;
        // with thumbnailSize 30, a 45000 ms span becomes start + 30000.
        if (newEnd - newStart >= getCropData().getThumbnailSize() * 1000) {
            newEnd = newStart + getCropData().getThumbnailSize() * 1000;
        } else if (newEnd - newStart <= getCropData().getFrameRate() * 1000) {
            newEnd = newStart + getCropData().getFrameRate() * 1000;
        }
        rangeStart = newStart;
        rangeEnd = newEnd;

        // Pausing also stops the progress timer when playback was running.
        setPlaying(false);
        player.seekTo((long) rangeStart);
        getBinding().ruleText.setText(formatTime((int) (rangeEnd - rangeStart)));
        rangeSelected = true;
    }

    /**
     * Writes the segment, the total duration, and the strip offset with the raw thumb positions
     * into the crop data, returns it as JSON and closes. onCreate reads the stored Resolution
     * back, scrolling by its width and placing the thumbs at its height and rotation values.
     */
    private void returnResult() {

        VideoDealBean data = getCropData();
        data.setStartCropTime(rangeStart);
        data.setEndCropTime(rangeEnd);
        data.setTotalTime(duration);
        VideoDealBean.Resolution resolution = new VideoDealBean.Resolution(getScrollOffset(),
                getBinding().rangeSlider.getLeftX(),
                getBinding().rangeSlider.getRightX()
        );
        data.setResolution(resolution);

        Intent intent = new Intent();
        intent.putExtra("video_data", new Gson().toJson(data));

        setResult(RESULT_OK, intent);
        finish();

    }

    /**
     * Polls the player every 500 ms and delivers on the main thread, where the player and views
     * are touched. The marker fraction is the playhead's place within the segment: start 10000,
     * end 20000 and position 15000 give 0.5. Reaching the end hides the marker and reruns
     * applyRange, which pauses and seeks back to the start.
     */
    private void startProgressTimer() {
        // Disposes any earlier timer so only one runs at a time.
        stopProgressTimer();

        progressDisposable = io.reactivex.Observable.interval(500L, TimeUnit.MILLISECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(timestamp -> {
                    float currentPos = player.getCurrentPosition();
                    float progress = (currentPos - rangeStart) / (rangeEnd - rangeStart);
                    if (player.getCurrentPosition() >= rangeEnd) {
                        getBinding().rangeSlider.setProgress(-1);
                        applyRange();
                        stopProgressTimer();
                    } else {
                        getBinding().rangeSlider.setProgress(progress);
                    }
                });
    }

    /**
     * The disposed reference is kept; disposing it again has no effect.
     */
    private void stopProgressTimer() {
        if (progressDisposable != null) {
            progressDisposable.dispose();
        }
    }

    /**
     * Creates the player, attaches it to the view and prepares the video without starting it;
     * playback only begins through setPlaying. On reaching the ended state (4) it pauses, so the
     * next play press restarts from the segment start.
     */
    private void initPlayer(String path) {
        player = new SimpleExoPlayer.Builder(this).build();
        getBinding().playerView.setPlayer(player);
        player.addListener(new Player.EventListener() {

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                if (playbackState == 4) {
                    setPlaying(false);
                }
            }

            @Override
            public void onPlayerError(com.google.android.exoplayer2.ExoPlaybackException error) {
                showMessage("播放失败: " + error.getMessage());
            }
        });

        // The path is turned into a URI string by MediaUrls before parsing.
        Uri uri = Uri.parse(MediaUrls.toUriString(path));
        DefaultDataSourceFactory mediaDataSourceFactory = new DefaultDataSourceFactory(this, Util.getUserAgent(this, "MyApplication"), null);

        ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(mediaDataSourceFactory).createMediaSource(uri);

        player.prepare(mediaSource);
    }

    /**
     * The duration comes from the container metadata in milliseconds; setDataSource must succeed
     * before loadFrames uses the retriever.
     */
    private void initRetriever(String path) {
        retriever = new MediaMetadataRetriever();
        retriever.setDataSource(path);
        duration = Float.valueOf(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
    }

    /**
     * 设置播放或暂停
     *
     * @param playing 是否播放
     */
    private void setPlaying(boolean playing) {
        // Does nothing before initPlayer has run.
        if (player != null) {
            // Returning early keeps the timer from being restarted when the state already matches.
            if (player.getPlayWhenReady() == playing) {
                return;
            }
            // 播放已结束时回到片段起点
            if (player.getPlaybackState() == 4) {
                getBinding().rangeSlider.setProgress(-1);
                player.seekTo((long) rangeStart);
            }
            player.setPlayWhenReady(playing);
            // The image's selected flag mirrors playback, and its click listener toggles using the
            // inverse of that flag.
            if (getBinding().imageView != null) {
                getBinding().imageView.setSelected(playing);
            }
            if (playing) {
                startProgressTimer();
            } else {
                stopProgressTimer();
            }
        }
    }


    @Override
    protected int getLayoutId() {
        return LayoutIds.media_activity_crop_video;
    }

    /**
     * The press does nothing until a range has been applied; after that it returns the result
     * instead of running the default back handling.
     */
    @Override
    public void onBackPressed() {
        if (rangeSelected) {
            returnResult();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);

        getBinding().imageView.setOnClickListener(v -> setPlaying(!v.isSelected()));

        // Releasing a thumb re-applies the range; dragging the progress marker seeks to the
        // matching time on the same pixel-to-time scale as applyRange.
        getBinding().rangeSlider.setRangeChangeListener(new RangeSlider.RangeChangeListener() {

            @Override
            public void onRangeChanged(RangeSlider slider, int leftX, int rightX) {
                applyRange();
            }

            @Override
            public void onProgressDragged(int progress) {
                // progress already excludes the left thumb width; adding the scroll offset gives a
                // position on the whole strip.
                int realX = getScrollOffset() + progress;
                float realTime = realX * 1.f / totalWidth * duration;
                player.seekTo((long) realTime);
            }

            // Any press pauses, and pressing an edge thumb also hides the marker because the range
            // is about to change.
            @Override
            public void onThumbPressed(int which) {
                setPlaying(false);
                if (which != RangeSlider.THUMB_PROGRESS) {
                    getBinding().rangeSlider.setProgress(-1);
                }
            }
        });

        frameAdapter = new VideoFrameAdapter();
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        getBinding().recyclerView.setAdapter(frameAdapter);
        getBinding().recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Recomputes only once scrolling settles, since the offset changes the mapped
                // times even when the thumbs have not moved.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    applyRange();
                }
            }
        });

        // Re-applies first so the result reflects the current scroll and thumb positions.
        getBinding().timeText.setOnClickListener(v -> {
            if (rangeSelected) {
                applyRange();
                returnResult();
            }
        });

        // Posted so the strip has been laid out, because loadFrames sizes items from its width and
        // height.
        getBinding().recyclerView.post(() -> {

            initRetriever(getCropData().getVideoPath());
            loadFrames(getCropData().getFrameRate(), getCropData().getThumbnailSize());

            // The second post restores the saved scroll and thumb positions after the frames are
            // set, then applyRange turns them into times; initPlayer below has already run by
            // then, so the player exists for the seek.
            getBinding().rangeSlider.post(() -> {
                if (getCropData().getResolution() != null) {
                    getBinding().recyclerView.scrollBy(getCropData().getResolution().width, 0);
                    getBinding().rangeSlider.setLeftX(getCropData().getResolution().height);
                    getBinding().rangeSlider.setRightX(getCropData().getResolution().rotation);
                }
                applyRange();
            });
        });


        initPlayer(getCropData().getVideoPath());

        // Provisional end value; applyRange replaces it once the posted layout work runs.
        rangeEnd = getCropData().getThumbnailSize();

        // The hint shows frameRate as the minimum in seconds and thumbnailSize / 60 as the maximum
        // in whole minutes, so 90 shows as 1.
        getBinding().finishText.setText("滑动选择你要裁剪的片段(最小" + getCropData().getFrameRate() + "秒,"
                + "最长" + getCropData().getThumbnailSize() / 60 + "分钟)");

    }

    /**
     * Stops thumbnail loading, releases the player and closes the retriever; a failing release is
     * ignored.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (frameDisposable != null) {
            frameDisposable.dispose();
        }

        if (player != null) {
            player.release();
        }

        if (retriever != null) {
            try {
                retriever.release();
            } catch (java.io.IOException ignored) {
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Pausing also stops the timer when the screen leaves the foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();

        stopProgressTimer();
        if (player != null) {
            setPlaying(false);
        }
    }

    /**
     * Rounds milliseconds to whole seconds, counting a remainder above 400 ms as a full second,
     * raises the result to at least frameRate and formats it as mm:ss. Example: 5450 ms gives 5 s,
     * the 450 remainder makes 6, shown as "00:06".
     */
    @SuppressLint("DefaultLocale")
    private String formatTime(int duration) {
        int secInt = duration / 1000;
        if (duration % 1000 > 400) {
            secInt++;
        }
        if (secInt < getCropData().getFrameRate()) {
            secInt = getCropData().getFrameRate();
        }

        int m = secInt / 60;
        int s = secInt % 60;
        return String.format("%02d", m) + ":" + String.format("%02d", s);
    }

    /**
     * Builds thumbnail slots, each a tenth of the strip width. A video no longer than
     * thumbnailSize seconds fills ten slots; a longer one gets slots thumbnailSize/10 seconds
     * apart and the strip scrolls. A narrower last slot covers any remainder. Placeholders are
     * shown first and the strip and minimum slider widths derived before frames decode.
     */
    private void loadFrames(int frameRate, int thumbnailSize) {
        final int itemWidth = getBinding().recyclerView.getWidth() / 10;
        int itemHeight = getBinding().recyclerView.getHeight();

        if (frameDisposable != null) {
            frameDisposable.dispose();
        }

        final float durationSec = duration / 1e3f;
        float intervalSec;
        // Example: a 65 s video with thumbnailSize 60 gives an interval of 6 s, 10 full slots, a 5
        // s remainder and a last slot 5/6 of an item wide.
        if (durationSec >= thumbnailSize) {
            intervalSec = thumbnailSize / 10.f;
        } else {
            intervalSec = durationSec / 10.f;
        }
        int thumbnailCount = (int) (durationSec / intervalSec);
        float lastInterval = durationSec - thumbnailCount * intervalSec;
        float lastThumbnailPercent = lastInterval / intervalSec;

        final List<VideoFragmentBean> frames = new ArrayList<>();
        for (int i = 0; i < thumbnailCount; i++) {
            // Slot times are whole seconds, truncated from i * intervalSec.
            VideoFragmentBean frame = new VideoFragmentBean((int) (i * intervalSec), 1, i);
            frames.add(frame);
        }

        // A remainder too small to make even one pixel of width gets no slot.
        if (lastInterval > 0 && (int) (itemWidth * lastThumbnailPercent) > 0) {
            VideoFragmentBean frame =
                    new VideoFragmentBean((int) (frames.size() * intervalSec), lastThumbnailPercent, frames.size());
            frames.add(frame);
        }

        List<Bitmap> placeholders = new ArrayList<>();
        for (int i = 0; i < frames.size(); i++) {
            // Blank ALPHA_8 bitmaps at each slot's width give the strip its final width before any
            // frame is decoded.
            Bitmap bitmap = Bitmap.createBitmap((int) (itemWidth * frames.get(i).percent), itemHeight, Bitmap.Config.ALPHA_8);
            placeholders.add(bitmap);
        }
        frameAdapter.setFrames(placeholders);

        // totalWidth is an int, so each addition truncates the running sum.
        totalWidth = 0;
        for (VideoFragmentBean frame : frames) {
            totalWidth += (frame.percent * itemWidth);
        }

        // minWidth is the pixel width of frameRate seconds: totalWidth 1170, duration 65000 and
        // frameRate 3 give 54.
        int minWidth = (int) (totalWidth * 1.f / duration * frameRate * 1000);
        getBinding().rangeSlider.setMinWidth(minWidth);
        frameAdapter.resetIndex();

        // Decoding runs on an io thread and the bitmaps reach the adapter in slot order on the
        // main thread; an error ends the stream without any message.
        frameDisposable = io.reactivex.Observable.fromIterable(frames)
                .map(frame -> {
                    // Seconds are converted to microseconds for getFrameAtTime, which returns the
                    // nearest sync frame.
                    Bitmap bitmap = retriever.getFrameAtTime((long) (frame.time * 1000f * 1000f), MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                    // A failed decode or scaling falls back to that slot's placeholder, so one
                    // bitmap is still delivered per slot.
                    if (bitmap == null) {
                        return placeholders.get(frames.indexOf(frame));
                    }
                    try {
                        bitmap = Bitmap.createScaledBitmap(bitmap, itemWidth, itemHeight, false);
                        // The partial last slot is cut from the left part of the scaled frame at
                        // its reduced width.
                        if (frame.percent != 1) {
                            return Bitmap.createBitmap(bitmap, 0, 0, (int) (itemWidth * frame.percent), itemHeight, null, false);
                        } else {
                            return bitmap;
                        }
                    } catch (Throwable e) {
                        return placeholders.get(frames.indexOf(frame));
                    }
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe((io.reactivex.functions.Consumer<Bitmap>) bitmap -> {
                    frameAdapter.addFrame(bitmap);
                }, (io.reactivex.functions.Consumer<Throwable>) t -> {
                    // do nothing
                });
    }

}
