package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of the exercise list screen. Every view field is final and is set once in the
 * constructor.
 */
public abstract class ExerciseListBinding extends ViewDataBinding {

    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TitleBarBinding3 titleBar;

    @NonNull
    public final View maskView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout successDialog;

    @NonNull
    public final TextView successHintText;

    @NonNull
    public final TextView toWordText;

    protected ExerciseListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancelButton, TextView hintText, TitleBarBinding3 titleBar, View maskView, RecyclerView recyclerView, LinearLayout successDialog, TextView successHintText, TextView toWordText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.hintText = hintText;
        this.titleBar = titleBar;
        // Registers the included title bar as contained by this binding, so it must come after the
        // titleBar field is assigned.
        setContainedBinding(this.titleBar);
        this.maskView = maskView;
        this.recyclerView = recyclerView;
        this.successDialog = successDialog;
        this.successHintText = successHintText;
        this.toWordText = toWordText;
    }
}
