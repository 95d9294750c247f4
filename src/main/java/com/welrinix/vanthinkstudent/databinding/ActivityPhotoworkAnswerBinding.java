/*
 * Holds the views of the photo work answer layout as final fields, set once by the constructor.
 * statusContainer and topic are nested bindings of included layouts; the other three are plain
 * views.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a photo work answer: the topic header and the folding answer list.
 */
public abstract class ActivityPhotoworkAnswerBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final RecyclerView rvAnswer;

    @NonNull
    public final TitleStatusBinding statusContainer;

    @NonNull
    public final PhotoworkAnswerBinding topic;

    /**
     * A subclass supplies the views in this order. Nothing else runs here beyond ViewDataBinding's
     * own constructor.
     */
    protected ActivityPhotoworkAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout contentLayout, ImageView ivArrow, RecyclerView rvAnswer, TitleStatusBinding statusContainer, PhotoworkAnswerBinding topic) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.ivArrow = ivArrow;
        this.rvAnswer = rvAnswer;
        this.statusContainer = statusContainer;
        this.topic = topic;
    }
}
