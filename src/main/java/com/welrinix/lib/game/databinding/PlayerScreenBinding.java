/*
 * Exposes thirteen views of a player screen so code can reach them directly. They are layout
 * containers, a fullscreen frame, back, left and right images, bottom controls, a toolbar, an
 * ExoPlayer PlayerView, a divider, an overlay, a StatusLayout and a bottom bar. No bindable
 * variables are declared, so nothing in this binding updates the views. The constructor runs
 * ViewDataBinding setup and then stores each reference.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.welrinix.lib.core.widget.StatusLayout;

public abstract class PlayerScreenBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final FrameLayout fullscreenFrame;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final LinearLayout bottomControls;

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
    public final ConstraintLayout overlay;

    @NonNull
    public final StatusLayout statusLayout;

    @NonNull
    public final ConstraintLayout bottomBar;

    /**
     * Views are matched by position, so a caller must pass them in exactly this order. Swapping
     * two ConstraintLayout arguments would still compile but would bind the wrong views.
     */
    protected PlayerScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout container, FrameLayout fullscreenFrame, ImageView backImage
            , LinearLayout bottomControls, Toolbar toolbar, ConstraintLayout controls
            , PlayerView playerView, ImageView leftImage, ImageView rightImage, View divider
            , ConstraintLayout overlay, StatusLayout statusLayout, ConstraintLayout bottomBar) {
        // Base setup must run first, since Java requires the super call before the final fields
        // are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.fullscreenFrame = fullscreenFrame;
        this.backImage = backImage;
        this.bottomControls = bottomControls;
        this.toolbar = toolbar;
        this.controls = controls;
        this.playerView = playerView;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.divider = divider;
        this.overlay = overlay;
        this.statusLayout = statusLayout;
        this.bottomBar = bottomBar;
    }
}
