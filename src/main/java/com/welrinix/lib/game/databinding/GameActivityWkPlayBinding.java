/*
 * Gives typed access to eleven views of a video playback screen: containers, a fullscreen frame, a
 * toolbar, an ExoPlayer PlayerView, left and right images, a divider, a bottom bar, a StatusLayout
 * and an overlay. It declares no bindable variables, so all interaction goes through these fields.
 * The constructor runs ViewDataBinding setup first and then stores each view.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.welrinix.lib.core.widget.StatusLayout;

public abstract class GameActivityWkPlayBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final FrameLayout fullscreenFrame;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ConstraintLayout controls;

    /**
     * PlayerView draws nothing until a Player is set on it.
     */
    @NonNull
    public final PlayerView playerView;

    @NonNull
    public final ImageView leftImage;

    @NonNull
    public final ImageView rightImage;

    @NonNull
    public final View divider;

    @NonNull
    public final ConstraintLayout bottomBar;

    @NonNull
    public final StatusLayout statusLayout;

    @NonNull
    public final ConstraintLayout overlay;

    /**
     * Views are matched by position, so a caller must pass them in exactly this order. Swapping
     * two ConstraintLayout arguments would still compile but would bind the wrong views.
     */
    protected GameActivityWkPlayBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout container, FrameLayout fullscreenFrame, Toolbar toolbar
            , ConstraintLayout controls, PlayerView playerView, ImageView leftImage
            , ImageView rightImage, View divider, ConstraintLayout bottomBar
            , StatusLayout statusLayout, ConstraintLayout overlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.fullscreenFrame = fullscreenFrame;
        this.toolbar = toolbar;
        this.controls = controls;
        this.playerView = playerView;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.divider = divider;
        this.bottomBar = bottomBar;
        this.statusLayout = statusLayout;
        this.overlay = overlay;
    }

}
