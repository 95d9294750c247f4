/*
 * Holds the three views of an analysis item in final fields that the constructor sets once, plus a
 * bindable ParseBean whose setter each concrete subclass supplies.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.game.bean.ParseBean;

/**
 * Views of game_ss_item_analysis (the inline analysis item: a video button, an audio button and
 * its playing animation) and its one variable, bean.
 */
public abstract class GameSsItemAnalysisBinding extends ViewDataBinding {
    @NonNull
    public final ImageView audioAnimation;

    @NonNull
    public final LinearLayout audioButton;

    @NonNull
    public final ImageView videoButton;

    @Bindable
    protected ParseBean mBean;

    /**
     * _localFieldCount is passed to ViewDataBinding, which sizes its observer slots from it.
     */
    protected GameSsItemAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView audioAnimation, LinearLayout audioButton, ImageView videoButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.audioAnimation = audioAnimation;
        this.audioButton = audioButton;
        this.videoButton = videoButton;
    }

    public abstract void setBean(@Nullable ParseBean bean);
}
