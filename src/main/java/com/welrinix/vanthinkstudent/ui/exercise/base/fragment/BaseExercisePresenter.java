/*
 * Shared presenter logic for one exercise page. The constructor copies the view's DataProvider
 * into its own fields, so later changes on the fragment side are not seen here. It plays audio
 * through the shared AudioPlayer and drives the view's audio animation from the player's start,
 * completion and error callbacks. It also calls script functions through the view's JS bridge and
 * adds or removes itself as a listener on the injected registries. Subclasses supply playAudio()
 * and turn on playback on appear by returning true from isNeedFirstPlay.
 */
package com.welrinix.vanthinkstudent.ui.exercise.base.fragment;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.welrinix.vanthinkstudent.base.RxPresenter;
import com.welrinix.vanthinkstudent.bean.exercise.base.BaseExerciseBean;
import com.welrinix.vanthinkstudent.js.JsResultCallback;
import com.welrinix.vanthinkstudent.library.manager.AudioPlayer;
import com.welrinix.vanthinkstudent.library.manager.PlayerListenerAdapter;
import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerRegistry;
import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerUnregistry;
import com.welrinix.vanthinkstudent.audio.fragment.ExerciseProvider;
import com.welrinix.vanthinkstudent.rx.RxBus;

public abstract class BaseExercisePresenter<T extends BaseExerciseBean> extends RxPresenter implements
        ExercisePresenter {

    protected RxBus mRxBus;
    protected ExerciseProvider mContentProvider;
    protected ExerciseListenerRegistry mIFlowControl;
    protected ExerciseListenerUnregistry mIResultObserver;
    protected int mIndex;

    @NonNull
    private ExerciseView mView;

    public BaseExercisePresenter(@NonNull ExerciseView view) {
        mView = view;
        // Each getDataProvider call builds a new provider. Reading one field from each gives the
        // same result as long as the fragment's fields don't change between these lines.
        mIFlowControl = mView.getDataProvider().mIFlowControl;
        mContentProvider = mView.getDataProvider().mContentProvider;
        mIResultObserver = mView.getDataProvider().mIResultObserver;
        mIndex = mView.getDataProvider().mIndex;
        mRxBus = mView.getDataProvider().mRxBus;
    }

    public void executeJs(String methodName, String arg, JsResultCallback callback, Object...
            handlerResult) {
        // arg goes first, then the handler results, as arguments of the script function methodName.
        Object[] args = new Object[handlerResult.length + 1];
        // For example, arg "x" with handlerResult {1, 2} gives args {"x", 1, 2}; with no handler
        // results, args is just {"x"}.
        args[0] = arg;
        System.arraycopy(handlerResult, 0, args, 1, handlerResult.length);
        mView.getJsBridge().callFunction("", methodName, callback, args);
    }


    public void onNextClick() {
        // Adds this presenter to the flow-control registry; updateProgress instead removes it from
        // the result observer.
        provideFlowControl().addOnExerciseListener(this);
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void playAudio() {
        throw new UnsupportedOperationException("Required method playAudio was not overridden");
    }

    @Override
    public void onViewAppear() {
        // isNeedFirstPlay is false here, so by default appearing plays nothing. A subclass that
        // returns true must also override playAudio(), which throws otherwise.
        if (isNeedFirstPlay()) {
            playAudio();
        }
    }

    @Override
    public void onViewDisappear() {
        stopAudio();
    }

    @Override
    public void stopAudio() {
        AudioPlayer.getInstance().handleError();
    }

    public boolean isNeedFirstPlay(){
        return false;
    }

    public void playAudio(@NonNull String url) {
        // A null or empty url skips the player and only shows a toast, so no animation starts.
        if (!TextUtils.isEmpty(url)) {
            AudioPlayer.getInstance().play(url, new PlayerListenerAdapter() {
                @Override
                public void onError(String url) {
                    mView.stopAudioAnimation();
                }

                @Override
                public void onCompletion(String url) {
                    mView.stopAudioAnimation();
                }

                @Override
                public void onStart(String url) {
                    mView.playAudioAnimation();
                }
            });
        } else {
            mView.showToast("暂无音频");
        }
    }

    public void updateProgress() {
        mIResultObserver.removeOnExerciseListener(this);
    }

    @NonNull
    public T provideExerciseBean() {
        // The cast to T is unchecked, so a bean of another type fails only where the caller uses
        // it as T.
        return (T) mContentProvider.getExercise(provideIndex());
    }

    @NonNull
    public ExerciseListenerRegistry provideFlowControl() {
        return mIFlowControl;
    }

    @Override
    public int provideIndex() {
        return mIndex;
    }


}
