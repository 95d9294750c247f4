/*
 * Gives an exercise list item typed access to its image, title and content texts and video
 * analysis widget. It also holds two bindable variables: the item position and the ExerciseBean
 * shown in it.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.game.bean.ExerciseBean;
import com.welrinix.lib.game.widget.GameVideoAnalysis;

public abstract class ExerciseItemBinding extends ViewDataBinding {

    @Bindable
    protected Integer position;

    @Bindable
    protected ExerciseBean exercise;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final GameVideoAnalysis videoAnalysis;

    protected ExerciseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ImageView imageView, TextView titleText, TextView contentText, GameVideoAnalysis videoAnalysis) {
        super(_bindingComponent, _root, _localFieldCount);

        this.imageView = imageView;
        this.titleText = titleText;
        this.contentText = contentText;
        this.videoAnalysis = videoAnalysis;
    }

    /**
     * Returns the exercise currently held by this binding, or null when none has been assigned.
     * The field starts null, and nothing in this class sets it.
     */
    @Nullable
    public ExerciseBean getExercise() {
        return exercise;
    }

}
