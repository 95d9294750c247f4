package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.welrinix.lib.core.widget.StatusLayout;

/**
 * Holds the player screen views. No included binding is registered here. The header, content,
 * bottom and root ConstraintLayouts are separate fields.
 */
public abstract class ActivityVideoPlayerBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final FrameLayout playerContainer;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final PlayerView playerView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView shareButton;

    @NonNull
    public final View divider;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final StatusLayout statusLayout;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Arguments are assigned in the order given. Swapping two of the same type, such as the
     * ConstraintLayouts, still compiles but attaches the wrong view.
     */
    protected ActivityVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar, ConstraintLayout headerLayout, FrameLayout playerContainer, ConstraintLayout contentLayout, PlayerView playerView, ImageView backButton, ImageView shareButton, View divider, ConstraintLayout bottomLayout, StatusLayout statusLayout, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.headerLayout = headerLayout;
        this.playerContainer = playerContainer;
        this.contentLayout = contentLayout;
        this.playerView = playerView;
        this.backButton = backButton;
        this.shareButton = shareButton;
        this.divider = divider;
        this.bottomLayout = bottomLayout;
        this.statusLayout = statusLayout;
        this.rootLayout = rootLayout;
    }
}
