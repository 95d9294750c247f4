/*
 * Binds an exercise detail layout to three variables, an index, an ExerciseBean and an
 * SfDetailViewModel, and exposes five of its views as final fields. Of these variables, only the
 * view model has a setter declared here, and that setter is abstract so the implementing subclass
 * supplies it. The exercise can be read back through getExercise.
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
import com.welrinix.lib.game.ui.game.detail.sf.SfDetailViewModel;
import com.welrinix.lib.game.widget.GameAnalysis;
import com.welrinix.lib.game.widget.GameVideoAnalysis;

public abstract class ExerciseDetailBinding extends ViewDataBinding {
    @Bindable
    protected Integer mIndex;

    @Bindable
    protected ExerciseBean mExercise;

    @Bindable
    protected SfDetailViewModel mViewModel;

    @NonNull
    public final GameAnalysis analysis;

    @NonNull
    public final ImageView playIcon;

    @NonNull
    public final TextView sentenceText;

    @NonNull
    public final TextView answerText;

    @NonNull
    public final GameVideoAnalysis videoAnalysis;

    protected ExerciseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , GameAnalysis analysis, ImageView playIcon, TextView sentenceText, TextView answerText
            , GameVideoAnalysis videoAnalysis) {
        super(_bindingComponent, _root, _localFieldCount);
        this.analysis = analysis;
        this.playIcon = playIcon;
        this.sentenceText = sentenceText;
        this.answerText = answerText;
        this.videoAnalysis = videoAnalysis;
    }
    /**
     * Abstract, so the implementing subclass decides how a new model, or null, reaches the views.
     */
    public abstract void setViewModel(@Nullable SfDetailViewModel ViewModel);

    /**
     * Returns mExercise as stored, which is null until a value is assigned.
     */
    @Nullable
    public ExerciseBean getExercise() {
        return mExercise;
    }
}
