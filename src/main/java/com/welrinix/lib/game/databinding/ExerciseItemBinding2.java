/*
 * Abstract data binding for an exercise list item. It keeps final, non-null references to the
 * item's images, texts and container, and declares four bindable variables for a concrete subclass
 * to read when it binds. The constructor only forwards the binding component, root and local field
 * count to ViewDataBinding and then stores each view.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.game.bean.ExerciseBean;
import com.welrinix.lib.game.ui.game.preview.base.BaseGamePreviewViewModel;

public abstract class ExerciseItemBinding2 extends ViewDataBinding {

    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final TextView footerText;

    protected ExerciseItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView coverImage
        , TextView titleText
        , ImageView iconImage
        , ConstraintLayout container
        , TextView subtitleText
        , ImageView arrowImage
        , TextView footerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.coverImage = coverImage;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.container = container;
        this.subtitleText = subtitleText;
        this.arrowImage = arrowImage;
        this.footerText = footerText;
    }

    /**
     * The view model, exercise, checked flag and index are object or boxed types, so each may be
     * null until set, and the Boolean and Integer need a null check before unboxing.
     */
    @Bindable protected BaseGamePreviewViewModel viewModel;
    @Bindable protected ExerciseBean exercise;
    @Bindable protected Boolean checked;
    @Bindable protected Integer index;
}
