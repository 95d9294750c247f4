/*
 * Declares the video analysis item's views and its bindable parseBean, and leaves the lookup of
 * views and the binding to a subclass. Each view is stored once in a public final field for direct
 * use, and data comes in only through setParseBean.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.game.bean.ParseBean;

/**
 * Views of game_item_video_analysis (the analysis item with a video, an audio and a hint) and its
 * one variable, parseBean; VideoParseBinding binds them.
 */
public abstract class BaseVideoParseBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout analysis;

    @NonNull
    public final ImageView analysisAudio;

    @NonNull
    public final LinearLayout audioLayout;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final ImageView posterImage;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final LinearLayout videoContainer;

    @NonNull
    public final ConstraintLayout videoParseContainer;

    @Bindable
    protected ParseBean mParseBean;

    /**
     * Arguments of the same type, such as the two LinearLayouts or the two ConstraintLayouts,
     * would still compile if swapped, so the order must match the parameter list.
     */
    protected BaseVideoParseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout analysis, ImageView analysisAudio, LinearLayout audioLayout,
            TextView hintText, ImageView posterImage, TextView tvTime, LinearLayout videoContainer,
            ConstraintLayout videoParseContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.analysis = analysis;
        this.analysisAudio = analysisAudio;
        this.audioLayout = audioLayout;
        this.hintText = hintText;
        this.posterImage = posterImage;
        this.tvTime = tvTime;
        this.videoContainer = videoContainer;
        this.videoParseContainer = videoParseContainer;
    }

    /**
     * The signature allows null.
     */
    public abstract void setParseBean(@Nullable ParseBean parseBean);
}
