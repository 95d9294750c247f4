/*
 * Holds thirteen views in public final fields, each set once by the protected constructor after
 * the ViewDataBinding constructor has taken the component, root and observed-field count. Most
 * fields are ConstraintLayout containers; the rest are TextViews, one ImageView and two
 * LinearLayouts. Nothing here sets content or listeners.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the anti-theft video screen: the book title, the guide dialogs and their buttons.
 */
public abstract class BaseDialogGifBinding extends ViewDataBinding {
    @NonNull
    public final TextView bookName;

    @NonNull
    public final ConstraintLayout dialog;

    @NonNull
    public final ConstraintLayout guide;

    /**
     * Public final despite the m prefix, so callers read it directly like every other field.
     */
    @NonNull
    public final TextView mCardSubmit;

    @NonNull
    public final ConstraintLayout mGroupBank;

    @NonNull
    public final ConstraintLayout mGroupBottom;

    @NonNull
    public final ConstraintLayout mGroupTop;

    /**
     * The only ImageView in this class.
     */
    @NonNull
    public final ImageView mIvDlClose;

    /**
     * mLlAuthCard and mLlVideo are LinearLayouts, unlike the other containers, which are
     * ConstraintLayouts.
     */
    @NonNull
    public final LinearLayout mLlAuthCard;

    @NonNull
    public final LinearLayout mLlVideo;

    @NonNull
    public final TextView mTvTitle;

    @NonNull
    public final ConstraintLayout teacher;

    @NonNull
    public final ConstraintLayout videoGuide;

    /**
     * Fields are assigned by position. Swapping two ConstraintLayout arguments such as guide and
     * teacher compiles but wires the wrong containers.
     */
    protected BaseDialogGifBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView bookName, ConstraintLayout dialog, ConstraintLayout guide, TextView mCardSubmit, ConstraintLayout mGroupBank, ConstraintLayout mGroupBottom, ConstraintLayout mGroupTop, ImageView mIvDlClose, LinearLayout mLlAuthCard, LinearLayout mLlVideo, TextView mTvTitle, ConstraintLayout teacher, ConstraintLayout videoGuide) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookName = bookName;
        this.dialog = dialog;
        this.guide = guide;
        this.mCardSubmit = mCardSubmit;
        this.mGroupBank = mGroupBank;
        this.mGroupBottom = mGroupBottom;
        this.mGroupTop = mGroupTop;
        this.mIvDlClose = mIvDlClose;
        this.mLlAuthCard = mLlAuthCard;
        this.mLlVideo = mLlVideo;
        this.mTvTitle = mTvTitle;
        this.teacher = teacher;
        this.videoGuide = videoGuide;
    }
}
