/*
 * Gives the main screen typed, non-null references to 34 views of its layout. These are a head
 * container, a books panel group, text views named coin, score, star, name and textCount, six item
 * layouts, footer, action and extra areas, a status bar placeholder and a second recycler. No data
 * is bound here: a subclass passes in the views, and the constructor stores each one in its final
 * field. Nothing here observes fields or registers child bindings.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.student.widget.HeadContainerView;
import com.welrinix.vanthinkstudent.widget.PlaceHolderStatusBar;

public abstract class MainContentBinding extends ViewDataBinding {

    @NonNull
    public final HeadContainerView headContainer;

    @NonNull
    public final TextView bookIcon;

    @NonNull
    public final TextView bookNames;

    /**
     * booksBox, booksContent, booksClose, booksRv, bookIcon and bookNames share a prefix but are
     * plain separate views, not an included binding.
     */
    @NonNull
    public final ConstraintLayout booksBox;

    @NonNull
    public final ImageView booksClose;

    @NonNull
    public final ConstraintLayout booksContent;

    @NonNull
    public final RecyclerView booksRv;

    @NonNull
    public final TextView textCount;

    @NonNull
    public final TextView coin;

    @NonNull
    public final ConstraintLayout layoutBottom;

    @NonNull
    public final ImageView imageArrow;

    /**
     * layoutItem1 to layoutItem6 are six layouts, but only items 2 to 5 have a paired image field.
     * Code that walks all items must not assume an image exists for items 1 and 6.
     */
    @NonNull
    public final ConstraintLayout layoutItem1;

    @NonNull
    public final ConstraintLayout layoutItem2;

    @NonNull
    public final ImageView imageItem2;

    @NonNull
    public final ConstraintLayout layoutItem3;

    @NonNull
    public final ImageView imageItem3;

    @NonNull
    public final ConstraintLayout layoutItem4;

    @NonNull
    public final ImageView imageItem4;

    @NonNull
    public final ConstraintLayout layoutItem5;

    @NonNull
    public final ImageView imageItem5;

    @NonNull
    public final ConstraintLayout layoutItem6;

    @NonNull
    public final TextView name;

    /**
     * A PlaceHolderStatusBar from this app's widget package, not a platform view.
     */
    @NonNull
    public final PlaceHolderStatusBar statusBar;

    @NonNull
    public final TextView score;

    @NonNull
    public final ConstraintLayout layoutFooter;

    @NonNull
    public final ImageView imageFooter;

    @NonNull
    public final ImageView imageClose;

    @NonNull
    public final TextView star;

    @NonNull
    public final ConstraintLayout layoutAction;

    @NonNull
    public final ImageView imageAction;

    @NonNull
    public final RecyclerView textRv;

    @NonNull
    public final ConstraintLayout layoutExtra;

    @NonNull
    public final ImageView imageExtra1;

    @NonNull
    public final ImageView imageExtra2;

    /**
     * Parameters are assigned in the same order as they are listed. Many of them share a type
     * (ConstraintLayout, ImageView, TextView), so swapping two arguments of the same type still
     * compiles but stores the wrong view in a field.
     */
    protected MainContentBinding(Object bindingComponent, View root, int localFieldCount, HeadContainerView headContainer, TextView bookIcon, TextView bookNames, ConstraintLayout booksBox, ImageView booksClose, ConstraintLayout booksContent, RecyclerView booksRv, TextView textCount, TextView coin, ConstraintLayout layoutBottom, ImageView imageArrow, ConstraintLayout layoutItem1, ConstraintLayout layoutItem2, ImageView imageItem2, ConstraintLayout layoutItem3, ImageView imageItem3, ConstraintLayout layoutItem4, ImageView imageItem4, ConstraintLayout layoutItem5, ImageView imageItem5, ConstraintLayout layoutItem6, TextView name, PlaceHolderStatusBar statusBar, TextView score, ConstraintLayout layoutFooter, ImageView imageFooter, ImageView imageClose, TextView star, ConstraintLayout layoutAction, ImageView imageAction, RecyclerView textRv, ConstraintLayout layoutExtra, ImageView imageExtra1, ImageView imageExtra2) {
        // localFieldCount passes through unchanged; this class declares no observed fields of its
        // own.
        super(bindingComponent, root, localFieldCount);
        this.headContainer = headContainer;
        this.bookIcon = bookIcon;
        this.bookNames = bookNames;
        this.booksBox = booksBox;
        this.booksClose = booksClose;
        this.booksContent = booksContent;
        this.booksRv = booksRv;
        this.textCount = textCount;
        this.coin = coin;
        this.layoutBottom = layoutBottom;
        this.imageArrow = imageArrow;
        this.layoutItem1 = layoutItem1;
        this.layoutItem2 = layoutItem2;
        this.imageItem2 = imageItem2;
        this.layoutItem3 = layoutItem3;
        this.imageItem3 = imageItem3;
        this.layoutItem4 = layoutItem4;
        this.imageItem4 = imageItem4;
        this.layoutItem5 = layoutItem5;
        this.imageItem5 = imageItem5;
        this.layoutItem6 = layoutItem6;
        this.name = name;
        this.statusBar = statusBar;
        this.score = score;
        this.layoutFooter = layoutFooter;
        this.imageFooter = imageFooter;
        this.imageClose = imageClose;
        this.star = star;
        this.layoutAction = layoutAction;
        this.imageAction = imageAction;
        this.textRv = textRv;
        this.layoutExtra = layoutExtra;
        this.imageExtra1 = imageExtra1;
        this.imageExtra2 = imageExtra2;
    }

}
