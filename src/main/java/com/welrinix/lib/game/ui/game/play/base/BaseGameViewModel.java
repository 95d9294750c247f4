/*
 * Base for per-game ViewModels. load ties an instance to one exercise from the provider; the
 * ViewModel then plays audio through the shared AudioManager and listens to playback events
 * itself. Those events drive resultLiveData, which the fragment uses to animate the voice button.
 * onInvisible stops playback, and onVisible starts the exercise audio only when canAutoPlay
 * allows. Finishing posts a progress event with the exercise id and clears the ViewModel, either
 * at once through close or after a delay through scheduleFinish.
 */
package com.welrinix.lib.game.ui.game.play.base;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.welrinix.lib.core.base.BaseViewModel;
import com.welrinix.lib.game.bean.ExerciseBean;
import com.welrinix.lib.game.data.GameEvents;
import com.welrinix.lib.media.audio.AudioManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

/**
 * 游戏(子游戏)的viewModel
 */
public abstract class BaseGameViewModel extends BaseViewModel implements AudioManager.PlaybackListener {

    /**
     * Null until load runs; after a successful load it is never null.
     */
    private ExerciseBean exerciseBean;
    private long exerciseId;
    //region 子游戏游戏音频按钮状态(圆圈UI)观察LiveData
    private MutableLiveData<Boolean> resultLiveData = new MutableLiveData<>();
    //endregion

    //region region 初始化 & exerciseBean获取

    /**
     * 加载该 exercise, 获取exercise json 数据bean
     */
    @CallSuper
    protected void load(@NonNull BaseProviderViewModel provider, long exerciseId) {
        // Called by BaseGameViewModelFactory right after construction. The id is narrowed to int
        // for the lookup, and an unknown exercise aborts creation with an
        // IllegalArgumentException.
        this.exerciseId = exerciseId;
        exerciseBean = provider.findExercise((int) exerciseId);
        if (exerciseBean == null) {
            throw new IllegalArgumentException("");
        }
    }
    //endregion

    //region 切换页面等操作, 需要 【停止播放音频】 的出口
    @Override
    public void onVisible() {
        // Autoplay is off unless a subclass overrides canAutoPlay; when it is on, the game model's
        // audio field is played.
        if (canAutoPlay()) {
            playAudio(getExerciseBean().getGameModel().audio);
        }
    }

    /**
     * 停止播放音频
     */
    @Override
    public void onInvisible() {
        AudioManager.getInstance().stop();
    }
    //endregion

    //region 操作交互
    /**
     * 是否允许切换到子游戏页面后，自动播放当前的音频。 需要手动控制的子游戏可以重写该方法
     */
    public boolean canAutoPlay() {
        return false;
    }

    //endregion

    //region 游戏音频播放回调接口(PlaybackListener)
    @Override
    public void onPlayStart(String url) {
        // LiveData.setValue throws when called off the main thread, so these playback callbacks
        // only work when delivered on it.
        resultLiveData.setValue(true);
    }
    @Override
    public void onPlayStop(String url) {
        resultLiveData.setValue(false);
    }
    @Override
    public void onPlayError(String url) {
        resultLiveData.setValue(false);
    }
    @Override
    public void onProgress(String url, int progress, int total) {
    }
    @Override
    public void onState(int playbackState) {
    }
    @Override
    public void onError(Exception e) {
    }
    //endregion

    //region 播放音频, 主動結束遊戲

    /**
     * 播放音频
     */
    public void playAudio(String url) {
        // Passing this as the listener routes start, stop and error events back into
        // resultLiveData.
        AudioManager.getInstance().play(url, this);
    }

    public void commitState() {
        // Delegates the commit to the game model, whose state change then reaches the fragment's
        // state hooks.
        getExerciseBean().getGameModel().changeStateCommit();
    }

    /**
     * 主动点击：关闭子游戏单元
     */
    public void close() {
        finishGame();
    }

    /**
     * 结束该游戏单元
     */
    protected void finishGame() {
        // Posts progress for this exercise, then calls onCleared on this ViewModel itself.
        GameEvents.postProgress(getExerciseId());
        onCleared();
    }

    protected void stopTimer() {
        GameEvents.postReset();
    }

    /** 设置音频按钮状态 */
    protected void setResult(boolean result) {
        resultLiveData.setValue(result);
    }

    /**
     * 延迟固定时间(seconds)后结束游戏
     */
    protected void scheduleFinish(int seconds) {
        // Example: scheduleFinish(3) runs finishGame on the main thread about three seconds later.
        startCountdown(seconds, aVoid -> finishGame());
    }

    private void startCountdown(int seconds, io.reactivex.functions.Consumer<Long> callback) {
        // The timer emits once on the main thread, and its Disposable is handed to addDisposable.
        // The empty error consumer keeps a failure from reaching RxJava's global error handler.
        addDisposable(io.reactivex.Observable.timer(seconds, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe(callback, (io.reactivex.functions.Consumer<Throwable>) throwable -> {
                }));
    }
    //endregion

    //region 获取各种属性值
    protected long getExerciseId() {
        return exerciseId;
    }
    public ExerciseBean getExerciseBean() {
        return exerciseBean;
    }
    public MutableLiveData<Boolean> getResultLiveData() {
        return resultLiveData;
    }
    //endregion

}
