/*
 * Base for exercise fragments. getDataProvider copies the injected fields into a fresh
 * DataProvider, and the presenter constructor reads it, so BaseExerciseFragmentInjector must set
 * those fields before createPresenter runs. The presenter class name and the layout id both come
 * from the fragment arguments, and the presenter is built by reflection with this fragment as its
 * only argument. Visibility changes are passed on to the presenter, and the audio animation hooks
 * throw unless a subclass overrides them.
 */
package com.welrinix.vanthinkstudent.ui.exercise.base.fragment;

import com.welrinix.vanthinkstudent.base.BaseBindingFragment;
import com.welrinix.vanthinkstudent.bean.exercise.DataProvider;
import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerRegistry;
import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerUnregistry;
import com.welrinix.vanthinkstudent.audio.fragment.ExerciseProvider;
import com.welrinix.vanthinkstudent.rx.RxBus;

import java.lang.reflect.Constructor;

public abstract class BaseExerciseFragment
        extends BaseBindingFragment implements ExerciseView {

    /**
     * Code in this package, such as BaseExerciseFragmentInjector, can set these five fields; each
     * holds null or 0 until it does.
     */
    protected ExerciseProvider contentProvider;
    protected ExerciseListenerRegistry flowControl;
    protected ExerciseListenerUnregistry resultObserver;
    protected int index;
    RxBus rxBus;

    // Loads the named class and calls its constructor whose parameters all have the given type
    private static Object instantiate(String className, Class klass, Object... args) throws Exception {
        Class<?> cls = Class.forName(className);
        // Every slot gets the same type, so getConstructor needs a public constructor whose n
        // parameters are all declared as exactly klass; for example, klass ExerciseView with one
        // argument looks up Foo(ExerciseView).
        Class[] types = new Class[args.length];
        for (int i = 0, n = args.length; i < n; i++) {
            types[i] = klass;
        }
        Constructor<?> constructor = cls.getConstructor(types);
        return constructor.newInstance(args);
    }

    @Override
    public DataProvider getDataProvider() {
        // A new DataProvider is built on each call, so a later change to the fields shows only in
        // providers made after it.
        DataProvider dataProvider = new DataProvider();
        dataProvider.mIFlowControl = flowControl;
        dataProvider.mContentProvider = contentProvider;
        dataProvider.mIResultObserver = resultObserver;
        dataProvider.mIndex = index;
        dataProvider.mRxBus = rxBus;
        return dataProvider;
    }

    @Override
    public void playAudioAnimation() {
        // Presenters call these two from player callbacks, so any fragment whose presenter plays
        // audio must override both.
        throw new UnsupportedOperationException(
                "Required method playAudioAnimation was not overridden");
    }

    @Override
    public void stopAudioAnimation() {
        throw new UnsupportedOperationException(
                "Required method stopAudioAnimation was not overridden");
    }

    /**
     * Fragments that hold no audio keep these empty.
     */
    @Override
    public void release() {
    }

    @Override
    public void reset() {
    }

    @Override
    protected int getLayoutId() {
        // Bundle.getInt gives 0 when the key is absent; the fragment must have arguments set.
        return getArguments().getInt("exercise_layout_id");
    }

    protected Object createPresenter(Class clazz) {
        Object object = null;
        try {
            // Any failure, such as an unknown class name or no matching public constructor, is
            // printed and leaves the result null.
            object = instantiate(getArguments().getString("exercise_presenter"), clazz, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return object;
    }

    @Override
    public void onVisible() {
        super.onVisible();
        getPresenter().onViewAppear();
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        getPresenter().onViewDisappear();
    }
}
