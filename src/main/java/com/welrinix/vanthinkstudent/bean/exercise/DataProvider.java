/*
 * Bundles what one exercise needs: its index, the exercise source, listener registry and
 * unregistry handles, and an event bus. Every field is public, and each getter returns its field
 * unchanged, so callers can read either way. Nothing checks for null, so a field that was never
 * set comes back as null.
 */
package com.welrinix.vanthinkstudent.bean.exercise;

import com.welrinix.vanthinkstudent.rx.RxBus;
import com.welrinix.vanthinkstudent.audio.fragment.ExerciseProvider;
import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerRegistry;
import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerUnregistry;

/**
 * 数据提供
 */

public class DataProvider {

    //练习的题
    public int mIndex;
    //测试题
    public ExerciseProvider mContentProvider;
    //结果观察
    public ExerciseListenerUnregistry mIResultObserver;
    //控制
    public ExerciseListenerRegistry mIFlowControl;
    public RxBus mRxBus;

    public ExerciseProvider getContentProvider() {
        return mContentProvider;
    }

    public ExerciseListenerUnregistry getIResultObserver() {
        return mIResultObserver;
    }

    public ExerciseListenerRegistry getIFlowControl() {
        return mIFlowControl;
    }

    /**
     * Defaults to 0 when never assigned.
     */
    public int getIndex() {
        return mIndex;
    }

    public RxBus getRxBus() {
        return mRxBus;
    }
}
