package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a card item with four views and no bindable variables.
 */
public abstract class CardItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final TextView descText;

    /**
     * nameText and descText share a type, so mixing up their order still compiles.
     */
    protected CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView coverImage, TextView nameText, FrameLayout frame, TextView descText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.nameText = nameText;
        this.frame = frame;
        this.descText = descText;
    }
}
