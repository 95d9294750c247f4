/*
 * Holds the nine views of a course node row plus one bindable value, photo, of type
 * Ai2CourseDetailBean.Node.Photo. The constructor stores only the views, so photo starts as null.
 * A subclass must implement setPhoto; getPhoto hands back whatever that field currently holds.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import com.welrinix.student.data.model.ai.Ai2CourseDetailBean;
import com.welrinix.student.widget.binding.ViewBindingAdapters;
import com.welrinix.vanthinkstudent.bean.home.RouteBean;

/**
 * Base binding that CourseNodeItemBinding fills: its views in constructor order and the variables it
 * stores.
 */
public abstract class BaseCourseNodeItemBinding extends ViewDataBinding {
    /**
     * titleText, nameText, dec and statusText are four separate TextViews, so each must be set on
     * its own.
     */
    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.widget.TextView dec;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout head;

    @NonNull
    public final android.widget.ImageView lock;

    @NonNull
    public final android.widget.ImageView logo;

    @NonNull
    public final android.widget.TextView nameText;

    @NonNull
    public final android.widget.ImageView rightArrow;

    @NonNull
    public final android.widget.ImageView statusImg;

    @NonNull
    public final android.widget.TextView statusText;

    @Bindable
    protected Ai2CourseDetailBean.Node.Photo photo;

    /**
     * photo is not a parameter, so it stays null until setPhoto runs.
     */
    protected BaseCourseNodeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView titleText, android.widget.TextView dec, androidx.constraintlayout.widget.ConstraintLayout head, android.widget.ImageView lock, android.widget.ImageView logo, android.widget.TextView nameText, android.widget.ImageView rightArrow, android.widget.ImageView statusImg, android.widget.TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.dec = dec;
        this.head = head;
        this.lock = lock;
        this.logo = logo;
        this.nameText = nameText;
        this.rightArrow = rightArrow;
        this.statusImg = statusImg;
        this.statusText = statusText;
    }

    /**
     * Each subclass decides how a new photo reaches the views; this class only declares the setter
     * and reads the field back in getPhoto.
     */
    public abstract void setPhoto(@Nullable Ai2CourseDetailBean.Node.Photo value);

    /**
     * Returns the last stored value, or null if setPhoto has not been called.
     */
    @Nullable
    public Ai2CourseDetailBean.Node.Photo getPhoto() {
        return photo;
    }
}
