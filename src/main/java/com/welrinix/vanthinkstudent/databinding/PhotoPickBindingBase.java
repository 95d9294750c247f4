/*
 * Holds six views of a pick screen as public final fields set once by the constructor: a camera
 * option and a photo option, each with a container, an image and a text.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

/**
 * Base binding that PhotoPickBinding fills: its views in constructor order and the variables it
 * stores.
 */
public abstract class PhotoPickBindingBase extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cameraContainer;

    @NonNull
    public final android.widget.ImageView cameraImg;

    @NonNull
    public final android.widget.TextView cameraText;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout photoContainer;

    @NonNull
    public final android.widget.ImageView photoImg;

    @NonNull
    public final android.widget.TextView photoText;

    /**
     * The six views are taken camera first, then photo, each as container, image, text, and stored
     * without checks; a subclass must keep that order, since each view type appears twice and a
     * swap would not fail a cast.
     */
    protected PhotoPickBindingBase(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout cameraContainer, android.widget.ImageView cameraImg, android.widget.TextView cameraText, androidx.constraintlayout.widget.ConstraintLayout photoContainer, android.widget.ImageView photoImg, android.widget.TextView photoText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cameraContainer = cameraContainer;
        this.cameraImg = cameraImg;
        this.cameraText = cameraText;
        this.photoContainer = photoContainer;
        this.photoImg = photoImg;
        this.photoText = photoText;
    }
}
