/*
 * Gives an St play screen typed access to a floating action button, previous, next and play
 * buttons, a frame layout, two StRecyclerView lists for options and answers, question and hint
 * texts and a video analysis widget. It also holds bindable StModel and StViewModel variables, and
 * a concrete subclass implements setViewModel to accept the view model.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welrinix.lib.game.bean.game.StModel;
import com.welrinix.vanthinkstudent.ui.exercise.game.st.StRecyclerView;
import com.welrinix.lib.game.ui.game.play.st.StViewModel;
import com.welrinix.lib.game.widget.GameVideoAnalysis;

public abstract class StBinding extends ViewDataBinding {

    @Bindable
    protected StModel stModel;

    @Bindable
    protected StViewModel stViewModel;

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final ImageButton prevButton;

    @NonNull
    public final ImageButton nextButton;

    @NonNull
    public final ImageButton playButton;

    @NonNull
    public final FrameLayout frameLayout;

    /**
     * The option and answer lists share the StRecyclerView type and are told apart only by which
     * field holds them.
     */
    @NonNull
    public final StRecyclerView optionList;

    @NonNull
    public final StRecyclerView answerList;

    @NonNull
    public final TextView questionText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final GameVideoAnalysis videoAnalysis;

    /**
     * Ten views are stored after the superclass records the root and local field count. Three
     * ImageButtons, two StRecyclerViews and two TextViews share types, so a swapped argument would
     * still compile; the order must follow the parameter names.
     */
    protected StBinding(Object _bindingComponent, View _root, int _localFieldCount,
                        FloatingActionButton fab, ImageButton prevButton, ImageButton nextButton, ImageButton playButton, FrameLayout frameLayout, StRecyclerView optionList, StRecyclerView answerList, TextView questionText, TextView hintText, GameVideoAnalysis videoAnalysis) {
        super(_bindingComponent, _root, _localFieldCount);

        this.fab = fab;
        this.prevButton = prevButton;
        this.nextButton = nextButton;
        this.playButton = playButton;
        this.frameLayout = frameLayout;
        this.optionList = optionList;
        this.answerList = answerList;
        this.questionText = questionText;
        this.hintText = hintText;
        this.videoAnalysis = videoAnalysis;
    }

    public abstract void setViewModel(@Nullable StViewModel viewModel);

}
