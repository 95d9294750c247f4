/*
 * Base for data-bound preview screens. Once the view exists, it parses the exercise list from the
 * JSON string argument stored under exerciseKey. It stops the shared AudioManager when the
 * fragment becomes invisible. Subclasses read the parsed list through getExercises or
 * getFirstExercise, which hold a value only after onViewCreated has run.
 */
package com.welrinix.lib.game.ui.game.preview.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.welrinix.lib.core.base.DataBindingFragment;
import com.welrinix.lib.game.bean.ExerciseBean;
import com.welrinix.lib.media.audio.AudioManager;

import java.util.List;

public abstract class BaseGamePreviewFragment<VDB extends ViewDataBinding> extends DataBindingFragment<VDB> {

    private List<ExerciseBean> exercises;

    public static String exerciseKey = "exercise";


    @Override
    protected void onInvisible() {
        super.onInvisible();
        AudioManager.getInstance().stop();
    }

    protected ExerciseBean getFirstExercise() {
        return exercises.get(0);
    }

    protected List<ExerciseBean> getExercises() {
        return exercises;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() == null) {
            throw new IllegalArgumentException("状态异常");
        }
        exercises = new Gson().fromJson(getArguments().getString(exerciseKey), new TypeToken<List<ExerciseBean>>() {}.getType());
        // A missing exercise string makes Gson return null. Null or an empty list throws here, so
        // getFirstExercise can always index 0.
        if (exercises == null || exercises.size() < 1) {
            throw new IllegalArgumentException("数据异常");
        }
    }
}
