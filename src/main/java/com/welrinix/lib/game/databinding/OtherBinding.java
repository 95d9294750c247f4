/*
 * Binding base for a layout with a root LinearLayout, two buttons and an icon. It declares an
 * OtherModel variable but no abstract setter for it.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.game.bean.game.OtherModel;

public abstract class OtherBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final Button leftButton;

    @NonNull
    public final Button rightButton;

    @NonNull
    public final ImageView icon;

    @Bindable
    protected OtherModel model;

    /**
     * root is the binding's root view handed to the base class, while root1 is the LinearLayout
     * kept in the root field; the two parameters are distinct.
     */
    protected OtherBinding(Object bindingComponent, View root, int localFieldCount,
                           LinearLayout root1, Button leftButton, Button rightButton, ImageView icon) {
        super(bindingComponent, root, localFieldCount);
        this.root = root1;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.icon = icon;
    }

}
