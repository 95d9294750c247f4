/*
 * Declares the six views of a book item and the BookBillBean it shows. A subclass looks the views
 * up, hands them to the constructor and implements setItem. ItemBookBindingImpl stores the bean in
 * mItem there and schedules the redraw that reads it. getItem reads the same field back.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;

import com.welrinix.student.widget.CornerTextView;

/**
 * Base for a book bill item. Views are non-null; the BookBillBean variable may be null.
 */
public abstract class ItemBookBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final CheckBox cbAdd;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final CornerTextView statusText;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView titleText;

    /**
     * The parameter order differs from the field order. Subclasses must pass views in this
     * constructor order.
     */
    protected ItemBookBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView coverImage
        , ConstraintLayout rootLayout
        , TextView titleText
        , CheckBox cbAdd
        , CornerTextView statusText
        , ProgressBar progressBar
        ) {
        // localFieldCount is forwarded as given. ItemBookBindingImpl passes 0, because it observes
        // no fields.
        super(bindingComponent, root, localFieldCount);
        this.coverImage = coverImage;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.cbAdd = cbAdd;
        this.statusText = statusText;
        this.progressBar = progressBar;
    }

    /**
     * Returns null until setItem has been called, and also after setItem was called with null.
     */
    @Nullable
    public com.welrinix.vanthinkstudent.bean.library.BookBillBean getItem() {
        return mItem;
    }
    /**
     * ItemBookBindingImpl's version stores the bean, sets dirty bit 0x1 and requests a rebind.
     */
    public abstract void setItem(@Nullable com.welrinix.vanthinkstudent.bean.library.BookBillBean item);

    // variables
    @Bindable
    protected com.welrinix.vanthinkstudent.bean.library.BookBillBean mItem;

}
