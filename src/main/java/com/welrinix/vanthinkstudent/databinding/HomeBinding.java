package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.student.widget.CornerTextView;
import com.welrinix.student.widget.HeadContainerView;
import com.welrinix.vanthinkstudent.widget.PlaceHolderStatusBar;

/**
 * Home layout with a header block plus two parallel blocks (second, footer). Each block holds a
 * HeadContainerView, an ImageView, a TextView and a CornerTextView. No bindable variables are
 * declared, so callers fill every view directly.
 */
public abstract class HomeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final HeadContainerView headContainer;
    @NonNull
    public final ImageView bannerImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final CornerTextView actionButton;
    @NonNull
    public final PlaceHolderStatusBar statusBar;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final RecyclerView firstList;
    @NonNull
    public final RecyclerView secondList;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final HeadContainerView secondHead;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final CornerTextView secondButton;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final HeadContainerView footerHead;
    @NonNull
    public final ImageView footerImage;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final CornerTextView footerButton;
    @NonNull
    public final TextView bottomText;
    @NonNull
    public final ImageView bottomImage;

    /**
     * Twenty-two views are passed by position. There are six ImageViews, four TextViews, three
     * each of ConstraintLayout, HeadContainerView and CornerTextView, and two RecyclerViews.
     * Neighbours of the same type can be swapped without a compile error, so keep this order
     * matched to the caller's casts.
     */
    protected HomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                          ImageView avatarImage, ConstraintLayout headerLayout,
                          HeadContainerView headContainer, ImageView bannerImage, TextView titleText,
                          CornerTextView actionButton, PlaceHolderStatusBar statusBar, ImageView iconImage,
                          RecyclerView firstList, RecyclerView secondList, ConstraintLayout contentLayout,
                          HeadContainerView secondHead, ImageView secondImage, TextView secondText,
                          CornerTextView secondButton, ConstraintLayout footerLayout, HeadContainerView footerHead,
                          ImageView footerImage, TextView footerText, CornerTextView footerButton,
                          TextView bottomText, ImageView bottomImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.headerLayout = headerLayout;
        this.headContainer = headContainer;
        this.bannerImage = bannerImage;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.statusBar = statusBar;
        this.iconImage = iconImage;
        this.firstList = firstList;
        this.secondList = secondList;
        this.contentLayout = contentLayout;
        this.secondHead = secondHead;
        this.secondImage = secondImage;
        this.secondText = secondText;
        this.secondButton = secondButton;
        this.footerLayout = footerLayout;
        this.footerHead = footerHead;
        this.footerImage = footerImage;
        this.footerText = footerText;
        this.footerButton = footerButton;
        this.bottomText = bottomText;
        this.bottomImage = bottomImage;
    }

}
