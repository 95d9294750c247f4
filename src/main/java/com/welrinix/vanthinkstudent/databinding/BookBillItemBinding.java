/*
 * Abstract binding for a bill row. It holds the cover image, title, price, status and date views
 * as non-null final fields, plus a bindable BookBillBean that only subclasses and this package can
 * read.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.student.widget.CornerTextView;
import com.welrinix.vanthinkstudent.bean.library.BookBillBean;

public abstract class BookBillItemBinding extends ViewDataBinding {

    /**
     * The field is protected and has no getter or setter in this class, so only a subclass can
     * assign it.
     */
    @Bindable
    protected BookBillBean bill;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final CornerTextView statusButton;

    @NonNull
    public final TextView dateText;

    /**
     * Each view is stored once and never reassigned. titleText, priceText and dateText are all
     * TextViews, so passing them in the wrong order still compiles and binds the wrong view.
     */
    protected BookBillItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView coverImage, TextView titleText, TextView priceText, CornerTextView statusButton, TextView dateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.titleText = titleText;
        this.priceText = priceText;
        this.statusButton = statusButton;
        this.dateText = dateText;
    }
}
