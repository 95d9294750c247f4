package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Base binding exposing the page's views. menu is an included BottomTabBarBinding rather than a
 * plain view.
 */
public abstract class ComplexPageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final BottomTabBarBinding menu;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final TextView scoreText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final ScrollView scrollContainer;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView noteText;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final ViewPager2 pager;

    /**
     * Arguments are positional and many share a type. Swapping two TextView or ConstraintLayout
     * arguments still compiles but assigns views to the wrong fields.
     */
    protected ComplexPageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeIcon, ConstraintLayout headerLayout, TextView titleText, BottomTabBarBinding menu, ConstraintLayout contentLayout, ConstraintLayout bottomLayout, TextView scoreText, TextView timeText, RecyclerView itemList, ScrollView scrollContainer, TextView statusText, TextView hintText, TextView countText, TextView priceText, TextView noteText, ConstraintLayout footerLayout, ViewPager2 pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIcon = closeIcon;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.menu = menu;
        // menu is registered as contained, so its rebind requests go through this page's binding.
        // The other fields are plain views.
        setContainedBinding(this.menu);
        this.contentLayout = contentLayout;
        this.bottomLayout = bottomLayout;
        this.scoreText = scoreText;
        this.timeText = timeText;
        this.itemList = itemList;
        this.scrollContainer = scrollContainer;
        this.statusText = statusText;
        this.hintText = hintText;
        this.countText = countText;
        this.priceText = priceText;
        this.noteText = noteText;
        this.footerLayout = footerLayout;
        this.pager = pager;
    }
}
