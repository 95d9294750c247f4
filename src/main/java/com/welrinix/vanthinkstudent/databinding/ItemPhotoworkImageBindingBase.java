/*
 * Gives an item layout typed access to a thumbnail and a preview image view, and holds two
 * bindable variables: an image bean and a callback taking that image. A subclass supplies the
 * views and implements the callback setter.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.student.data.model.homework.PhotoworkBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class ItemPhotoworkImageBindingBase extends ViewDataBinding {

    @Bindable
    protected PhotoworkBean.Image image;

    /**
     * A Kotlin function that takes an image bean and returns Unit.
     */
    @Bindable
    protected Function1<PhotoworkBean.Image, Unit> imageCallback;

    public abstract void setImageCallback(@Nullable Function1<PhotoworkBean.Image, Unit> vm);

    /**
     * Returns the bound image bean, or null before one has been set.
     */
    @Nullable
    public com.welrinix.student.data.model.homework.PhotoworkBean.Image getImage() {
        return this.image;
    }

    @NonNull
    public final ImageView thumbnail;

    @NonNull
    public final ImageView preview;

    protected ItemPhotoworkImageBindingBase(Object bindingComponent, View root, int localFieldCount, ImageView thumbnail, ImageView preview) {
        super(bindingComponent, root, localFieldCount);
        this.thumbnail = thumbnail;
        this.preview = preview;
    }

}
