/*
 * Exposes the video trim screen's six views as public final fields: a control ImageView, an
 * ExoPlayer PlayerView, rule and time TextViews, a thumbnail RecyclerView and a RangeSlider. The
 * constructor forwards the component, root and observed-field count to ViewDataBinding and then
 * stores each view once. Which layout view reaches which parameter is decided by the subclass.
 */
package com.welrinix.lib.media.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.welrinix.lib.media.video.crop.RangeSlider;

public abstract class VideoTrimBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final android.widget.ImageView controlButton;
    @androidx.annotation.NonNull
    public final com.google.android.exoplayer2.ui.PlayerView playerView;
    @androidx.annotation.NonNull
    public final android.widget.TextView ruleText;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView thumbnailList;
    @androidx.annotation.NonNull
    public final com.welrinix.lib.media.video.crop.RangeSlider rangeSlider;
    @androidx.annotation.NonNull
    public final android.widget.TextView timeText;

    /**
     * Parameter order must match the subclass's argument order; the two TextViews share a type, so
     * swapping ruleText and timeText would still compile.
     */
    protected VideoTrimBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView controlButton
        , PlayerView playerView
        , TextView ruleText
        , RecyclerView thumbnailList
        , RangeSlider rangeSlider
        , TextView timeText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.controlButton = controlButton;
        this.playerView = playerView;
        this.ruleText = ruleText;
        this.thumbnailList = thumbnailList;
        this.rangeSlider = rangeSlider;
        this.timeText = timeText;
    }
}
