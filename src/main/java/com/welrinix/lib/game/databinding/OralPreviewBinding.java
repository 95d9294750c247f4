/*
 * Holds the oral preview layout's title, subtitle, icon and ratio image, plus two bindable
 * variables, a view model and an exercise. No setters or getters are declared here. The
 * constructor only stores the views.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.core.widget.RatioImageView;
import com.welrinix.lib.game.bean.ExerciseBean;
import com.welrinix.lib.game.ui.game.preview.oral.OralPreviewViewModel;

public abstract class OralPreviewBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTitle;
    /**
     * Neither variable is assigned in this class; a subclass must set them.
     */
    @Bindable
    protected OralPreviewViewModel viewModel;
    @Bindable
    protected ExerciseBean exercise;
    @NonNull
    public final RatioImageView imageView;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView tvSubtitle;

    protected OralPreviewBinding(Object bindingComponent, View view, int localFieldCount, TextView tvTitle, RatioImageView imageView, ImageView icon, TextView tvSubtitle) {
        super(bindingComponent, view, localFieldCount);
        this.tvTitle = tvTitle;
        this.imageView = imageView;
        this.icon = icon;
        this.tvSubtitle = tvSubtitle;
    }
}
