/*
 * Abstract page binding that gathers sixteen view references and one nested binding, with no
 * bindable data of its own. The views range from text fields and ConstraintLayouts to a
 * RecyclerView, a ScrollView and a ViewPager2. Callers reach the bottom tabs through
 * includeBottom, whose fields are the tab layouts, their icons and the unread count.
 */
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
 * Base binding exposing the page's views. includeBottom is an included BottomTabBarBinding rather than a
 * plain view.
 */
public abstract class ComplexPageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final TextView titleText;

    /**
     * Because this is a binding rather than a view, its tab views are read as
     * includeBottom.tabHome and the like.
     */
    @NonNull
    public final BottomTabBarBinding includeBottom;

    @NonNull
    public final ConstraintLayout info;

    @NonNull
    public final ConstraintLayout libraryDialog;

    @NonNull
    public final TextView scoreText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final ScrollView scrollContainer;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView text;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView noteText;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final ViewPager2 vp;

    /**
     * Eight of these arguments are TextViews and four are ConstraintLayouts: content, info,
     * libraryDialog and footerLayout. A swap within either group compiles without error, so this
     * order must match the subclass's super call exactly.
     */
    protected ComplexPageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeIcon, ConstraintLayout content, TextView titleText, BottomTabBarBinding includeBottom, ConstraintLayout info, ConstraintLayout libraryDialog, TextView scoreText, TextView timeText, RecyclerView rv, ScrollView scrollContainer, TextView statusText, TextView text, TextView countText, TextView priceText, TextView noteText, ConstraintLayout footerLayout, ViewPager2 vp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIcon = closeIcon;
        this.content = content;
        this.titleText = titleText;
        // The field must be assigned before setContainedBinding reads this.includeBottom.
        // Reversing the two steps would hand it null.
        this.includeBottom = includeBottom;
        // includeBottom is registered as contained, so its rebind requests go through this page's binding.
        // The other fields are plain views.
        setContainedBinding(this.includeBottom);
        this.info = info;
        this.libraryDialog = libraryDialog;
        this.scoreText = scoreText;
        this.timeText = timeText;
        this.rv = rv;
        this.scrollContainer = scrollContainer;
        this.statusText = statusText;
        this.text = text;
        this.countText = countText;
        this.priceText = priceText;
        this.noteText = noteText;
        this.footerLayout = footerLayout;
        this.vp = vp;
    }
}
