/*
 * Holds the settings sheet's seven views as final fields, filled once by the subclass constructor
 * in the order its arguments are given, plus the bindable view model. Subclasses implement
 * setViewModel, and getViewModel only returns the value last stored, which is null before any set.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.game.ui.homework.hl.HlPlayViewModel;

/**
 * Base for the settings sheet of the listening player (game_item_hl_setting): close, panel toggle,
 * language, speed ratio, reset and submit, and the panel that opens below them.
 */
public abstract class HlSettingsBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final TextView panelToggle;
    @NonNull
    public final FrameLayout panelView;
    @NonNull
    public final TextView language;
    @NonNull
    public final SeekBar ratio;
    @NonNull
    public final TextView resetButton;
    @NonNull
    public final TextView submitButton;

    @Bindable
    protected HlPlayViewModel viewModel;

    protected HlSettingsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView closeButton, TextView panelToggle, FrameLayout panelView, TextView language,
            SeekBar ratio, TextView resetButton, TextView submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.panelToggle = panelToggle;
        this.panelView = panelView;
        this.language = language;
        this.ratio = ratio;
        this.resetButton = resetButton;
        this.submitButton = submitButton;
    }

    @Nullable
    public HlPlayViewModel getViewModel() {
        return viewModel;
    }

    /**
     * HlSettingsBindingBaseImpl stores the value, marks dirty bit 0x1 and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable HlPlayViewModel viewModel);
}
