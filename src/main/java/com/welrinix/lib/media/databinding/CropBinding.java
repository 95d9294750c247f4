/*
 * Exposes the crop screen's UCropView and rotate ImageView as public final fields, set once by the
 * constructor from the views its subclass looks up; no data variables are declared.
 */
package com.welrinix.lib.media.databinding;

import android.view.View;
import android.widget.ImageView;

import com.yalantis.ucrop.view.UCropView;

public abstract class CropBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final com.yalantis.ucrop.view.UCropView cropView;
    @androidx.annotation.NonNull
    public final android.widget.ImageView rotateView;

    protected CropBinding(Object bindingComponent, View root, int localFieldCount
        , UCropView cropView
        , ImageView rotateView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cropView = cropView;
        this.rotateView = rotateView;
    }
}
