/*
 * Holds typed references to twenty-two views of a home layout, each final and assigned once in the
 * constructor. The fields group into header pieces (avatar and banner images, header layout),
 * three parallel entries, a status-bar placeholder, two RecyclerViews with the rankEmpty image, a
 * content layout, a footer layout, and bottom text and image. Each of the three entries is a
 * HeadContainerView, a name TextView and a CornerTextView number.
 */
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

public abstract class HomeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ConstraintLayout headerLayout;
    /**
     * Head view of the first entry. Unlike the second and third entries, it is named headContainer
     * rather than firstHead.
     */
    @NonNull
    public final HeadContainerView headContainer;
    @NonNull
    public final ImageView bannerImage;
    @NonNull
    public final TextView firstName;
    @NonNull
    public final CornerTextView firstNum;
    @NonNull
    public final PlaceHolderStatusBar statusBar;
    @NonNull
    public final ImageView rankEmpty;
    /**
     * rv and rvItem share a type, so only argument order tells them apart.
     */
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final RecyclerView rvItem;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final HeadContainerView secondHead;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final TextView secondName;
    @NonNull
    public final CornerTextView secondNum;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final HeadContainerView thirdHead;
    @NonNull
    public final ImageView footerImage;
    @NonNull
    public final TextView thirdName;
    @NonNull
    public final CornerTextView thirdNum;
    @NonNull
    public final TextView bottomText;
    @NonNull
    public final ImageView bottomImage;

    /**
     * The twenty-two arguments bind by position in field order. Many share a type (six ImageViews,
     * four TextViews, three each of CornerTextView, HeadContainerView and ConstraintLayout), so a
     * misplaced argument still compiles but binds the wrong view to a field.
     */
    protected HomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                          ImageView avatarImage, ConstraintLayout headerLayout,
                          HeadContainerView headContainer, ImageView bannerImage, TextView firstName,
                          CornerTextView firstNum, PlaceHolderStatusBar statusBar, ImageView rankEmpty,
                          RecyclerView rv, RecyclerView rvItem, ConstraintLayout contentLayout,
                          HeadContainerView secondHead, ImageView secondImage, TextView secondName,
                          CornerTextView secondNum, ConstraintLayout footerLayout, HeadContainerView thirdHead,
                          ImageView footerImage, TextView thirdName, CornerTextView thirdNum,
                          TextView bottomText, ImageView bottomImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.headerLayout = headerLayout;
        this.headContainer = headContainer;
        this.bannerImage = bannerImage;
        this.firstName = firstName;
        this.firstNum = firstNum;
        this.statusBar = statusBar;
        this.rankEmpty = rankEmpty;
        this.rv = rv;
        this.rvItem = rvItem;
        this.contentLayout = contentLayout;
        this.secondHead = secondHead;
        this.secondImage = secondImage;
        this.secondName = secondName;
        this.secondNum = secondNum;
        this.footerLayout = footerLayout;
        this.thirdHead = thirdHead;
        this.footerImage = footerImage;
        this.thirdName = thirdName;
        this.thirdNum = thirdNum;
        this.bottomText = bottomText;
        this.bottomImage = bottomImage;
    }

}
