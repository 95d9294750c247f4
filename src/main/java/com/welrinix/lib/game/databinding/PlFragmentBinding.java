/*
 * Holds the listening screen's view references and its viewModel. A concrete binding passes in the
 * views at construction and implements setViewModel.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.welrinix.lib.game.ui.game.play.pl.PlViewModel;

/**
 * Binding of the listening screen (game_fragment_pl): toolbar, image pager with its controls and
 * screen toggle, the list of option audios and the footer, plus the viewModel variable.
 */
public abstract class PlFragmentBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final LinearLayout controls;

    @NonNull
    public final ImageView screenToggle;

    @NonNull
    public final RecyclerView optionList;

    @NonNull
    public final LinearLayout footer;

    @Bindable
    protected PlViewModel viewModel;

    /**
     * _localFieldCount sets how many observable objects the binding can watch. The six views are
     * final and are set only here.
     */
    protected PlFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                Toolbar toolbar, ViewPager viewPager, LinearLayout controls,
                                ImageView screenToggle, RecyclerView optionList, LinearLayout footer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.viewPager = viewPager;
        this.controls = controls;
        this.screenToggle = screenToggle;
        this.optionList = optionList;
        this.footer = footer;
    }

    /**
     * Each implementation decides which parts of the view model it observes and when they are
     * rebound.
     */
    public abstract void setViewModel(@Nullable PlViewModel viewModel);
}
