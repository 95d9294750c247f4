/*
 * Declares the eighteen views and two bindable variables of the topic-selection binding. The
 * subclass passes every view to the constructor in parameter order and implements the two setters,
 * while the getters return whatever was last stored. The views are final and set once. The
 * variables are protected so the subclass can write them directly.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.welrinix.vanthinkstudent.ui.activitie.SelectorTopicViewModel;
import com.welrinix.vanthinkstudent.widget.ProgressView;
import com.welrinix.lib.core.widget.StatusLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for choosing a topic to share: the topic grid with its progress, and the lock, scan and video dialogs over a mask.
 */
public abstract class ShareDialogBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView backImage;

    @NonNull
    public final TextView bookName;

    @NonNull
    public final ConstraintLayout lockDialog;

    @NonNull
    public final TextView lockHintText;

    /**
     * Typed as a plain View rather than a layout, so only View methods can be called on it without
     * a cast.
     */
    @NonNull
    public final View maskLayout;

    @NonNull
    public final TextView playVideoButton;

    @NonNull
    public final ProgressView progressView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageView scanBackButton;

    @NonNull
    public final TextView scanButton;

    @NonNull
    public final ConstraintLayout scanDialog;

    @NonNull
    public final TextView shareTextView;

    @NonNull
    public final TextView showScanButton;

    @NonNull
    public final TextView showVideoButton;

    @NonNull
    public final StatusLayout statusLayout;

    @NonNull
    public final ImageView videoBackButton;

    @NonNull
    public final ImageView videoCloseButton;

    @NonNull
    public final ConstraintLayout videoDialog;

    /**
     * Null until it is assigned. getViewModel reads it back unchanged.
     */
    @Bindable
    protected SelectorTopicViewModel viewModel;

    /**
     * A boxed Integer, so null means no count has been set, as distinct from a count of zero.
     */
    @Bindable
    protected Integer testbankCount;

    /**
     * Each argument is stored in the field of the same name. A subclass must pass the views in
     * this parameter order, since its slot casts line up with it.
     */
    protected ShareDialogBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView backImage, TextView bookName, ConstraintLayout lockDialog, TextView lockHintText, View maskLayout, TextView playVideoButton, ProgressView progressView, RecyclerView recyclerView, ImageView scanBackButton, TextView scanButton, ConstraintLayout scanDialog, TextView shareTextView, TextView showScanButton, TextView showVideoButton, StatusLayout statusLayout, ImageView videoBackButton, ImageView videoCloseButton, ConstraintLayout videoDialog) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.bookName = bookName;
        this.lockDialog = lockDialog;
        this.lockHintText = lockHintText;
        this.maskLayout = maskLayout;
        this.playVideoButton = playVideoButton;
        this.progressView = progressView;
        this.recyclerView = recyclerView;
        this.scanBackButton = scanBackButton;
        this.scanButton = scanButton;
        this.scanDialog = scanDialog;
        this.shareTextView = shareTextView;
        this.showScanButton = showScanButton;
        this.showVideoButton = showVideoButton;
        this.statusLayout = statusLayout;
        this.videoBackButton = videoBackButton;
        this.videoCloseButton = videoCloseButton;
        this.videoDialog = videoDialog;
    }

    /**
     * Left to the subclass, which stores the value, records a dirty bit and requests a rebind.
     */
    public abstract void setViewModel(@Nullable SelectorTopicViewModel viewModel);

    @Nullable
    public SelectorTopicViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setTestbankCount(@Nullable Integer testbankCount);

    /**
     * Returns the stored Integer as it is, possibly null, so callers that unbox it must check for
     * null first.
     */
    @Nullable
    public Integer getTestbankCount() {
        return testbankCount;
    }
}
