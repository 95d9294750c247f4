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
public abstract class ActivityChooseGradeBinding extends ViewDataBinding {

    @NonNull
    public final TextView cancel;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final IncludeTitleBarBinding titleBar;

    @NonNull
    public final View masking;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final LinearLayout successDialog;

    @NonNull
    public final TextView successHint;

    @NonNull
    public final TextView toWord;

    protected ActivityChooseGradeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancel, TextView hintText, IncludeTitleBarBinding titleBar, View masking, RecyclerView rv, LinearLayout successDialog, TextView successHint, TextView toWord) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.hintText = hintText;
        this.titleBar = titleBar;
        // Registers the included title bar as contained by this binding, so it must come after the
        // titleBar field is assigned.
        setContainedBinding(this.titleBar);
        this.masking = masking;
        this.rv = rv;
        this.successDialog = successDialog;
        this.successHint = successHint;
        this.toWord = toWord;
    }
}
