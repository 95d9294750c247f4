/*
 * Holds the book detail screen's thirty-four parts in public final fields that a subclass fills
 * once through the protected constructor. The ViewDataBinding constructor takes the component,
 * root view and observed-field count before any field is assigned. Every field is a view except
 * netStatus, which is the binding object of another layout. Nothing here sets text, images,
 * adapters or listeners; the subclass and the code using it do all of that.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import com.welrinix.student.widget.AutoPlayGifView;

/**
 * Base binding that BookDetailDialogBinding fills: its views in constructor order and the variables it
 * stores.
 */
public abstract class BaseBookDetailBinding extends ViewDataBinding {
    /**
     * back, bookImg, cover and imgUrl are plain ImageViews, so the image content is set by the
     * caller.
     */
    @NonNull
    public final ImageView back;

    @NonNull
    public final TextView bookBillChapter;

    @NonNull
    public final TextView bookBillDec;

    @NonNull
    public final TextView bookBillName;

    @NonNull
    public final ImageView bookImg;

    @NonNull
    public final TextView bookName;

    @NonNull
    public final TextView cancelText;

    /**
     * A ConstraintLayout, so its children position themselves by constraints rather than in a row.
     */
    @NonNull
    public final ConstraintLayout commonToolbar;

    @NonNull
    public final TextView confirmText;

    @NonNull
    public final ImageView cover;

    @NonNull
    public final ConstraintLayout detailContainer;

    @NonNull
    public final ConstraintLayout dialog;

    @NonNull
    public final LinearLayout dialogContent;

    @NonNull
    public final TextView dialogDescGif;

    @NonNull
    public final TextView dialogName;

    @NonNull
    public final TextView dialogTitle;

    @NonNull
    public final TextView dialogTitleGif;

    @NonNull
    public final TextView dialogTitleImg;

    /**
     * Uses the project's AutoPlayGifView class, so a subclass must pass that exact type.
     */
    @NonNull
    public final AutoPlayGifView gifImage;

    @NonNull
    public final LinearLayout guide;

    @NonNull
    public final ImageView imgUrl;

    /**
     * Typed as ViewStubBinding rather than a View, so code that needs its views goes through that
     * object's own fields.
     */
    @NonNull
    public final ViewStubBinding netStatus;

    @NonNull
    public final TextView pl;

    /**
     * No adapter is attached here; the list stays empty until the owner supplies one.
     */
    @NonNull
    public final RecyclerView rv;

    /**
     * A LinearLayout, distinct from statusContentView, which is a NestedScrollView.
     */
    @NonNull
    public final LinearLayout statusContainer;

    @NonNull
    public final NestedScrollView statusContentView;

    @NonNull
    public final LinearLayout teacher;

    @NonNull
    public final TextView teacherCancelText;

    @NonNull
    public final TextView teacherConfirmText;

    @NonNull
    public final TextView title;

    @NonNull
    public final View topBlank;

    @NonNull
    public final LinearLayout videoGuide;

    @NonNull
    public final TextView videoGuideCancelText;

    @NonNull
    public final TextView videoGuideConfirmText;

    /**
     * Arguments are assigned in parameter order. Many neighbours share a type: cancelText and
     * confirmText, for example, are both TextView. A subclass that swaps two of them compiles but
     * wires the wrong views, because only types are checked.
     */
    protected BaseBookDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, TextView bookBillChapter, TextView bookBillDec, TextView bookBillName, ImageView bookImg, TextView bookName, TextView cancelText, ConstraintLayout commonToolbar, TextView confirmText, ImageView cover, ConstraintLayout detailContainer, ConstraintLayout dialog, LinearLayout dialogContent, TextView dialogDescGif, TextView dialogName, TextView dialogTitle, TextView dialogTitleGif, TextView dialogTitleImg, AutoPlayGifView gifImage, LinearLayout guide, ImageView imgUrl, ViewStubBinding netStatus, TextView pl, RecyclerView rv, LinearLayout statusContainer, NestedScrollView statusContentView, LinearLayout teacher, TextView teacherCancelText, TextView teacherConfirmText, TextView title, View topBlank, LinearLayout videoGuide, TextView videoGuideCancelText, TextView videoGuideConfirmText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.bookBillChapter = bookBillChapter;
        this.bookBillDec = bookBillDec;
        this.bookBillName = bookBillName;
        this.bookImg = bookImg;
        this.bookName = bookName;
        this.cancelText = cancelText;
        this.commonToolbar = commonToolbar;
        this.confirmText = confirmText;
        this.cover = cover;
        this.detailContainer = detailContainer;
        this.dialog = dialog;
        this.dialogContent = dialogContent;
        this.dialogDescGif = dialogDescGif;
        this.dialogName = dialogName;
        this.dialogTitle = dialogTitle;
        this.dialogTitleGif = dialogTitleGif;
        this.dialogTitleImg = dialogTitleImg;
        this.gifImage = gifImage;
        this.guide = guide;
        this.imgUrl = imgUrl;
        this.netStatus = netStatus;
        this.pl = pl;
        this.rv = rv;
        this.statusContainer = statusContainer;
        this.statusContentView = statusContentView;
        this.teacher = teacher;
        this.teacherCancelText = teacherCancelText;
        this.teacherConfirmText = teacherConfirmText;
        this.title = title;
        this.topBlank = topBlank;
        this.videoGuide = videoGuide;
        this.videoGuideCancelText = videoGuideCancelText;
        this.videoGuideConfirmText = videoGuideConfirmText;
    }
}
