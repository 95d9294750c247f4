/*
 * Exposes the photo preview's PhotoView and play ImageView as public final fields, assigned once
 * in the constructor from views its subclass looks up; no data variables are declared here.
 */
package com.welrinix.lib.media.databinding;

import android.view.View;
import android.widget.ImageView;

import com.welrinix.lib.media.picture.PhotoView;

public abstract class PhotoPreviewBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final com.welrinix.lib.media.picture.PhotoView photoView;
    @androidx.annotation.NonNull
    public final android.widget.ImageView playView;

    protected PhotoPreviewBinding(Object bindingComponent, View root, int localFieldCount
        , PhotoView photoView
        , ImageView playView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.photoView = photoView;
        this.playView = playView;
    }
}
