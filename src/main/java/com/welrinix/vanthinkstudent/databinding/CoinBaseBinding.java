/*
 * Holds final references to six views of one layout. The protected constructor sets them once from
 * views a subclass supplies, and the class declares no variables or binding logic.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the prize draw screen: the box, its cover and the pointing hand, and the result panel over the root layout.
 */
public abstract class CoinBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView boxImage;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final ImageView handImage;

    @NonNull
    public final ConstraintLayout resultLayout;

    @NonNull
    public final TextView resultText;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The arguments after _localFieldCount are stored in parameter order. Three ImageViews share a
     * type, as do two ConstraintLayouts, so a subclass that swaps them compiles but fills the
     * wrong fields.
     */
    protected CoinBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView boxImage, ImageView coverImage, ImageView handImage, ConstraintLayout resultLayout, TextView resultText, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.boxImage = boxImage;
        this.coverImage = coverImage;
        this.handImage = handImage;
        this.resultLayout = resultLayout;
        this.resultText = resultText;
        this.rootLayout = rootLayout;
    }
}
