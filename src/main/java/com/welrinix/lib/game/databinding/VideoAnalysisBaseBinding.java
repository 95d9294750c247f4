/*
 * Declares the five views of one answer-review row as final fields, assigned once by the subclass
 * constructor. It also declares the exercise and index variables, which the subclass fills and the
 * getters read back.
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

/**
 * Holds the views of one answer-review row (status icon, answer texts, question and video
 * analysis) and its exercise and index variables; VideoAnalysisBinding binds them.
 */
public abstract class VideoAnalysisBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivStatus;

    @NonNull
    public final TextView tvShowAnswer;

    @NonNull
    public final TextView tvMyAnswer;

    @NonNull
    public final TextView tvQuestion;

    @NonNull
    public final GameVideoAnalysis videoAnalysis;

    /**
     * Both variables start null and are set only by subclasses. getIndex returns the boxed
     * Integer, so callers must handle null before unboxing.
     */
    @Bindable
    protected ExerciseBean exercise;

    @Bindable
    protected Integer index;

    protected VideoAnalysisBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivStatus
            , TextView tvShowAnswer
            , TextView tvMyAnswer
            , TextView tvQuestion
            , GameVideoAnalysis videoAnalysis) {
        // The local field count tells the base class how many observable slots to reserve for the
        // subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivStatus = ivStatus;
        this.tvShowAnswer = tvShowAnswer;
        this.tvMyAnswer = tvMyAnswer;
        this.tvQuestion = tvQuestion;
        this.videoAnalysis = videoAnalysis;
    }

    @Nullable
    public ExerciseBean getExercise() {
        return exercise;
    }

    @Nullable
    public Integer getIndex() {
        return index;
    }
}
