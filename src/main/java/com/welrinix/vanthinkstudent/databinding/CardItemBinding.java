/*
 * Abstract binding for a card with a back image, close and title text views and a FrameLayout
 * container. It declares no bindable variables, so callers set these views directly.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView back;

    @NonNull
    public final TextView close;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final TextView title;

    /**
     * close and title share a type, so mixing up their order still compiles.
     */
    protected CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, TextView close, FrameLayout container, TextView title) {
        // @NonNull is only an annotation, and nothing in this constructor rejects a null argument
        // before storing it.
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.close = close;
        this.container = container;
        this.title = title;
    }
}
